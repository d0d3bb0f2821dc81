package com.garbevia.freebook.network.responsebody;

/**
 * Reply to a reading-record upload; nothing beyond the result fields is read.
 */
public class BookRecordUploadResponse extends BaseResponseBody {
}
