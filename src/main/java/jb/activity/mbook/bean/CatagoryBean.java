/*
 * Models a category response split into two lists whose entries are top-level categories. Each
 * entry carries a name, an image, a jump type and target, and a list of CatagoryItemBean
 * subcategories. BoyBean and GirlBean declare identical fields and accessors but share no type, so
 * code that handles one must be repeated for the other. Getters return the stored list itself, not
 * a copy, so changes made through a returned list show up in this bean.
 */
package jb.activity.mbook.bean;

import java.util.List;

public class CatagoryBean extends BaseResponse {

    /**
     * Stays null until setBoy runs, so readers must check before iterating; the same holds for
     * girl.
     */
    private List<BoyBean> boy;
    private List<GirlBean> girl;

    public List<BoyBean> getBoy() {
        return boy;
    }

    public void setBoy(List<BoyBean> boy) {
        this.boy = boy;
    }

    public List<GirlBean> getGirl() {
        return girl;
    }

    public void setGirl(List<GirlBean> girl) {
        this.girl = girl;
    }

    /**
     * Static, so Gson-style or manual construction needs no CatagoryBean instance.
     */
    public static class GirlBean {


        private String FtypeId;
        private String FtypeName;
        private String FaceImg;
        private int JumpType;
        private String JumpUrl;
        /**
         * Each entry is a subcategory whose FtypeId can point back to this parent; may be null
         * when the server sends none.
         */
        private List<CatagoryItemBean> stypeList;

        public String getFtypeId() {
            return FtypeId;
        }

        public void setFtypeId(String ftypeId) {
            // The field name differs from the parameter only in case, and Java is case-sensitive,
            // so this assigns the field without needing this.
            FtypeId = ftypeId;
        }

        public String getFtypeName() {
            return FtypeName;
        }

        public void setFtypeName(String ftypeName) {
            FtypeName = ftypeName;
        }

        public String getFaceImg() {
            return FaceImg;
        }

        public void setFaceImg(String faceImg) {
            FaceImg = faceImg;
        }

        public int getJumpType() {
            return JumpType;
        }

        public void setJumpType(int JumpType) {
            this.JumpType = JumpType;
        }

        public String getJumpUrl() {
            return JumpUrl;
        }

        public void setJumpUrl(String JumpUrl) {
            this.JumpUrl = JumpUrl;
        }

        public List<CatagoryItemBean> getStypeList() {
            return stypeList;
        }

        public void setStypeList(List<CatagoryItemBean> stypeList) {
            this.stypeList = stypeList;
        }
    }

    /**
     * Same shape as GirlBean; a change to one class's fields has to be made in the other by hand.
     */
    public static class BoyBean {


        private String FtypeId;
        private String FtypeName;
        private String FaceImg;
        private int JumpType;
        private String JumpUrl;
        private List<CatagoryItemBean> stypeList;

        public String getFtypeId() {
            return FtypeId;
        }

        public void setFtypeId(String ftypeId) {
            FtypeId = ftypeId;
        }

        public String getFtypeName() {
            return FtypeName;
        }

        public void setFtypeName(String ftypeName) {
            FtypeName = ftypeName;
        }

        public String getFaceImg() {
            return FaceImg;
        }

        public void setFaceImg(String faceImg) {
            FaceImg = faceImg;
        }

        public int getJumpType() {
            return JumpType;
        }

        public void setJumpType(int JumpType) {
            this.JumpType = JumpType;
        }

        public String getJumpUrl() {
            return JumpUrl;
        }

        public void setJumpUrl(String JumpUrl) {
            this.JumpUrl = JumpUrl;
        }

        public List<CatagoryItemBean> getStypeList() {
            return stypeList;
        }

        public void setStypeList(List<CatagoryItemBean> stypeList) {
            this.stypeList = stypeList;
        }
    }
}
