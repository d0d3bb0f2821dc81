/*
 * Contract pairing canvas creation for a page item and bitmap with drawing a View onto an existing
 * canvas. It has the same createCanvas shape as CanvasFactory but does not extend it.
 */
package reader.render.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.reader.model.BaseItem;

public interface CanvasRenderer {
    android.graphics.Canvas createCanvas(BaseItem item, Bitmap targetBitmap, Context context);

    void drawView(android.graphics.Canvas targetCanvas, View view, Context context);
}
