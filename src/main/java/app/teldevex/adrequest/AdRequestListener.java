/*
 * Two-way callback for one user tag request: the parsed response on success, an integer code on
 * failure.
 */
package app.teldevex.adrequest;

import app.teldevex.adrequest.response.UserTagResponse;

/**
 * Hears the answer of the ad server's user tag request.
 */
public interface AdRequestListener {

    void onRequestSuccess(UserTagResponse response);

    void onAdRequestFail(int code);
}
