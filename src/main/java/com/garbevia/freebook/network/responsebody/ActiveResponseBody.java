package com.garbevia.freebook.network.responsebody;

/**
 * Reply to the activation report; nothing beyond the result fields is read.
 */
public class ActiveResponseBody extends BaseResponseBody {
}
