/*
 * Adds no fields of its own and holds only what BaseRequestBody holds.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class MyCompetitionRequestBody extends BaseRequestBody {
    public MyCompetitionRequestBody(Context context) {
        super(context);
    }
}
