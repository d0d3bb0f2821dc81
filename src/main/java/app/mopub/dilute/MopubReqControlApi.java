/*
 * Decides whether an ad request may go ahead under three counters. The first is a per-position
 * count in AdCountStore, checked against DiluteCountStore's position limit. The second is a
 * per-device count in ChargeLockerCountStore, checked against the AdSdkPrefs limit. The third is a
 * set of app-wide checks in AppControl. canRequestAd chains the position check, the device check
 * for charge-locker builders, and then AppControl.judgeAppAll. The isStopRefresh methods read the
 * same stores to tell whether every other device has reached its limit.
 */
package app.mopub.dilute;

import android.content.Context;
import android.text.TextUtils;

import app.util.Logger;
import app.sdk.core.mopub.db.AdCountStore;
import app.sdk.core.mopub.db.ChargeLockerCountStore;
import app.sdk.core.mopub.db.CountRecordManager;
import app.sdk.core.mopub.db.DiluteCountStore;
import app.control.AppControl;
import app.dilute.DiluteManager;
import ads.mopub.config.AdSdkPrefs;
import app.util.ScreenUtils;

import com.cs.bd.ad.params.AdSdkParamsBuilder;
import com.cs.bd.utils.SystemUtils;

import java.util.Arrays;
import java.util.List;

public class MopubReqControlApi {
    /**
     * One hour in milliseconds: 1000 * 60 * 60 = 3,600,000.
     */
    public static final long ONE_HOUR = 1000 * 60 * 60;

    public static void init(Context context) {
        //置广告分流模块不可用
        DiluteManager.getInstance(context).disableAdLoadModule();
    }


    /***
     * @param context
     * @param deviceId
     * @param isOpenAppType  是否是打开活动类型的广告
     * @param position
     * @return
     */
    public static boolean isCanReqByPosition(Context context, String deviceId, boolean isOpenAppType, int position) {
        // Returns only the allow flag and drops whether a count was recorded.
        return checkPositionReq(context, deviceId, isOpenAppType, position)[0];
    }

    /**
     * Returns {allowed, recorded}. Index 0 says whether the request may go; index 1 is true only
     * when this call inserted or incremented a position count. An empty deviceId gives {false,
     * false} without touching any store.
     */
    public static boolean[] checkPositionReq(Context context, String deviceId, boolean isOpenAppType, int position) {
        boolean[] result = new boolean[2];
        Arrays.fill(result, false);
        result[0] = false;
        if (TextUtils.isEmpty(deviceId)) {
            return result;
        }
        // With the screen on and no open-app ad, the answer is just AppControl.isAppAllowed and
        // nothing is counted. Otherwise both AppControl hourly-clear calls run before any
        // counting.
        if (ScreenUtils.isScreenOn(context) && !isOpenAppType) {
            //当前亮着屏,不计算控制,不内存记录
            Logger.d("mopub_dilute", "[MopubReqControlApi::isCanReqMopubAdsdk] 当前亮屏,可以请求mopub");
            result[0] = AppControl.isAppAllowed(context);
            return result;
        } else {
            AppControl.clearAdsdkHourlyCount(context);
            AppControl.clearChargeLockerHourlyCount(context);
        }

        boolean canReqmopub = false;
        PositionRequestRecorder recorder = null;

        String realId = deviceId;
        PositionRecord record = AdCountStore.getInstance(context).getPositionRecord(realId, position);
        int limit = DiluteCountStore.getInstance(context).getPositionLimit(position);
        // A position limit of 0 refuses the request outright, and no recorder is chosen.
        if (limit != 0) {
            // No row yet means no requests so far, so the request passes and the inserter will
            // create the row with count 1.
            if (record == null) {
                recorder = new PositionRecordInserter();
                Logger.d("mopub_dilute", "[MopubReqControlApi::isCanReqMopubAdsdk] position:" + position + ";deviceid:" + deviceId + "在数据库查出已请求mopub次数:0,限制的次数:" + limit);
                canReqmopub = true;
            } else {
                long lastTime = record.getLastTime();
                int reqCount = record.getCount();
                // Example: with limit 3, stored counts 0, 1 and 2 pass and are incremented; once
                // the count reaches 3 the request is refused and nothing is written.
                if (reqCount >= limit) {
                    //记录达到A/B Test的限制次数，不请求mopub
                    canReqmopub = false;
                } else {
                    //记录小于A/B Test的限制次数，请求mopub,记入数据库
                    Logger.d("mopub_dilute", "[MopubReqControlApi::isCanReqMopub] position:" + position + ";deviceid:" + deviceId + "在数据库查出已请求mopub次数:" + reqCount + ",限制的次数:" + limit);
                    canReqmopub = true;
                    recorder = new PositionRecordIncrementer();
                }
            }
        } else {
            canReqmopub = false;
        }

        // The app-wide cap is checked after the position decision but before any write, so a
        // refusal here leaves the position count untouched.
        if (!AppControl.isAppCanReqMopub(context)) {

            Logger.d("mopub_dilute", "[MopubReqControlApi::isCanReqMopub] 整个app达到请求次数,不请求mopub");
            result[0] = false;
            return result;
        }


        // A recorder is chosen only when canReqmopub is true, so result[1] being true implies
        // result[0] is true.
        if (recorder != null) {
            recorder.recordRequest(context, realId, position);
            result[1] = true;
        }

        Logger.d("mopub_dilute", "[MopubReqControlApi::isCanReqMopub]  position:" + position + ";deviceid:" + deviceId + "是否达到mopub人均请求限制:" + (!canReqmopub));
        result[0] = canReqmopub;
        return result;
    }

