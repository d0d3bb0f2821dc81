package com.garbevia.freebook.network.responsebody;

/**
 * Reply to a competition sign-in; nothing beyond the result fields is read.
 */
public class CompetitionSignResponseBody extends BaseResponseBody {
}
