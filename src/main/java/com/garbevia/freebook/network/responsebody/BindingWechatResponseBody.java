package com.garbevia.freebook.network.responsebody;

/**
 * Result of binding a WeChat account; code 504 means the account is bound to another user.
 */
public class BindingWechatResponseBody extends BaseResponseBody {
}
