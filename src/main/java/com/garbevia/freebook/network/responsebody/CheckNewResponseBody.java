/*
 * Wraps a status pair around a DataBean describing an available update: a message, the new version
 * string, an update address and an isMustUpdate flag. Fields are stored and returned as given,
 * with no version comparison and no parsing of the address.
 */
package com.garbevia.freebook.network.responsebody;

public class CheckNewResponseBody {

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
         * An int flag; an unset value reads 0, so a caller cannot tell an absent flag from an
         * explicit 0.
         */
        public int isMustUpdate;
        public String msg;
        /**
         * Kept as a String, so comparing versions is left to the caller; plain string comparison
         * puts "1.10" before "1.9".
         */
        public String newVerson;
        public String updateUrl;

        public int getIsMustUpdate() {
            return isMustUpdate;
        }

        public String getMsg() {
            return msg;
        }

        public String getNewVerson() {
            return newVerson;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setIsMustUpdate(int isMustUpdate) {
            this.isMustUpdate = isMustUpdate;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setNewVerson(String newVerson) {
            this.newVerson = newVerson;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }
    }
}
