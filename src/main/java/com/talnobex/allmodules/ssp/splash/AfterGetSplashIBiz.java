/*
 * Lets a splash ad of the module's own API take a listener and load itself into a parent
 * container.
 */
package com.talnobex.allmodules.ssp.splash;

import android.view.ViewGroup;

/**
 * A splash ad of the module's own API: addParentGroup loads it into the container.
 */
public interface AfterGetSplashIBiz {

    void setListener(SplashParentIBiz listener);

    void addParentGroup(ViewGroup parent);
}
