// Stand-in for the maker's attribution SDK's TeldeVexApi: init records the app's settings and
// context; the bean carries the channel last set through TeldeVexSetting.
package com.cs.bd.teldevex;

import android.content.Context;

import com.cs.bd.teldevex.teldeVex.bean.TeldeVexBean;

import java.util.ArrayList;
import java.util.List;

public class TeldeVexApi {

    public static Context sContext;
    public static boolean hasInit;

    private static boolean isMainProcess;
    private static BuySdkInitParams initParams;
    private static final List<Object> listeners = new ArrayList<>();

    public static void preInit(boolean mainProcess, Context context) {
        isMainProcess = mainProcess;
        sContext = context.getApplicationContext();
    }

    public static void init(Context context, BuySdkInitParams params) {
        sContext = context.getApplicationContext();
        initParams = params;
        hasInit = true;
    }

    public static TeldeVexBean getTeldeVexBean(Context context) {
        return new TeldeVexBean(TeldeVexSetting.getInstance(context).getTeldeVex());
    }

    /** Records the app's listener for attribution updates. */
    public static void registerTeldeVexListener(Context context, Object listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }
}
