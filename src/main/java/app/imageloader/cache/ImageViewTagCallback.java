/*
 * Sets the loaded bitmap on an ImageView only when the view's String tag under key -123456 equals
 * the request URL, so a view retagged for another URL ignores late results. Failures fall to the
 * inherited empty onFailed.
 */
package app.imageloader.cache;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewTagCallback extends ImageLoader.SimpleLoadCallback {

    public final ImageLoader outer;
    public final ImageView imageView;
    
    public ImageViewTagCallback(ImageLoader outer, ImageView imageView) {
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
