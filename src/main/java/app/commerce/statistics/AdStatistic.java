/*
 * Turns one ad event held in a Builder into a record of '||'-separated slots and hands it to the
 * inherited BaseStatistic.a with statistic code 103 and the event's function id. Unlike
 * AdClickStatistic and ProductStatistic, this class calls the four-argument form of
 * BaseStatistic.a, which takes no SatisticsUploadPolicy. Callers chain the Builder's setters and
 * then call upload, which reads the Builder's public fields without changing them. The slot order
 * is: optional timestamp, function id, sender, operation code, result, entrance, tab category,
 * position, related object, ad id, remark. When Logger.isLogEnabled() returns true, a log line
 * repeats the same values.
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
public class AdStatistic extends BaseStatistic {

    /**
     * Second argument of every BaseStatistic.a call made by this class; the sibling classes shown
     * use 101, 104 and 105.
     */
    public static final int STATISTIC_CODE = 103;

    /**
     * A null builder fails with NullPointerException as soon as functionId is read. With time=true
     * the current epoch milliseconds and a separator come first, so each later slot moves one
     * position right.
     */
    public static void upload(Context context,boolean time, Builder builder) {
        StringBuffer sb = new StringBuffer();
        if (time){
            sb.append(System.currentTimeMillis());
            sb.append("||");
        }
        // An unset functionId contributes 0. For example, functionId 5 with time=false begins the
        // buffer with "5||".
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
        // Remark is the last slot and has no separator after it, giving nine separators in total,
        // or ten when time is true.
        sb.append("||");
        //备注
        a(sb, builder.remark);
        //对数据进行组装
        BaseStatistic.a(context, STATISTIC_CODE,builder.functionId, sb);

        // Logging runs only after BaseStatistic.a returns normally. Unset String fields show up as
        // "null" through concatenation.
        if (Logger.isLogEnabled()) {
            Logger.v("CommerceStatistic","/功能点ID : " + builder.functionId + "   /统计对象 : " + builder.mSender +
                    "   /操作代码 : " + builder.operationCode + "   /操作结果 : " + builder.operationResult +
                    "   /入口 : " + builder.entrance + "   /Tab分类 : " + builder.mTabCategory + "   /位置 : " + builder.mPosition + "   /关联对象 : " + builder.relatedObject
                    + "   /广告ID : " + builder.adId + "   /备注 : " + builder.remark);
        }
    }

    /**
     * Plain mutable holder whose fields upload reads directly. Setters return this for chaining,
     * so a reused instance carries values over from earlier calls until they are overwritten.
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

        /**
         * functionId is also passed on separately as the third argument of BaseStatistic.a,
         * besides being the first non-timestamp slot of the record.
         */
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
         * Named without the "set" prefix used by the other setters; it writes mTabCategory.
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
