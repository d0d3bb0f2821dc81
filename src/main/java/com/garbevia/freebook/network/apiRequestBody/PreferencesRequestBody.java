/*
 * Holds preference labels as one comma-joined string such as "a,b" rather than a list, along with
 * an int that marks tourist requests.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class PreferencesRequestBody extends BaseRequestBody {
    public  String lable;//  (string):类型  多个类型用逗号分割
    public  int is_tourist;//(int):游客请求为1

    public PreferencesRequestBody(Context context) {
        super(context);
    }

    public int getIs_tourist() {
        return is_tourist;
    }

    public String getLable() {
        return lable;
    }

    public void setIs_tourist(int is_tourist) {
        this.is_tourist = is_tourist;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }
}
