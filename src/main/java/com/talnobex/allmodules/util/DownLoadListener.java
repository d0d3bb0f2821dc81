/*
 * Receives the start, success or failure of one download.
 */
package com.talnobex.allmodules.util;

/**
 * Progress of one download of DownLoadUtil.
 */
public interface DownLoadListener {

    void startLoad();

    void successLoad();

    void failedLoad();
}
