/*
 * Decodes bitmaps from local files, addressed by URLs made of SD_URL_PREFIX plus a file path.
 * Requests go through loadFromSdCard, which decodes at full size or, given a target size, with a
 * sample rate computed from the file's bounds; the network source also calls it to read back files
 * it saved. Failures are printed and yield null.
 */
package app.imageloader.cache;

import app.util.StringUtils2;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.util.FileUtils;

import java.io.File;

/**
 * 从 SD 卡读取文件
 */
public class SdCardImageSource implements ImageSource {

    public static final String SD_URL_PREFIX = "imageloader:sd/";

    public static String buildSdKey(String path) {
        return (path == null) ? null : StringUtils2.concat(SD_URL_PREFIX, path);
    }

    @Override
    public Bitmap load(ImageLoader.ImageLoadRequest request) {
        // 15 is the length of SD_URL_PREFIX, so what remains is the path passed to buildSdKey.
        String filePath = request.getImageUrl().substring(15);
        return loadFromSdCard(filePath, request.size);
    }

    @Override
    public boolean matchesGroup(String url) {
        return url != null && url.startsWith(SdCardImageSource.SD_URL_PREFIX);
    }

    // 是否支持 size 匹配
    @Override
    public boolean supportsSizedCache() {
        return false;
    }

    public static Bitmap loadFromSdCard(String filePath, ImageLoader.ImageSize size) {
        if (size == null) {
            return decodeFile(filePath);
        } else {
            return decodeSampledFile(filePath, size.width, size.height, size.keepRatio);
        }
    }

    public static Bitmap decodeFile(String path) {
        Bitmap bitmap = null;
        try {
            // Unlike the sampled path, this checks SD availability before touching the file.
            if (FileUtils.isSDCardAvaiable() && new File(path).exists()) {
                bitmap = BitmapFactory.decodeFile(path);
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap decodeSampledFile(String path, int width, int hight, boolean keepRatio) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opts);

        // 原始尺寸
        int sourceWidth = opts.outWidth;
        int sourceHeight = opts.outHeight;
        // Same sampling as the network decode: a 2000x1500 file for 500x500 gives ratios 4 and 3;
        // keepRatio picks 3, otherwise 4.
        int ratioWidth = (int) Math.ceil(1.0f * sourceWidth / width);
        int ratioHeight = (int) Math.ceil(1.0f * sourceHeight / hight);
        if (keepRatio) {
            opts.inSampleSize = Math.min(ratioWidth, ratioHeight);
        } else {
            opts.inSampleSize = Math.max(ratioWidth, ratioHeight);
        }

        opts.inJustDecodeBounds = false;

        Bitmap bitmap = null;
        boolean oom = false;
        try {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        } catch (OutOfMemoryError e) {
            oom = true;
            e.printStackTrace();
        }

        // 内存不足时增大采样率重试
        while (oom && bitmap == null) {
            // Each OOM raises the rate by one, e.g. 3 to 4, shrinking both sides further; the loop
            // ends at the first attempt that throws no OOM, even if it decodes null.
            opts.inSampleSize += 1;
            try {
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
                oom = false;
            } catch (OutOfMemoryError e) {
                oom = true;
                e.printStackTrace();
            }
        }

        return bitmap;
    }
}
