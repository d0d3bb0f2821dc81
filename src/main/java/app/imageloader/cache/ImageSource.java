/*
 * Backend contract the loader queries to pick a source and load bitmaps.
 */
package app.imageloader.cache;

import android.graphics.Bitmap;

public interface ImageSource {

    boolean supportsSizedCache();

    boolean matchesGroup(String groupLabel);

    Bitmap load(ImageLoader.ImageLoadRequest request);

}
