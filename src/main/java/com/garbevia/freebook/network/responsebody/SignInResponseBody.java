package com.garbevia.freebook.network.responsebody;

/**
 * The sign-in list of the welfare page: today's entry and the days of the week, as in
 * TelleLixReponseBody.daySignList.
 */
public class SignInResponseBody extends TelleLixReponseBody.DaySignListBean {
}
