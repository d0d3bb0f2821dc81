package com.garbevia.freebook.network.responsebody;

/**
 * The updated-books recommendation has the same shape as the finished-books one.
 */
public class UpdateRecommendResponseBody extends EndRecommendResponseBody {
}
