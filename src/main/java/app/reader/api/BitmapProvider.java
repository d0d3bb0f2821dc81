/*
 * Getters for the previous, next and current page bitmaps, plus an updateView call.
 */
package app.reader.api;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap getPreBitmap();

    Bitmap getNextBitmap();

    Bitmap getCurBitmap();

    void updateView();
}
