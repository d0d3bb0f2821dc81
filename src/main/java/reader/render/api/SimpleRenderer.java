/*
 * Contract for painting a full-page message into a bitmap, as the loading and error renderers do.
 */
package reader.render.api;

import android.content.Context;
import android.graphics.Bitmap;

public interface SimpleRenderer {
    void drawMessage(Bitmap targetCanvas, Context context);
}
