/*
 * Has no fields of its own beyond the inherited ones.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class SearchInitRequestBody extends BaseRequestBody {
    public SearchInitRequestBody(Context context) {
        super(context);
    }
}
