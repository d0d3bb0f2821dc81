/*
 * Data holder for the withdrawal history. It is a list of ListBean entries, each made of four
 * strings kept exactly as sent, and the list is null when its key is missing.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

/**
 * The user's withdrawals.
 */
public class WithDrawRecordResponseBody {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        public String detail;
        /**
         * The request time, kept as text and not parsed here.
         */
        public String stime;
        /**
         * A text code compared with equals. Its values are not interpreted in this class.
         */
        public String status;
        /**
         * Why a withdrawal failed; empty otherwise.
         */
        public String errMsg;

        public String getDetail() {
            return detail;
        }

        public String getStime() {
            return stime;
        }

        public String getStatus() {
            return status;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }
    }
}
