package app.util;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.garbevia.freebook.app.BaseApplication;

import java.io.File;

import e.c.a.c.d.a.w;
import e.c.a.c.d.c.c_2;
import e.c.a.d_2;
import e.c.a.g.g_2;
import g.a.a.a.b_2;

/**
 * 图片加载器
 */
public class ImageLoader {

    public static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadRounded(int cornerRadiusDp, Drawable placeholderImage, ImageView imageView) {
        g_2 requestOptions = g_2.a(new w(cornerRadiusDp));
        d_2.sa(BaseApplication.instance).b(placeholderImage).a(c_2.sb(400)).b(requestOptions).c(imageView);
    }


    public void loadImage(String imageUrl, ImageView imageView) {
        d_2.sa(BaseApplication.instance).load(imageUrl).b(g_2.Pm()).c(imageView);
    }

    public void loadBitmap(String imageUrl, ImageView imageView) {
        d_2.sa(BaseApplication.instance).ul().load(imageUrl).c(imageView);
    }

    public void checkFile(String imageUrl, ImageView imageView) {
        new File(imageUrl);
    }

    public void loadImageSimple(String imageUrl, ImageView imageView) {
        d_2.sa(BaseApplication.instance).load(imageUrl).c(imageView);
    }

    public void loadRoundedCorners(String imageUrl, int cornerRadius, ImageView imageView, int imageWidth) {
        d_2.sa(BaseApplication.instance).load(imageUrl).b(new g_2().c(new b_2(cornerRadius, imageWidth))).c(imageView);

    }

    public void loadWithError(String imageUrl, ImageView imageView, @DrawableRes int errorDrawableId, @DrawableRes int placeholderDrawableId) {
        d_2.sa(BaseApplication.instance).load(imageUrl).b(g_2.Pm().Lb(placeholderDrawableId)
                .error(errorDrawableId)).c(imageView);
    }

    public void loadResource(@DrawableRes int drawableId, ImageView imageView) {
        d_2.sa(BaseApplication.instance).c(Integer.valueOf(drawableId)).c(imageView);
    }

    public void loadResourceAsBitmap(@DrawableRes int drawableId, ImageView imageView) {
        d_2.sa(BaseApplication.instance).ul().c(Integer.valueOf(drawableId)).c(imageView);
    }

    public void loadRoundedFaded(int cornerRadiusDp, String imageUrl, ImageView imageView) {
        g_2 requestOptions = g_2.a(new w(cornerRadiusDp));
        d_2.sa(BaseApplication.instance).load(imageUrl).a(c_2.sb(400)).b(requestOptions).c(imageView);
    }
}
