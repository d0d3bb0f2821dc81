/*
 * Base request plus one String, new_verson, set after construction since the constructor takes
 * only a Context.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Reports the version the app was updated to.
 */
public class forceUpdateUploadRequestBody extends BaseRequestBody {

    public forceUpdateUploadRequestBody(Context context) {
        super(context);
    }

    /**
     * Null until setNew_verson or the public field assigns it.
     */
    public String new_verson;

    public String getNew_verson() {
        return new_verson;
    }

    public void setNew_verson(String new_verson) {
        this.new_verson = new_verson;
    }
}
