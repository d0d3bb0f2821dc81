/*
 * Subclasses GoldWithDrawRequestBody and adds nothing; the constructor only forwards its Context.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * A cash withdrawal carries the same fields as a red-packet withdrawal.
 */
public class WithDrawRequestBody extends GoldWithDrawRequestBody {

    public WithDrawRequestBody(Context context) {
        super(context);
    }
}
