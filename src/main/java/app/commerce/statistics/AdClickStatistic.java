/*
 * Turns one ad-click event held in a Builder into a record of '||'-separated slots and hands it to
 * the inherited BaseStatistic.a. The call passes statistic code 104, the event's function id and
 * SatisticsUploadPolicy.immediately_always. Callers fill a Builder through its chainable setters
 * and then call upload, which reads the Builder's public fields directly and never changes them.
 * The slot order is fixed: optional timestamp, function id, sender, operation code, result,
 * entrance, tab category, position, related object, ad id, remark. A verbose log line with the
 * same values follows only when Logger.isLogEnabled() returns true.
 */
package app.commerce.statistics;

import android.content.Context;

import com.cs.bd.commerce.util.statistics.BaseStatistic;

import app.util.Logger;

/**
 * 功能点广告统计: <br/>
 * 对统计"功能"的用户行为进行统计
 * <br/>
 */
public class AdClickStatistic extends BaseStatistic {

    /**
     * Passed to BaseStatistic.a on every upload from this class; the sibling statistic classes in
     * this package use 101, 103 and 105 instead.
     */
    public static final int STATISTIC_CODE = 104;

    /**
     * builder must not be null, because its functionId is read right after the optional timestamp
     * and a null builder throws NullPointerException there. Passing time as true prefixes the
     * record with the current epoch milliseconds and one extra separator, which moves every later
     * slot one position right.
     */
    public static void upload(Context context, boolean time,Builder builder) {
        StringBuffer sb = new StringBuffer();
        if (time){
            sb.append(System.currentTimeMillis());
            sb.append("||");
        }
        // functionId is a primitive int, so a Builder whose id was never set yields 0. For
        // example, time=false with functionId 12 starts the buffer with "12||", while time=true
        // gives "<millis>||12||".
        sb.append(builder.functionId);
        sb.append("||");
        //统计对象
        a(sb, builder.mSender);
        sb.append("||");
        //操作码
        a(sb, builder.operationCode);
        sb.append("||");
        //结果码
        a(sb, builder.operationResult);
        sb.append("||");
        //入口
        a(sb, builder.entrance);
        sb.append("||");
        //Tab分类
        a(sb, builder.mTabCategory);
        sb.append("||");
        //位置
        a(sb, builder.mPosition);
        sb.append("||");
        //关联对象
        a(sb, builder.relatedObject);
        sb.append("||");
        //广告id
        a(sb, builder.adId);
        // No separator follows the remark slot. The record therefore holds nine '||' separators
        // without a timestamp and ten with one.
        sb.append("||");
        //备注
        a(sb, builder.remark);
        //对数据进行组装
        BaseStatistic.a(context, STATISTIC_CODE,builder.functionId,
                sb, SatisticsUploadPolicy.immediately_always);

        // The log comes after the upload call, so an exception thrown there skips it. String
        // concatenation prints any unset String field as "null".
        if (Logger.isLogEnabled()) {
            Logger.v("CommerceStatistic","/功能点ID : " + builder.functionId + "   /统计对象 : " + builder.mSender +
                    "   /操作代码 : " + builder.operationCode + "   /操作结果 : " + builder.operationResult +
                    "   /入口 : " + builder.entrance + "   /Tab分类 : " + builder.mTabCategory + "   /位置 : " + builder.mPosition + "   /关联对象 : " + builder.relatedObject
                    + "   /广告ID : " + builder.adId + "   /备注 : " + builder.remark);
        }
    }

    /**
     * Mutable holder whose public fields upload reads as they stand. Each setter returns this same
     * instance for chaining, so a reused instance keeps values from earlier events until they are
     * overwritten.
     */
    public static class Builder {
        public int functionId;
        public String mSender;
        public String entrance;
        public String relatedObject;
        public String adId;
        public String operationCode;
        public String operationResult;
        public String remark;
        public String mTabCategory;
        public String mPosition;

        public Builder setFunctionId(int val) {
            functionId = val;
            return this;
        }

        public Builder setAdId(String val) {
            adId = val;
            return this;
        }

        public Builder setSender(String val) {
            mSender = val;
            return this;
        }


        public Builder setPosition(String val) {
            mPosition = val;
            return this;
        }

        /**
         * Unlike the other setters, this one has no "set" prefix. It fills mTabCategory, which
         * upload places between entrance and position.
         */
        public Builder tabCategory(String val) {
            mTabCategory = val;
            return this;
        }


        /**
         * @param val 关联对象
         */
        public Builder setRelatedObject(String val) {
            relatedObject = val;
            return this;
        }

        /**
         * @param val 备注字段
         */
        public Builder setRemark(String val) {
            remark = val;
            return this;
        }

        /**
         * @param val 操作结果码
         */
        public Builder setOperationResult(String val) {
            operationResult = val;
            return this;
        }

        /**
         * @param val 入口
         */
        public Builder setEntrance(String val) {
            entrance = val;
            return this;
        }

        /**
         * @param val 操作码
         */
        public Builder setOperationCode(String val) {
            operationCode = val;
            return this;
        }


    }
}
