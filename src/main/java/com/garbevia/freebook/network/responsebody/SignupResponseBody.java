/*
 * Returns the payment order and the messages shown after paying in one object, on top of the
 * common result fields of BaseResponseBody. partnerid, prepayid, noncestr, timestamp and sign
 * belong together as one WeChat order, while url alone serves Alipay. Any field the reply leaves
 * out stays null. After payment, title and step_1 to step_4 give the lines of the result screen.
 */
package com.garbevia.freebook.network.responsebody;

/**
 * Reply to buying into a competition: the payment order (WeChat fields, or url for Alipay), and
 * after payment the title and the four step messages. code 502 means the purchase was refused.
 */
public class SignupResponseBody extends BaseResponseBody {

    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
    public String url;
    public String title;
    /**
     * The steps are four fixed fields rather than a list, so each must be read by name, and any
     * one of them can be absent.
     */
    public StepBean step_1;
    public StepBean step_2;
    public StepBean step_3;
    public StepBean step_4;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public StepBean getStep_1() {
        return step_1;
    }

    public StepBean getStep_2() {
        return step_2;
    }

    public StepBean getStep_3() {
        return step_3;
    }

    public StepBean getStep_4() {
        return step_4;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStep_1(StepBean step_1) {
        this.step_1 = step_1;
    }

    public void setStep_2(StepBean step_2) {
        this.step_2 = step_2;
    }

    public void setStep_3(StepBean step_3) {
        this.step_3 = step_3;
    }

    public void setStep_4(StepBean step_4) {
        this.step_4 = step_4;
    }

    /**
     * Each step holds a single msg; a step missing from the reply leaves its field null, so check
     * each of the four on its own before reading msg.
     */
    public static class StepBean {

        public String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
