/*
 * Holds the user's competitions in three lists that share one entry type, ListBean, so each group
 * can be drawn with the same row code. Each list is filled on its own. A group whose key is
 * missing from the reply stays null rather than empty, so check for null before iterating. Fields
 * are public and also have accessors, and both paths read the same value.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

/**
 * The user's competitions: running, not yet started and finished.
 */
public class MyCompetitionResponseBody {

    public List<ListBean> beginList;
    public List<ListBean> beforeList;
    public List<ListBean> endList;

    public List<ListBean> getBeginList() {
        return beginList;
    }

    public List<ListBean> getBeforeList() {
        return beforeList;
    }

    public List<ListBean> getEndList() {
        return endList;
    }

    public void setBeginList(List<ListBean> beginList) {
        this.beginList = beginList;
    }

    public void setBeforeList(List<ListBean> beforeList) {
        this.beforeList = beforeList;
    }

    public void setEndList(List<ListBean> endList) {
        this.endList = endList;
    }

    /**
     * One competition row shared by all three lists, so moving an entry from one list to another
     * needs no conversion. activityId and status are ints and read 0 when absent. Every text
     * field, including precent and avgReward, is a String that stays null when absent and is used
     * as sent; nothing is parsed here.
     */
    public static class ListBean {

        public int activityId;
        public String detailName;
        /**
         * status is a plain int with no constants here, so its meaning lies with the code that
         * reads it; when unset it is 0.
         */
        public int status;
        public String firstContent;
        public String secondContent;
        public String showTime;
        public String precent;
        public String avgReward;
        /**
         * The two foot texts are independent, so either may be null while the other is set.
         */
        public String letfFootContent;
        public String rightFootContent;

        public int getActivityId() {
            return activityId;
        }

        public String getDetailName() {
            return detailName;
        }

        public int getStatus() {
            return status;
        }

        public String getFirstContent() {
            return firstContent;
        }

        public String getSecondContent() {
            return secondContent;
        }

        public String getShowTime() {
            return showTime;
        }

        public String getPrecent() {
            return precent;
        }

        public String getAvgReward() {
            return avgReward;
        }

        public String getLetfFootContent() {
            return letfFootContent;
        }

        public String getRightFootContent() {
            return rightFootContent;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setDetailName(String detailName) {
            this.detailName = detailName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setFirstContent(String firstContent) {
            this.firstContent = firstContent;
        }

        public void setSecondContent(String secondContent) {
            this.secondContent = secondContent;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public void setPrecent(String precent) {
            this.precent = precent;
        }

        public void setLetfFootContent(String letfFootContent) {
            this.letfFootContent = letfFootContent;
        }

        public void setRightFootContent(String rightFootContent) {
            this.rightFootContent = rightFootContent;
        }
    }
}
