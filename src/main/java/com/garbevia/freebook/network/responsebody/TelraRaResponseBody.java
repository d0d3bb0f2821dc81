/*
 * Assembles the punch-in competition page from five parts: the next competition to join, the last
 * one finished, avatars for the ranking heads, and the user's own running and finished
 * competitions. Each part is its own nested class, so each area of the page is filled from one
 * object. The two user parts carry only an activityId. Two empty cases must be told apart: an
 * activityId of 0 means there is no such competition, while an object missing from the reply
 * leaves its field null.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

/**
 * The punch-in competition page: the next competition, the last finished one, the ranking heads
 * and the user's own competitions that started or finished (activityId 0 when there is none).
 */
public class TelraRaResponseBody {

    public NearBeginBean nearBegin;
    public NearFinshBean nearFinsh;
    public List<RankImgBean> rankImg;
    public MybeginBean mybegin;
    public MyFinishBean myFinish;

    public NearBeginBean getNearBegin() {
        return nearBegin;
    }

    public NearFinshBean getNearFinsh() {
        return nearFinsh;
    }

    public List<RankImgBean> getRankImg() {
        return rankImg;
    }

    public MybeginBean getMybegin() {
        return mybegin;
    }

    public MyFinishBean getMyFinish() {
        return myFinish;
    }

    public void setNearBegin(NearBeginBean nearBegin) {
        this.nearBegin = nearBegin;
    }

    public void setNearFinsh(NearFinshBean nearFinsh) {
        this.nearFinsh = nearFinsh;
    }

    public void setRankImg(List<RankImgBean> rankImg) {
        this.rankImg = rankImg;
    }

    public void setMybegin(MybeginBean mybegin) {
        this.mybegin = mybegin;
    }

    public void setMyFinish(MyFinishBean myFinish) {
        this.myFinish = myFinish;
    }

    /**
     * activityEnrollment and isSignUp are ints and read 0 when absent, so a missing key looks the
     * same as a sent 0. activitySurplusTime is a long because a millisecond count outgrows an int
     * after 2,147,483,647 ms, about 24.8 days.
     */
    public static class NearBeginBean {

        public int activityId;
        public String activityName;
        public String activityReward;
        public int activityEnrollment;
        /**
         * Minutes of reading a participant needs.
         */
        public int activityNeedReadTime;
        /**
         * Milliseconds until the competition starts.
         */
        public long activitySurplusTime;
        public int isSignUp;

        public int getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityReward() {
            return activityReward;
        }

        public int getActivityEnrollment() {
            return activityEnrollment;
        }

        public int getActivityNeedReadTime() {
            return activityNeedReadTime;
        }

        /**
         * Returns raw milliseconds; dividing by 60,000 gives minutes, so 5,400,000 becomes 90.
         */
        public long getActivitySurplusTime() {
            return activitySurplusTime;
        }

        public int getIsSignUp() {
            return isSignUp;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityReward(String activityReward) {
            this.activityReward = activityReward;
        }

        public void setActivityEnrollment(int activityEnrollment) {
            this.activityEnrollment = activityEnrollment;
        }

        public void setActivityNeedReadTime(int activityNeedReadTime) {
            this.activityNeedReadTime = activityNeedReadTime;
        }

        public void setActivitySurplusTime(long activitySurplusTime) {
            this.activitySurplusTime = activitySurplusTime;
        }

        public void setIsSignUp(int isSignUp) {
            this.isSignUp = isSignUp;
        }
    }

    /**
     * Summary of the last finished competition. All four values are Strings used as sent, so
     * precent and totalMoney keep whatever formatting the reply gives them.
     */
    public static class NearFinshBean {

        public String detailName;
        public String avgReward;
        public String precent;
        public String totalMoney;

        public String getDetailName() {
            return detailName;
        }

        public String getAvgReward() {
            return avgReward;
        }

        public String getPrecent() {
            return precent;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setDetailName(String detailName) {
            this.detailName = detailName;
        }

        public void setAvgReward(String avgReward) {
            this.avgReward = avgReward;
        }

        public void setPrecent(String precent) {
            this.precent = precent;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }
    }

    /**
     * Holds only the avatar address of one ranking head. The list keeps reply order and is null
     * when the key is absent.
     */
    public static class RankImgBean {

        public String headimgUrl;

        public String getHeadimgUrl() {
            return headimgUrl;
        }

        public void setHeadimgUrl(String headimgUrl) {
            this.headimgUrl = headimgUrl;
        }
    }

    /**
     * Holds only the id of the user's running competition; 0 means there is none, which differs
     * from mybegin itself being null when its key is missing.
     */
    public static class MybeginBean {

        public int activityId;

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }
    }

    /**
     * Has the same single-id shape as MybeginBean but is a separate type, used for the finished
     * competition; 0 again means there is none.
     */
    public static class MyFinishBean {

        public int activityId;

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }
    }
}
