/*
 * Shows a loaded bitmap only if the ImageView's String tag at key -123456 still matches the
 * request URL, which drops results for views since bound to another image. onFailed does nothing.
 */
package app.imageloader.cache;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewTagCallbackAlt extends ImageLoader.SimpleLoadCallback {

    public final ImageLoader outer;
    public final ImageView imageView;

    public ImageViewTagCallbackAlt(ImageLoader outer, ImageView imageView) {
        this.outer = outer;
        this.imageView = imageView;
    }

    @Override
    public void onLoaded(String requestUrl, Bitmap bitmap, String bitmapKey) {
        Object tagObj = imageView.getTag(-123456);
        if (tagObj instanceof String && tagObj.equals(requestUrl)) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
