package com.garbevia.freebook.network.responsebody;

/**
 * Result of changing the nick name.
 */
public class ModifyUserNameResponseBody extends BaseResponseBody {
}
