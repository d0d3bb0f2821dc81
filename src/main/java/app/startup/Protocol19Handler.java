/*
 * Handler placed in the SDK init parameters; when the SDK calls uploadProtocal19, it logs the call
 * and starts statistics reporting through ReportHelper with the application context.
 */
package app.startup;

import com.cs.bd.teldevex.BuySdkInitParams;
import com.garbevia.freebook.app.BaseApplication;

import app.util.Logger;
import app.util.ReportHelper;

public class Protocol19Handler implements BuySdkInitParams.IProtocal19Handler {

    public final BaseApplication application;

    public Protocol19Handler(BaseApplication application) {
        super();
        this.application = application;
    }

    @Override
    public void uploadProtocal19() {
        Logger.error("buychannelsdk", "这里上传了19协议");
        ReportHelper.initStatistics(this.application.getApplicationContext());
    }
}
