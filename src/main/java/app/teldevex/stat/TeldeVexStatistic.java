/*
 * Builds records of eight segments separated by "||", each led by "670", and hands them to the
 * inherited call together with STATISTIC_ID and 670. StatisticParams is a chained holder for the
 * values. reportRepair fills gaps from the channel preferences and keeps the referrer and
 * conversion data it used in static fields. reportTeldeVex takes every segment except "cid_45"
 * straight from the params.
 */
package app.teldevex.stat;

import android.content.Context;
import android.content.SharedPreferences;

import com.cs.bd.teldevex.TeldeVexApi;
import com.cs.bd.commerce.util.statistics.BaseStatistic;

import app.util.TextUtil;
import app.teldevex.ChannelPrefManager;
import com.cs.bd.teldevex.teldeVex.bean.TeldeVexBean;
import app.util.Logger;

public class TeldeVexStatistic extends BaseStatistic{
    // 基础配置
    public static final int STATISTIC_ID = 103;
    /**
     * Every reportRepair call overwrites this with the referrer it used, which may be null;
     * conversionData below is handled the same way.
     */
    public static String referrer;
    public static String conversionData;

    /**
     * The segments are 670, the bean value from TeldeVexApi, the code, 1, the referrer, the
     * conversion data, the position and the stored "cid_45", which is null when absent.
     */
    public static void reportRepair(Context context, StatisticParams params) {
        ChannelPrefManager sp = ChannelPrefManager.getInstance(context);
        SharedPreferences prefs = sp.getSharedPreferences(context);
        TeldeVexBean bean = TeldeVexApi.getTeldeVexBean(context);
        String cId = prefs.getString("cid_45", null);
        StringBuffer oriData = new StringBuffer();
        a(oriData, "670");
        oriData.append("||");
        a(oriData, bean.getTeldeVex());
        oriData.append("||");
        a(oriData, params.mCode);
        oriData.append("||");
        a(oriData, "1");
        oriData.append("||");
        // Only null triggers the preference fallback, so an empty referrer "" is kept. For
        // example, null with "abc" stored yields "abc".
        if (params.referrer != null) {
            referrer = params.referrer;
        } else {
            referrer = prefs.getString("referrer", null);
        }
        a(oriData, referrer);
        oriData.append("||");
        // Unlike referrer, an empty string here also falls back to the stored "conversionData"
        // value.
        if (!TextUtil.isEmpty(params.conversionData)) {
            conversionData = params.conversionData;
        } else {
            conversionData = prefs.getString("conversionData", null);
        }
        a(oriData, conversionData);
        oriData.append("||");
        a(oriData, String.valueOf(params.mPosition));
        oriData.append("||");
        a(oriData, cId);
        // No separator follows cid, so the record has eight segments and seven separators.
        a(context, STATISTIC_ID, 670, oriData);
    }

    /**
     * Uses the same eight-segment layout, but sender, detail and tab category take the places of
     * bean value, referrer and conversion data. Only "cid_45" is read from preferences, and the
     * finished record is also logged at verbose level.
     */
    public static void reportTeldeVex(Context context, StatisticParams params) {
        ChannelPrefManager sp = ChannelPrefManager.getInstance(context);
        SharedPreferences prefs = sp.getSharedPreferences(context);
        String cId = prefs.getString("cid_45", null);
        StringBuffer oriData = new StringBuffer();
        a(oriData, "670");
        oriData.append("||");
        a(oriData, params.mSender);
        oriData.append("||");
        a(oriData, params.mCode);
        oriData.append("||");
        a(oriData, "1");
        oriData.append("||");
        a(oriData, params.detail);
        oriData.append("||");
        a(oriData, params.mTabCategory);
        oriData.append("||");
        a(oriData, String.valueOf(params.mPosition));
        oriData.append("||");
        a(oriData, cId);
        a(context, STATISTIC_ID, 670, oriData);
        Logger.v("buychannelsdk", oriData.toString());
    }


    /**
     * From TeldeVexTimer, sender holds the duration and detail the login flag; 2.5 s logged in
     * gives "670||2.5||af_get_time||1||1||<tab>||1||<cid>".
     */
    public static void reportAfGetTime(Context context, String sender,String detail,String tabCategory){
        StatisticParams params = new StatisticParams();
        params.setCode("af_get_time").setSender(sender).setDetail(detail).position(1);
        params.tabCategory(tabCategory);
        reportTeldeVex(context, params);
    }

    /**
     * A mutable holder in which each setter returns this for chaining. Unset strings stay null and
     * mPosition stays 0.
     */
    public static class StatisticParams {
        public String mChannel;
        public String mSender;
        public String mCode;
        public String mTeldeVex;
        public String referrer;
        public String conversionData;
        public String extra;
        public String detail;
        public int mPosition;
        public String mTabCategory;

        public StatisticParams setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public StatisticParams setChannel(String channel) {
            mChannel = channel;
            return this;
        }

        public StatisticParams setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        public StatisticParams setReferrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public StatisticParams setSender(String sender) {
            mSender = sender;
            return this;
        }

        public StatisticParams setConversionData(String conversionData) {
            this.conversionData = conversionData;
            return this;
        }

        public StatisticParams setTeldeVex(String teldeVex) {
            mTeldeVex = teldeVex;
            return this;
        }

        public StatisticParams setCode(String code) {
            mCode = code;
            return this;
        }

        public StatisticParams position(int position) {
            this.mPosition = position;
            return this;
        }

        /**
         * Has no "set" prefix, like position, but chains the same way.
         */
        public StatisticParams tabCategory(String tabCategory){
            this.mTabCategory = tabCategory;
            return this;
        }
    }
}
