/*
 * A started service that sends one config request per start command and stops itself when the
 * answer or the error arrives. The raw answer text is stored rather than the parsed bean, so
 * readers parse it again. A failed or incomplete fetch leaves any earlier stored config in place.
 */
package com.talnobex.allmodules;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;
import com.talnobex.allmodules.bean.ConfigBean;
import com.talnobex.allmodules.okhttp.OkHttpUtils;
import com.talnobex.allmodules.okhttp.callback.StringCallback;
import com.talnobex.allmodules.util.Constant;

import okhttp3.Call;

/**
 * Fetches the SDK config, the platform name of each platform id, and keeps it in the "config"
 * preferences under "configClass", where the ad classes look a platform up. A config that does
 * not parse is not kept.
 */
public class DataService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // The app id is appended as a query parameter straight after Constant.getConfig.
        OkHttpUtils.get().url(Constant.getConfig + "appid=" + Constant.appId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // stopSelf with this start's id stops the service only if no later start has
                // arrived, so an overlapping fetch is not cut short.
                stopSelf(startId);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ConfigBean config = new Gson().fromJson(response, ConfigBean.class);
                    if (config != null && config.getPlatformInfo() != null) {
                        getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                                .putString("configClass", response).apply();
                    }
                } catch (Exception e) {
                    // Gson parse errors land here and go to Constant.exReport, and the service
                    // still stops below.
                    Constant.exReport(e.toString());
                }
                stopSelf(startId);
            }
        });
        // Not sticky: if the process is killed mid-fetch the service is not restarted, and the
        // config waits for the next start.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
