/*
 * Receives the Umeng push registration result. A success stores the device token in
 * BaseApplication.cachedChannel, where NoticeClickTask reads it; a failure is only logged and
 * leaves the cached token unchanged.
 */
package app.startup;

import com.umeng.message.IUmengRegisterCallback;
import com.garbevia.freebook.app.BaseApplication;

import app.util.Logger;

public class PushRegisterCallback implements IUmengRegisterCallback {

    public final BaseApplication application;

    public PushRegisterCallback(BaseApplication application) {
        super();
        this.application = application;
    }

    @Override

    public void onSuccess(String deviceToken) {
        Logger.info("UMPUSH", "注册成功：deviceToken：-------->  " + deviceToken);
        BaseApplication.cachedChannel = deviceToken;

    }

    @Override

    public void onFailure(String s, String s1) {
        Logger.error("UMPUSH", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
    }
}
