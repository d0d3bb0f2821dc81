/*
 * Turns a response body straight into a decoded image for the caller's onResponse.
 */
package com.talnobex.allmodules.okhttp.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import okhttp3.Response;

/**
 * Decodes the response body as an image.
 */
public abstract class BitmapCallback extends Callback<Bitmap> {

    @Override
    public Bitmap parseNetworkResponse(Response response, int id) {
        // BitmapFactory.decodeStream returns null when the bytes are not an image, so onResponse
        // can receive null.
        return BitmapFactory.decodeStream(response.body().byteStream());
    }
}
