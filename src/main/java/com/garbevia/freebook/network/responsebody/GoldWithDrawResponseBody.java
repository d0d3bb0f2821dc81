/*
 * Adds no members of its own; everything it carries comes from BaseResponseBody.
 */
package com.garbevia.freebook.network.responsebody;

public class GoldWithDrawResponseBody extends BaseResponseBody {
}
