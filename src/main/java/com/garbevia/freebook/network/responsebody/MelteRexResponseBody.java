package com.garbevia.freebook.network.responsebody;

/**
 * Result of saving the Alipay account.
 */
public class MelteRexResponseBody extends BaseResponseBody {
}
