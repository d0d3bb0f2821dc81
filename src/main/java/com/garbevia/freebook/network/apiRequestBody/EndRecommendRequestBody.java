/*
 * Forwards its Context to BaseRequestBody and declares nothing else, so it carries exactly the
 * base fields.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Asks for the finished-books recommendation; only the base fields are sent.
 */
public class EndRecommendRequestBody extends BaseRequestBody {

    public EndRecommendRequestBody(Context context) {
        super(context);
    }
}
