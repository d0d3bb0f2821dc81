/*
 * Base request plus one String, name, which stays null until setName or the public field assigns
 * it.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class ModifyUserNameRequestBody extends BaseRequestBody {

    public ModifyUserNameRequestBody(Context context) {
        super(context);
    }

    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
