/*
 * Wraps a Retrofit call outcome as a status code plus either a body or an error message. The
 * Throwable constructor covers failures that produced no HTTP response and records them as code
 * 500.
 */
package app.network.result;

import android.support.annotation.Nullable;
import android.util.Log;

import java.io.IOException;

import retrofit2.Response;

/**
 * common class used by API responses.
 * @param <T> the type of the response object
 */
public class ApiResponse<T> {
    public final int code;
    @Nullable
    public T body;
    @Nullable
    public final String errorMessage;

    public ApiResponse(Throwable error) {
        code = 500;
        body = null;
        errorMessage = error.getMessage();
    }

    /**
     * On a non-2xx reply the raw error body text is preferred. It falls back to the HTTP status
     * message when that text is null, unreadable or blank, so an error body of "   " gives way to
     * the reason phrase.
     */
    public ApiResponse(Response<T> response) {
        code = response.code();
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = null;
        } else {
            String message = null;
            if (response.errorBody() != null) {
                try {
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                    Log.e("error", "ApiResponse: error while parsing response" );
                }
            }
            if (message == null || message.trim().length() == 0) {
                message = response.message();
            }
            errorMessage = message;
            body = null;
        }
    }

    /**
     * An instance built from a Throwable is never successful, because its code is 500.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