    /**
     * Returns -1 when the device has no row for this position, which tells "never counted" apart
     * from a count of 0 after a reset.
     */
    public static int getPositionReqCount(String deviceID, Context context, int position) {
        PositionRecord record = AdCountStore.getInstance(context).getPositionRecord(deviceID, position);
        return record != null ? record.getCount() : -1;

    }

    /**
     * Like checkDeviceReq, it is synchronized on the class, so concurrent device checks run one at
     * a time from reading the count to writing it back.
     */
    public static synchronized boolean isCanReqByDevice(Context context, String deviceId, boolean isOpenAppType) {
        return checkDeviceReq(context, deviceId, isOpenAppType)[0];
    }


    /**
     * Follows the same flow as checkPositionReq but is keyed by device alone. An empty deviceId
     * falls back to this device's Android id, and the limit comes from AdSdkPrefs as set by
     * MopubControlAbTest (99999 or the served value).
     */
    public static synchronized boolean[] checkDeviceReq(Context context, String deviceId, boolean isOpenAppType) {
        boolean[] result = new boolean[2];
        Arrays.fill(result, false);
        result[0] = false;

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = SystemUtils.getAndroidId(context);
        }
        if (ScreenUtils.isScreenOn(context) && !isOpenAppType) {
            //当前亮着屏,不计算控制,不内存记录
            Logger.d("mopub_dilute", "[MopubReqControlApi::isCanReqMopub] 当前亮屏,可以请求mopub");
            result[0] = AppControl.isAppAllowed(context);
            return result;
        } else {
            AppControl.clearAdsdkHourlyCount(context);
            AppControl.clearChargeLockerHourlyCount(context);
        }


        boolean canReqmopub = false;
        DeviceRequestRecorder recorder = null;


        DeviceRecord record = ChargeLockerCountStore.getInstance(context).getDeviceRecord(deviceId);
        int limit = AdSdkPrefs.getInstance(context).getMopubControlCount();
        if (limit != 0) {
            if (record == null) {
                //记录没有，请求mopub
                recorder = new DeviceRecordInserter();
                Logger.d("mopub_dilute", "[MopubReqControlApi::isCanReqMopub] deviceid:" + deviceId + "在数据库查出已请求mopub次数:0,限制的次数:" + limit);
                canReqmopub = true;
            } else {
                long lastTime = record.getLastTime();
                int reqCount = record.getCount();
                // Example: with a served limit of 5, a device whose record shows 5 is refused; one
                // at 4 passes and is raised to 5.
                if (reqCount >= limit) {
                    //记录达到A/B Test的限制次数，不请求mopub
                    canReqmopub = false;
                } else {
                    //记录小于A/B Test的限制次数，请求mopub,记入数据库
                    Logger.d("mopub_dilute", "[MopubReqControlApi::isCanReqMopub] deviceid:" + deviceId + "在数据库查出已请求mopub次数:" + reqCount + ",限制的次数:" + limit);
                    canReqmopub = true;
                    recorder = new DeviceRecordIncrementer();
                }

            }
        } else {
            canReqmopub = false;
        }

        // This runs before the write, so a request refused here never increments the device count.
        if (!AppControl.isAppCanReqMopub(context)) {
            Logger.d("mopub_dilute", "[MopubReqControlApi::isCanReqMopub] 整个app达到请求次数,不请求mopub");
            result[0] = false;
            return result;
        }

