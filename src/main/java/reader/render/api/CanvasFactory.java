/*
 * Contract for creating a Canvas that draws into the given bitmap for a page item and context.
 */
package reader.render.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.reader.model.BaseItem;

public interface CanvasFactory {
    Canvas createCanvas(BaseItem item, Bitmap targetBitmap, Context context);
}
