/*
 * Lists the template-ad events the caller is told about: click, close, exposure, and a failure
 * with its message.
 */
package com.talnobex.allmodules.pot.express;

/**
 * What NativeExpressPot tells its caller: the events of the template ad.
 */
public interface WmTemplateAdListener {

    void onADClicked();

    void onADClosed();

    void onADExposure();

    void onNoAD(String msg);
}
