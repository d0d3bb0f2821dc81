/*
 * Holds one string field, sex, null until setSex is called; the class accepts any value.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class ModifySexRequestBody extends BaseRequestBody {
    public ModifySexRequestBody(Context context) {
        super(context);
    }
    public String sex;

    public String getSex() {
        return sex;
    }



    public void setSex(String sex) {
        this.sex = sex;
    }
}
