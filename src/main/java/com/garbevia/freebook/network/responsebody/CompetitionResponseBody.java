/*
 * Holds one status snapshot as a flat set of public fields plus a nested LastActivityBean, and
 * extends BaseResponseBody. Each getter returns its field and each setter assigns it with no
 * checks, so a field and its accessor pair always agree. Values such as had_sign, is_sign, is_over
 * and status are ints rather than booleans, so their meaning comes only from the code that reads
 * them. reward, multiple, yield and the other reward fields are Strings, so any arithmetic on them
 * needs parsing first.
 */
package com.garbevia.freebook.network.responsebody;

public class CompetitionResponseBody extends BaseResponseBody {


    /**
     * Each String field here reads null until assigned, so callers that display or parse them must
     * handle null.
     */
    public String reward;
    public String title;
    public String all_enrollment;
    /**
     * Each int field here reads 0 until assigned, so a 0 cannot be told apart from a value that
     * was never set.
     */
    public int threshold;
    public String  multiple;
    public int today_read_time;
    public String yield;
    public int had_sign;
    /**
     * Null until set. Its four String fields reuse names also declared on the outer class, but the
     * two types are unrelated and cannot be swapped.
     */
    public LastActivityBean last_activity;
    public int status;
    public int currently_played;
    public int aims_sign;
    public int first_id;
    public int is_over;
    public String all_reward;
    public String compliance_reward;
    public int is_sign;
    /**
     * Like the other ints, lave_time is stored as given, with no range check, so negative values
     * pass through unchanged.
     */
    public int lave_time;



    public int getAims_sign() {
        return aims_sign;
    }

    public String getAll_enrollment() {
        return all_enrollment;
    }

    public String getAll_reward() {
        return all_reward;
    }

    public String getCompliance_reward() {
        return compliance_reward;
    }

    public int getCurrently_played() {
        return currently_played;
    }

    public int getFirst_id() {
        return first_id;
    }

    public int getHad_sign() {
        return had_sign;
    }

    public int getIs_over() {
        return is_over;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public LastActivityBean getLast_activity() {
        return last_activity;
    }

    public int getLave_time() {
        return lave_time;
    }

    public String getMultiple() {
        return multiple;
    }

    public String getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public int getThreshold() {
        return threshold;
    }

    public String getTitle() {
        return title;
    }

    public int getToday_read_time() {
        return today_read_time;
    }

    public String getYield() {
        return yield;
    }

    public void setAims_sign(int aims_sign) {
        this.aims_sign = aims_sign;
    }

    public void setAll_enrollment(String all_enrollment) {
        this.all_enrollment = all_enrollment;
    }

    public void setAll_reward(String all_reward) {
        this.all_reward = all_reward;
    }

    public void setCompliance_reward(String compliance_reward) {
        this.compliance_reward = compliance_reward;
    }

    public void setCurrently_played(int currently_played) {
        this.currently_played = currently_played;
    }

    public void setFirst_id(int first_id) {
        this.first_id = first_id;
    }

    public void setHad_sign(int had_sign) {
        this.had_sign = had_sign;
    }

    public void setIs_over(int is_over) {
        this.is_over = is_over;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public void setLast_activity(LastActivityBean last_activity) {
        this.last_activity = last_activity;
    }

    public void setLave_time(int lave_time) {
        this.lave_time = lave_time;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToday_read_time(int today_read_time) {
        this.today_read_time = today_read_time;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    /**
     * Static nested, so an instance can be created without an outer CompetitionResponseBody.
     */
    public static class LastActivityBean {

        public String all_reward;
        public String title;
        public String yield;
        public String compliance_reward;

        public String getAll_reward() {
            return all_reward;
        }

        public String getCompliance_reward() {
            return compliance_reward;
        }

        public String getTitle() {
            return title;
        }

        public String getYield() {
            return yield;
        }

        public void setAll_reward(String all_reward) {
            this.all_reward = all_reward;
        }

        public void setCompliance_reward(String compliance_reward) {
            this.compliance_reward = compliance_reward;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setYield(String yield) {
            this.yield = yield;
        }
    }
}
