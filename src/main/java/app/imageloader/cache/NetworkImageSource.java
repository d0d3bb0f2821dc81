/*
 * Loads a bitmap for an http or https URL. With SD storage available it either streams the
 * response to a file and decodes from disk, or, when the request has a processor, decodes in
 * memory, processes, saves the result as PNG and, if a size was requested, reads it back sampled
 * from disk. Without SD storage it decodes straight from the network. Each connection uses
 * 12-second connect and read timeouts, and the helpers print and swallow errors, returning null or
 * false.
 */
package app.imageloader.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * 从网络加载
 */
public class NetworkImageSource implements ImageSource {

    public static final int CONNECT_TIME_OUT = 12 * 1000;
	public static final int READ_TIME_OUT = 12 * 1000;

    @Override
    public android.graphics.Bitmap load(ImageLoader.ImageLoadRequest request) {
        String url = request.getImageUrl();
        String cacheKey = request.cacheKey();
        if (FileUtils.isSDCardAvaiable()) {
            // A processor needs the pixels in memory, so the image is decoded here instead of
            // streamed to a file.
            if (request.processor != null) {
                Bitmap bitmap = loadFromNetwork(url, request.size);
                if (bitmap != null) {
                    try {
                        bitmap = request.processor.process(bitmap);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        System.gc();
                    }
                }
                // Saving returns false for a null bitmap, so a failed download falls through and
                // returns null.
                if (saveBitmapToSd(bitmap, cacheKey)) {
                    // 从磁盘加载
                    return (request.size == null) ? bitmap : SdCardImageSource.loadFromSdCard(cacheKey, request.size);
                } else {
                    return bitmap;
                }
            } else {
                // Raw response bytes go to the file named by the cache key; an incomplete save
                // returns null without reading the disk, and the same key is then used as the path
                // to decode.
                boolean isCompleteCache = downloadToFile(url, cacheKey);
                if (!isCompleteCache) {
                    return null;
                }
                // 从磁盘加载
                return SdCardImageSource.loadFromSdCard(cacheKey, request.size);
            }
        } else {
            return loadFromNetwork(url, request.size);
        }
    }

    /**
     * The connection is only configured here; it connects when the caller asks for its input
     * stream.
     */
    public static HttpURLConnection openConnection2(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(CONNECT_TIME_OUT);
        conn.setReadTimeout(READ_TIME_OUT);

        return conn;
    }

    /**
     * Always PNG, whatever the source format; false on a null bitmap, a null key or no SD storage.
     */
    public static boolean saveBitmapToSd(Bitmap bitmap, String key) {
        if (bitmap == null || key == null || !FileUtils.isSDCardAvaiable()) {
            return false;
        }
        return FileUtils.saveBitmapToSDFile(bitmap, key, Bitmap.CompressFormat.PNG);
    }

    @Override
    public boolean matchesGroup(String url) {
        return url != null && (url.startsWith("http:") || url.startsWith("https:"));
    }

    // 是否支持 size 匹配
    @Override
    public boolean supportsSizedCache() {
        return true;
    }

    // 指定大小从网络加载图片
	public static Bitmap loadFromNetwork(String url, ImageLoader.ImageSize size) {
		// Null on any failure: timeouts, other exceptions and OOM are printed and swallowed, and
		// the stream and connection are closed in every case.
		Bitmap bitmap = null;

		HttpURLConnection conn = null;

		InputStream inputStream = null;
		try {
			conn = openConnection2(url);

			inputStream = conn.getInputStream();

			if (inputStream != null) {
				if (size != null) {
					bitmap = decodeSampledStream(inputStream, size.width, size.height, size.keepRatio);
				} else {
					bitmap = decodeStream(inputStream);
				}
			}

		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			System.gc();
		} catch (SocketTimeoutException e) {
			// Timeout
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}

		return bitmap;
	}

	public static Bitmap decodeStream(InputStream is) throws IOException {
		byte[] data = toByteArray(is);
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}

	public static Bitmap decodeSampledStream(InputStream is, int width, int hight, boolean keepRatio) throws IOException {
		// The whole body is buffered because it is decoded twice, once for bounds only and once
		// for pixels, and a network stream cannot be rewound.
		byte[] data = toByteArray(is);
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(data, 0, data.length, opts);
		// 原始尺寸
		int sourceWidth = opts.outWidth;
		int sourceHeight = opts.outHeight;

		// Example: a 1000x800 source for a 300x300 target gives ratios ceil(3.33)=4 and
		// ceil(2.67)=3.
		int ratioWidth = (int) Math.ceil(1.0f * sourceWidth / width);
		int ratioHeight = (int) Math.ceil(1.0f * sourceHeight / hight);

		// keepRatio takes the smaller ratio, 3, so at least one side stays at or above the target;
		// otherwise the larger, 4, so both sides fit within it.
		if (keepRatio) {
			opts.inSampleSize = Math.min(ratioWidth, ratioHeight);
		} else {
			opts.inSampleSize = Math.max(ratioWidth, ratioHeight);;
		}
		opts.inJustDecodeBounds = false;
		return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
	}

    public static byte[] toByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
        }
        return output.toByteArray();
    }

	/**
	 * True only when the file helper reports the stream saved; any exception or OOM leaves it
	 * false.
	 */
	public static boolean downloadToFile(String url, String cacheKey) {
        boolean isComplete = false;

        InputStream inputStream = null;
        HttpURLConnection conn = null;

		try {
            conn = openConnection2(url);
            inputStream = conn.getInputStream();
            isComplete = FileUtils.saveStreamToFile(inputStream, cacheKey);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
            System.gc();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
		}

        return isComplete;
	}
}
