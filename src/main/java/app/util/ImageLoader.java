/*
 * Wraps Glide calls that load an image into an ImageView, each bound to BaseApplication.instance
 * rather than to the view. Variants add a circle crop, rounded corners, a cross-fade, placeholder
 * and error drawables, bitmap-only decoding or drawable resources. One shared instance is exposed
 * through INSTANCE and getInstance, and the class holds no state.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.garbevia.freebook.app.BaseApplication;

import java.io.File;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 图片加载器
 */
public class ImageLoader {

    public static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the given Drawable itself, not a URL, with rounded corners and a 400 ms cross-fade.
     */
    public void loadRounded(int cornerRadiusDp, Drawable placeholderImage, ImageView imageView) {
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(cornerRadiusDp));
        Glide.with(BaseApplication.instance).load(placeholderImage).transition(DrawableTransitionOptions.withCrossFade(400)).apply(requestOptions).into(imageView);
    }


    /**
     * The image is cropped to a circle.
     */
    public void loadImage(String imageUrl, ImageView imageView) {
        Glide.with(BaseApplication.instance).load(imageUrl).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * asBitmap decodes to a still Bitmap, so an animated image shows its first frame only.
     */
    public void loadBitmap(String imageUrl, ImageView imageView) {
        Glide.with(BaseApplication.instance).asBitmap().load(imageUrl).into(imageView);
    }

    public void checkFile(String imageUrl, ImageView imageView) {
        new File(imageUrl);
    }

    public void loadImageSimple(String imageUrl, ImageView imageView) {
        Glide.with(BaseApplication.instance).load(imageUrl).into(imageView);
    }

    public void loadRoundedCorners(String imageUrl, int cornerRadius, ImageView imageView, int imageWidth) {
        Glide.with(BaseApplication.instance).load(imageUrl).apply(new RequestOptions().transform(new RoundedCornersTransformation(cornerRadius, imageWidth))).into(imageView);

    }

    /**
     * Shows the circle-cropped image, with placeholderDrawableId while loading and errorDrawableId
     * if the load fails.
     */
    public void loadWithError(String imageUrl, ImageView imageView, @DrawableRes int errorDrawableId, @DrawableRes int placeholderDrawableId) {
        Glide.with(BaseApplication.instance).load(imageUrl).apply(RequestOptions.circleCropTransform().placeholder(placeholderDrawableId)
                .error(errorDrawableId)).into(imageView);
    }

    public void loadResource(@DrawableRes int drawableId, ImageView imageView) {
        // Glide treats an Integer model as a drawable resource id.
        Glide.with(BaseApplication.instance).load(Integer.valueOf(drawableId)).into(imageView);
    }

    public void loadResourceAsBitmap(@DrawableRes int drawableId, ImageView imageView) {
        Glide.with(BaseApplication.instance).asBitmap().load(Integer.valueOf(drawableId)).into(imageView);
    }

    public void loadRoundedFaded(int cornerRadiusDp, String imageUrl, ImageView imageView) {
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(cornerRadiusDp));
        Glide.with(BaseApplication.instance).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade(400)).apply(requestOptions).into(imageView);
    }
}
