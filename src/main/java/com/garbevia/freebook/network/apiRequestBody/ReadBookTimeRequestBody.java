/*
 * Reports reading time: read_time is an int amount and read_time_date a date as a string, held
 * along with a sign and a uniquenessTime.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class ReadBookTimeRequestBody extends BaseRequestBody {
    public  String sign;
    /**
     * A String here, unlike the int uniquenessTime in GetWelfareRequestBody, so callers must
     * convert a number with String.valueOf or similar.
     */
    public  String uniquenessTime;
    public int read_time;
    public String read_time_date;
    public ReadBookTimeRequestBody(Context context) {
        super(context);
    }

    public int getRead_time() {
        return read_time;
    }

    public String getRead_time_date() {
        return read_time_date;
    }

    public String getSign() {
        return sign;
    }

    public String getUniquenessTime() {
        return uniquenessTime;
    }

    public void setRead_time(int read_time) {
        this.read_time = read_time;
    }

    public void setRead_time_date(String read_time_date) {
        this.read_time_date = read_time_date;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUniquenessTime(String uniquenessTime) {
        this.uniquenessTime = uniquenessTime;
    }
}
