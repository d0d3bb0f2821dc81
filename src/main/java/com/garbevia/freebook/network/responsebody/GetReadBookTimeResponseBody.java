/*
 * Holds four int values for one user id, with plain getters and setters. Unlike its siblings, it
 * neither extends BaseResponseBody nor declares status fields.
 */
package com.garbevia.freebook.network.responsebody;

public class GetReadBookTimeResponseBody {

    /**
     * All four are 0 when unset; this class fixes no unit and does no conversion.
     */
    public int todayReadTime;
    public int totalReadTime;
    public int userid;
    public int weekReadTime;

    public int getTodayReadTime() {
        return todayReadTime;
    }

    public int getTotalReadTime() {
        return totalReadTime;
    }

    public int getUserid() {
        return userid;
    }

    public int getWeekReadTime() {
        return weekReadTime;
    }

    public void setTodayReadTime(int todayReadTime) {
        this.todayReadTime = todayReadTime;
    }

    public void setTotalReadTime(int totalReadTime) {
        this.totalReadTime = totalReadTime;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setWeekReadTime(int weekReadTime) {
        this.weekReadTime = weekReadTime;
    }
}
