/*
 * Mirrors the wrapped reply of the tourist login: status_code and status_msg report the outcome,
 * and data holds the account. data stays null whenever the reply has no data key, so check it
 * before reading any account field. The account fields are plain values with no logic, kept as
 * sent.
 */
package com.garbevia.freebook.network.responsebody;

/**
 * Unwrapped reply of the tourist login: the account created or found for this device.
 */
public class TouristLoginResponseBody {

    public int status_code;
    public String status_msg;
    public DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * id is a String here, while UserInfoResponseBody keeps its id as an int, so moving an id
         * from one to the other needs a conversion.
         */
        public String id;
        public String nick_name;
        public String sex;
        public String headimg_url;
        /**
         * create_time and update_time are ints and read 0 when absent; sex is a String, as it is
         * in UserInfoResponseBody.
         */
        public int create_time;
        public int update_time;
        public String channel;

        public String getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getSex() {
            return sex;
        }

        public String getHeadimg_url() {
            return headimg_url;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public String getChannel() {
            return channel;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setHeadimg_url(String headimg_url) {
            this.headimg_url = headimg_url;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }
    }
}
