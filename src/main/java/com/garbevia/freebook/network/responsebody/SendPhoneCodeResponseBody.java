package com.garbevia.freebook.network.responsebody;

/**
 * Result of sending a verification code to a phone.
 */
public class SendPhoneCodeResponseBody extends BaseResponseBody {
}
