package com.garbevia.freebook.network.responsebody;

/**
 * Reply to a chapter unlock; only its arrival with data is observed.
 */
public class UnlockChapterResponseBody extends BaseResponseBody {
}
