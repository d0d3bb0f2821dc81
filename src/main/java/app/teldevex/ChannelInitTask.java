/*
 * Performs one-time channel setup when run. It starts the tagging manager at a fixed position,
 * bootstraps the SDK and writes init flags into the channel preferences. It then records the APK
 * channel for ids in range, saves old-user channel data when needed, initialises the SDK helper
 * and finally finishes the manager. Every step uses the shared TeldeVexApi.sContext, which must be
 * set before run.
 */
package app.teldevex;

import app.util.StringUtils2;
import android.content.SharedPreferences;

import com.cs.bd.teldevex.TeldeVexApi;
import com.cs.bd.teldevex.TeldeVexSetting;
import com.cs.bd.teldevex.BuySdkConstants;
import com.cs.bd.teldevex.BuySdkInitParams;
import com.cs.bd.teldevex.teldeVex.bean.UserTypeInfo;

import app.teldevex.core.init.SdkBootstrap;
import ad.usertag.TeldeVexManager;
import app.teldevex.stat.ApkChannelResolver;

/**
 * 买量初始化
 *
 */
public final class ChannelInitTask implements Runnable {

    public final BuySdkInitParams initParams;

    public ChannelInitTask(BuySdkInitParams aInitParams) {
        this.initParams = aInitParams;
    }

    @Override
    public void run() {
        TeldeVexManager sManager = TeldeVexManager.getInstance(TeldeVexApi.sContext);
        sManager.init();
        sManager.setPosition(BuySdkConstants.Pos_103_Repair_code.POSITION_2.getValue());

        SdkBootstrap.bootstrap(TeldeVexApi.sContext);
        ChannelPrefManager manager = ChannelPrefManager.getInstance(TeldeVexApi.sContext);
        SharedPreferences sharedPreferences = manager.getSharedPreferences(TeldeVexApi.sContext);
        // Each value goes through its own editor and synchronous commit, so both are written
        // before the channel steps below.
        sharedPreferences.edit().putBoolean("is_csKeyBoard", initParams.mIsCsKeyboard).commit();
        sharedPreferences.edit().putInt("funid_45", initParams.mP45FunId).commit();

        // 存储渠道
        int channelId = initParams.mChannel;
        // Only ids 10000 to 19999 are stored: 10042 passes, while 9999 and 20000 are skipped.
        if (channelId > 9999 && channelId < 20000) {
            // For example, channel 10042 gives the key "teldevex_apk_10042".
            String channelKey = StringUtils2.concat("teldevex_apk_", channelId);

            // Remains null when APK upload is off, so the setting then receives no channel tag.
            String channelValue = null;
            if (initParams.mIsApkUpLoad45) {
                channelValue = ApkChannelResolver.buildChannelTag(channelKey, null, String.valueOf(channelId), null);
            }
            TeldeVexSetting.getInstance(TeldeVexApi.sContext).
                    a(channelKey,
                            TeldeVexSetting.ChannelFrom.from_client,
                            UserTypeInfo.FirstUserType.apkbuy,
                            UserTypeInfo.SecondUserType.APK_USERBUY,
                            null, null,
                            channelValue,
                            null, null,
                            null, null,
                            null);
        }

        // 保存老用户信息
        if (initParams.mIsOldUserWithoutSdk && !sManager.isChannelReady()) {
            // Runs only for flagged old users while the manager reports no ready channel.
            sManager.saveOldUserChannel(TeldeVexApi.sContext,
                    initParams.mOldTeldeVex,
                    initParams.mIsOldUserWithoutSdk, initParams.mUsertypeProtocalCId);
        }
        ChannelInitHelper.initSdk(TeldeVexApi.sContext);
        sManager.finish();
    }
}