        if (recorder != null) {
            recorder.recordRequest(context, deviceId);
            result[1] = true;
        }

        Logger.d("mopub_dilute", "[MopubReqControlApi::isCanReqMopub]  deviceid:" + deviceId + "是否达到mopub人均请求限制:" + (!canReqmopub));
        result[0] = canReqmopub;
        return result;
    }

    public static int getDeviceReqCount(String deviceID, Context context) {
        DeviceRecord record = ChargeLockerCountStore.getInstance(context).getDeviceRecord(deviceID);
        return record != null ? record.getCount() : -1;
    }


    /**
     * Returns true when the app-wide cap is hit, or when every other device's row for this
     * position is at or over the position limit. With no other device stored, it returns false.
     */
    public static boolean isStopRefreshByPosition(Context context, int position) {
        List<PositionRecord> AdCountRecords = AdCountStore.getInstance(context).getPositionRecords(position);

        if (!AppControl.isAppCanReqMopub(context)) {
            Logger.d("mopub_dilute", "[MopubReqControlApi::isStopRefresh] 整个app达到请求次数,停止刷新");
            return true;
        }

        int limit = DiluteCountStore.getInstance(context).getPositionLimit(position);

        // Removes this device's own row through PositionRecord.equals, which matches on device id
        // and position, so only other devices' counts decide.
        AdCountRecords.remove(new PositionRecord(0, 0, SystemUtils.getAndroidId(context), position));

        if (AdCountRecords.size() == 0) {
            return false;
        } else {
            for (int i = 0; i < AdCountRecords.size(); i++) {

                PositionRecord AdCountRecord = AdCountRecords.get(i);
                int currentCount = AdCountRecord.getCount();
                // A single device still under the limit is enough to keep refreshing.
                if (currentCount < limit) {
                    return false;
                }
            }
            return true;
        }


    }

    /**
     * Device-level twin of isStopRefreshByPosition; it compares every other device's count with
     * the AdSdkPrefs limit.
     */
    public static boolean isStopRefresh(Context context) {
        List<DeviceRecord> deviceRecords = ChargeLockerCountStore.getInstance(context).getAllDeviceRecords();

        if (!AppControl.isAppCanReqMopub(context)) {
            Logger.d("mopub_dilute", "[MopubReqControlApi::isStopRefresh] 整个app达到请求次数,停止刷新");
            return true;
        }

        int limit = AdSdkPrefs.getInstance(context).getMopubControlCount();

        // The throwaway record only needs the device id, since DeviceRecord.equals ignores count
        // and lastTime.
        deviceRecords.remove(new DeviceRecord(0, 0, SystemUtils.getAndroidId(context)));

        if (deviceRecords.size() == 0) {
            return false;
        } else {
            for (int i = 0; i < deviceRecords.size(); i++) {

                DeviceRecord deviceRecord = deviceRecords.get(i);
                int currentCount = deviceRecord.getCount();
                if (currentCount < limit) {
                    return false;
                }
            }
            return true;
        }

    }

    /**
     * Runs the position check only when builder.mPosition is positive, then the device check only
     * for charge-locker builders that are still passing, then AppControl.judgeAppAll. judgeAppAll
     * receives 1 when the last check that ran recorded a count, and 0 otherwise.
     */
    public static boolean canRequestAd(Context context, int limit, AdSdkParamsBuilder builder) {

        boolean isPassed = true;
        boolean isDontReport = true;
        if (builder.mPosition > 0) {
            // 广告位端控
            boolean[] posResult = MopubReqControlApi.checkPositionReq(context, SystemUtils.getAndroidId(context), false, builder.mPosition);
            isPassed = posResult[0];
            isDontReport = !posResult[1];
        }

        if (isPassed && builder.isChargeLocker) {
            //设备端控制
            boolean[] deviceResult = MopubReqControlApi.checkDeviceReq(context, SystemUtils.getAndroidId(context), false);
            isPassed = deviceResult[0];
            isDontReport = !deviceResult[1];
        }

        if (isPassed) {
            isPassed = AppControl.judgeAppAll(context, !isDontReport ? 1 : 0);
        }

        // A request that passed without writing a per-position or per-device count has the current
        // time recorded in CountRecordManager instead.
        if (isPassed && isDontReport) {
            Logger.d("mopub_dilute", "Req 105 record plus 1");
            CountRecordManager.getInstance(context).recordTime(System.currentTimeMillis());
        }


        return isPassed;

    }


}
