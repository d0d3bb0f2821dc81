/*
 * Carries no data of its own: construction just passes the Context on to BaseRequestBody.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Claims the turntable prize; only the base fields are sent.
 */
public class GetTurnTableWelfareRequestBody extends BaseRequestBody {

    public GetTurnTableWelfareRequestBody(Context context) {
        super(context);
    }
}
