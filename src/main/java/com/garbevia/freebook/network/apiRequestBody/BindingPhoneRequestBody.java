/*
 * Phone and code stay null until their setters run; the account comes from the inherited uid.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Binds a phone number, proven by the code sent to it, to the account in uid.
 */
public class BindingPhoneRequestBody extends BaseRequestBody {

    public BindingPhoneRequestBody(Context context) {
        super(context);
    }

    public String phone;
    public String code;

    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
