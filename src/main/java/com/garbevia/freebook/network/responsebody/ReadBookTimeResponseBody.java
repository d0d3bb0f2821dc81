/*
 * Returns one number, the week's reading total after an upload; for example, 90 means an hour and
 * a half.
 */
package com.garbevia.freebook.network.responsebody;

/**
 * Reading time of this week, in minutes, after an upload.
 */
public class ReadBookTimeResponseBody {

    public int thisWeekTime;

    public int getThisWeekTime() {
        return thisWeekTime;
    }

    public void setThisWeekTime(int thisWeekTime) {
        this.thisWeekTime = thisWeekTime;
    }
}
