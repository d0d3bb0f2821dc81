package com.garbevia.freebook.network.responsebody;

/**
 * One entry of the reply to a push-message click.
 */
public class NoticeClickResponseBody extends BaseResponseBody {
}
