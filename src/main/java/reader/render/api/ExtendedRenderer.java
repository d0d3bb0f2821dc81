/*
 * Contract for rendering an image-item page into a bitmap, with an ad view, a footer view and the
 * ad manager whose binding state decides the ad.
 */
package reader.render.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import app.ads.feed.view.NativeAdManager;
import app.reader.model.ImageItem;

public interface ExtendedRenderer {
    void render(Bitmap targetCanvas, Context context, ImageItem item, View adView, View footerView, NativeAdManager adManager);
}
