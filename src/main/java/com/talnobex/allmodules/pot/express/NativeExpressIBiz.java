/*
 * Lets a template ad of the module's own API receive a listener and load itself into a given
 * container.
 */
package com.talnobex.allmodules.pot.express;

import android.view.ViewGroup;

import com.talnobex.common.WmExpressAdListener;

/**
 * A template ad served by the module's own API: addToSuper loads it into the container.
 */
public interface NativeExpressIBiz {

    void addToSuper(ViewGroup container);

    void setNativeListener(WmExpressAdListener listener);
}
