/*
 * The list is typed List<?> so each source can pass its own ad objects, and a receiver must know
 * the source to cast them.
 */
package com.talnobex.common;

import java.util.List;

/**
 * Result of a native ad request: the ads, in the type of the source that served them, or why
 * there are none.
 */
public interface WmNativeListener {

    void onNativeFail(String errorMsg);

    void onNativeLoad(List<?> ads);
}
