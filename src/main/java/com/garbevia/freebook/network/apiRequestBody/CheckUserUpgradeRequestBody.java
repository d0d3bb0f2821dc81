/*
 * Base request plus one public String, unique, set after construction through setUnique or the
 * field.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Asks whether this device belonged to a user of the old app.
 */
public class CheckUserUpgradeRequestBody extends BaseRequestBody {

    public CheckUserUpgradeRequestBody(Context context) {
        super(context);
    }

    /**
     * Null until set, since nothing here gives it a value.
     */
    public String unique;

    public String getUnique() {
        return unique;
    }

    public void setUnique(String unique) {
        this.unique = unique;
    }
}
