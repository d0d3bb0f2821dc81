// Stand-in for Umeng push's Huawei channel registration: there is no vendor push service here,
// so nothing is registered.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {

    /**
     * Empty here; in Umeng push this registers the device with Huawei's push channel.
     */
    public static void register(Application application) {
    }
}
