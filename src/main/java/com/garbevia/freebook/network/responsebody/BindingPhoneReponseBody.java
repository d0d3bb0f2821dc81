package com.garbevia.freebook.network.responsebody;

/**
 * Result of binding a phone number.
 */
public class BindingPhoneReponseBody extends BaseResponseBody {
}
