/*
 * Adds nothing to BaseRequestBody; its constructor only passes the Context up.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class TurnTableEntryRequestBody extends BaseRequestBody {


    public TurnTableEntryRequestBody(Context context) {
        super(context);
    }
}
