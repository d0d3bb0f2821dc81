package com.garbevia.freebook.network.responsebody;

/**
 * One entry of the reply to a push-switch update.
 */
public class NoticeSwichResponseBody extends BaseResponseBody {
}
