/*
 * Holds a fixed set of request parameters and, unlike the other bodies, extends nothing and takes
 * no Context. Every field has a preset value, so a new instance is complete before any setter
 * runs. Each field has a matching getter and setter that do no checks.
 */
package com.garbevia.freebook.network.apiRequestBody;

public class TestChapterRequestBody {
    public String c = "home";
    public String m = "api";
    public String a = "content";
    /**
     * userid, vps, channel and qudao are strings even when they hold digits, so callers must pass
     * them as text.
     */
    public String userid = "100000001";
    public String vps = "000000000000000";
    public String channel = "122";
    /**
     * An int here, while UnlockChapterRequestBody keeps its bookid as a long.
     */
    public int bookid = 212570;
    public int chapter_id = 1445;
    /**
     * Starts equal to chapter_id, but the two are separate fields: setChapter_id does not change
     * p, so a caller who changes the chapter and wants the two to match must set both.
     */
    public int p = 1445;
    public int isuser = 0;
    public int iprt = 1;
    public int ishtml = 1;
    public String qudao = "122";
    /**
     * Preset string kept as it is; nothing in this class builds or parses it.
     */
    public String unionid = "00000000000000000000000000000000_20000101";

    public String getA() {
        return a;
    }

    public int getBookid() {
        return bookid;
    }

    public String getC() {
        return c;
    }

    public String getChannel() {
        return channel;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public int getIprt() {
        return iprt;
    }

    public int getIshtml() {
        return ishtml;
    }

    public int getIsuser() {
        return isuser;
    }

    public String getM() {
        return m;
    }

    public int getP() {
        return p;
    }

    public String getQudao() {
        return qudao;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUserid() {
        return userid;
    }

    public String getVps() {
        return vps;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setBookid(int bookid) {
        this.bookid = bookid;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setIprt(int iprt) {
        this.iprt = iprt;
    }

    public void setIshtml(int ishtml) {
        this.ishtml = ishtml;
    }

    public void setIsuser(int isuser) {
        this.isuser = isuser;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setP(int p) {
        this.p = p;
    }

    public void setQudao(String qudao) {
        this.qudao = qudao;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVps(String vps) {
        this.vps = vps;
    }
}
