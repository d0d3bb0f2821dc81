// Stand-in for Umeng push's Meizu channel registration: there is no vendor push service here,
// so nothing is registered.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {

    /**
     * Empty here, and appId and appKey are ignored; in Umeng push this registers the device with
     * Meizu's push channel.
     */
    public static void register(Context context, String appId, String appKey) {
    }
}
