package com.garbevia.freebook.network.responsebody;

/**
 * A payment order carries the same payment fields as the reply to a competition purchase.
 */
public class PayOrderResponseBody extends SignupResponseBody {
}
