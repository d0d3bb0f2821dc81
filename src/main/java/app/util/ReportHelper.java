/*
 * Wraps the app's EventDispatcher. initStatistics sets it up with the package name, channel,
 * version code and a first-install flag, and reportEntryShow then sends event 105 for an entry
 * shown in a tab. Both methods get the dispatcher through getInstance(context).
 */
package app.util;

import android.content.Context;

import app.config2.AppConfig;
import app.stats.EventDispatcher;
import app.stats.model.EventParam;

/**
 * 统计上报帮助类
 */

public class ReportHelper {

    //事件名常量
    public static final String EVENT_STATIS = "statis";
    public static final String EVENT_BUY = "buy";
    //位置
    public static final String POS_F000 = "f000";
    public static final String POS_A000 = "a000";

    //事件代码常量
    public static final String CODE_516 = "516";
    public static final String CODE_517 = "517";


    /**
     * 初始化统计相关参数
     */
    public static void initStatistics(Context context) {
        // isFirst is true unless the isFirstInstall value in the otherSettings preferences is
        // exactly 1.
        boolean isFirst = PrefsHelper.getInstance(context, "otherSettings").getInt("isFirstInstall") == 1 ? false : true;
        EventDispatcher.getInstance(context).initialize(context.getPackageName(), DeviceUtils.getChannel(), false,
                false, MiscUtils.getVersionCodeString(context), isFirst, null);
    }

    /**
     * 上报入口展示事件(105)
     *
     * @param eventCode 操作码
     */
    public static void reportEntryShow(Context context, String eventCode, String navigationId, String viewId) {
        // The payload is one ||-separated string: a fixed 445, navigationId, eventCode, fixed
        // labels, viewId, navigationId again and the channel; a null id becomes the text null.
        EventDispatcher
                .getInstance(context)
                .logEvent(105, AppConfig.configNumber2, "445||" + navigationId + "||" + eventCode + "||" + "1||入口||tab分类||"
                                + "位置||" + viewId + "||" + navigationId + "||渠道号=" +
                                DeviceUtils.getChannel(),
                        null, new EventParam[]{new EventParam(0, true)});
        Logger.d(EVENT_BUY,"成功展示了105，操作码为："+eventCode);
    }
}
