package com.garbevia.freebook.network.responsebody;

/**
 * The red-packet withdraw page starts from the same data as the cash withdraw page.
 */
public class InitGoldWithDrawResponseBody extends InitWithDrawResponseBody {
}
