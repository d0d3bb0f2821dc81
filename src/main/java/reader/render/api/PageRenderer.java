/*
 * Contract for rendering a page item into a bitmap with header and footer views;
 * ContentPageRenderer treats either view as absent when it is null.
 */
package reader.render.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import app.reader.model.BaseItem;

public interface PageRenderer {
    void render(Bitmap targetCanvas, Context context, BaseItem item, View headerView, View footerView);
}
