package com.garbevia.freebook.network.responsebody;

/**
 * Reply of the fixed test-content request; nothing in it is read.
 */
public class TestResponseBody {
}
