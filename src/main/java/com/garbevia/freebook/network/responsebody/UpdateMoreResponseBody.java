package com.garbevia.freebook.network.responsebody;

/**
 * The list of updated books has the same shape as the list of finished books.
 */
public class UpdateMoreResponseBody extends EndMoreResponseBody {
}
