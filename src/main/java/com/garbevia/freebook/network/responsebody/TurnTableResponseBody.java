package com.garbevia.freebook.network.responsebody;

/**
 * Reply to the turntable page request; nothing beyond the result fields is read.
 */
public class TurnTableResponseBody extends BaseResponseBody {
}
