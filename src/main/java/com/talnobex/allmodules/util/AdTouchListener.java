/*
 * Lists the signals an ad view sends its owner: playback start and end, touch or skip, and a video
 * failure with its cause.
 */
package com.talnobex.allmodules.util;

/**
 * What an ad view tells its owner: playback started or ended, the ad was touched or skipped, or
 * the video failed so the next ad should be tried.
 */
public interface AdTouchListener {

    void start();

    void end();

    void touchEvent();

    void skipEvent();

    void vedioReflux(String cause);
}
