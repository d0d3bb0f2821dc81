/*
 * The source calls these argument-free hooks, and the owner that implements them does the sending.
 */
package com.talnobex.common;

/**
 * The reports a native ad source asks its owner to send.
 */
public interface NativeUpLoad {

    void errorUpload();

    void clickUpload();

    void showUpload();
}
