package com.garbevia.freebook.network.responsebody;

/**
 * Result of a withdrawal request.
 */
public class WithDrawResponseBody extends BaseResponseBody {
}
