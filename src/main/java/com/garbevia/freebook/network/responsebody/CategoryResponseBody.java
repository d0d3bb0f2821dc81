/*
 * Wraps a status pair (status_code, status_msg) around a DataBean that splits category entries
 * into two lists, boy and girl. Both lists hold entries with the same four fields, but BoyBean and
 * GirlBean are distinct nested types, so code that treats both lists alike must handle each type
 * separately or copy fields across. Like the other holders here, it only stores and returns values
 * and checks nothing.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

public class CategoryResponseBody {

    public DataBean data;
    /**
     * No code here reads status_code, so deciding whether data is usable for a given code is left
     * to the caller; data reads null when unset.
     */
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

    /**
     * The two lists are independent; either may be null or empty without affecting the other.
     */
    public static class DataBean {
        public List<BoyBean> boy;
        public List<GirlBean> girl;

        public List<BoyBean> getBoy() {
            return boy;
        }

        public List<GirlBean> getGirl() {
            return girl;
        }

        public void setBoy(List<BoyBean> boy) {
            this.boy = boy;
        }

        public void setGirl(List<GirlBean> girl) {
            this.girl = girl;
        }

        /**
         * The two image fields sit side by side, and nothing requires both to be set; an unset one
         * reads null.
         */
        public static class BoyBean {

            public String faceImg1;
            public String faceImg2;
            public int ftypeId;
            public String ftypeName;

            public String getFaceImg1() {
                return faceImg1;
            }

            public String getFaceImg2() {
                return faceImg2;
            }

            public int getFtypeId() {
                return ftypeId;
            }

            public String getFtypeName() {
                return ftypeName;
            }

            public void setFaceImg1(String faceImg1) {
                this.faceImg1 = faceImg1;
            }

            public void setFaceImg2(String faceImg2) {
                this.faceImg2 = faceImg2;
            }

            public void setFtypeId(int ftypeId) {
                this.ftypeId = ftypeId;
            }

            public void setFtypeName(String ftypeName) {
                this.ftypeName = ftypeName;
            }
        }

        /**
         * Same layout as BoyBean but a separate class, so a List<GirlBean> cannot be passed where
         * a List<BoyBean> is expected.
         */
        public static class GirlBean {

            public String faceImg1;
            public String faceImg2;
            public int ftypeId;
            public String ftypeName;

            public String getFaceImg1() {
                return faceImg1;
            }

            public String getFaceImg2() {
                return faceImg2;
            }

            public int getFtypeId() {
                return ftypeId;
            }

            public String getFtypeName() {
                return ftypeName;
            }

            public void setFaceImg1(String faceImg1) {
                this.faceImg1 = faceImg1;
            }

            public void setFaceImg2(String faceImg2) {
                this.faceImg2 = faceImg2;
            }

            public void setFtypeId(int ftypeId) {
                this.ftypeId = ftypeId;
            }

            public void setFtypeName(String ftypeName) {
                this.ftypeName = ftypeName;
            }
        }
    }
}
