package com.garbevia.freebook.network.responsebody;

/**
 * Result of changing the sex.
 */
public class ModifySexResponseBody extends BaseResponseBody {
}
