/*
 * Holds a status code, a status message and one DataBean with version and update details, all as
 * public fields with plain getters and setters. Like FemaleResponseBody, it declares its own
 * status fields instead of extending BaseResponseBody. Nothing here compares versions or decides
 * whether to update; the values are only stored for other code to read.
 */
package com.garbevia.freebook.network.responsebody;

public class ForceUpdateVersionResponseBody {

    public DataBean data;
    public int status_code;
    public String status_msg;

    public DataBean getData() {
        return data;
    }

    public int getStatus_code() {
        return status_code;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public static class DataBean {
        /**
         * The version is kept as text, so ordering it against another version needs parsing. Plain
         * string comparison puts "1.10" before "1.9", because '1' is less than '9' at the third
         * character.
         */
        public String newVerson;
        public String updateMsg;
        public String updateUrl;
        /**
         * An int rather than a boolean, and any value is accepted, so code that treats it as a
         * flag has to decide which numbers count as true.
         */
        public int isMustUpdate;
        /**
         * These three ints are 0 when unset, and nothing checks them against one another.
         */
        public int dayNumberTime;
        public int spaceDay;
        public int totalDay;

        public String getNewVerson() {
            return newVerson;
        }

        public String getUpdateMsg() {
            return updateMsg;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public int getIsMustUpdate() {
            return isMustUpdate;
        }

        public int getDayNumberTime() {
            return dayNumberTime;
        }

        public int getSpaceDay() {
            return spaceDay;
        }

        public int getTotalDay() {
            return totalDay;
        }

        public void setNewVerson(String newVerson) {
            this.newVerson = newVerson;
        }

        public void setUpdateMsg(String updateMsg) {
            this.updateMsg = updateMsg;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }

        public void setIsMustUpdate(int isMustUpdate) {
            this.isMustUpdate = isMustUpdate;
        }

        public void setDayNumberTime(int dayNumberTime) {
            this.dayNumberTime = dayNumberTime;
        }

        public void setSpaceDay(int spaceDay) {
            this.spaceDay = spaceDay;
        }

        public void setTotalDay(int totalDay) {
            this.totalDay = totalDay;
        }
    }
}
