/*
 * Five callbacks; onNoAD reports with a message while onAdNext takes none, so a fallback request
 * gets no reason.
 */
package com.talnobex.common;

/**
 * Events of a template (express) ad; onAdNext asks for the next source when this one has no ad.
 */
public interface WmExpressAdListener {

    void onADClicked();

    void onADClosed();

    void onADExposure();

    void onNoAD(String msg);

    void onAdNext();
}
