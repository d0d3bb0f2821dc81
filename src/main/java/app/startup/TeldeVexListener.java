/*
 * Channel listener that, on each update, asks TeldeVexApi for its bean with the application
 * context, discards the result, and logs the new value.
 */
package app.startup;

import com.cs.bd.teldevex.TeldeVexApi;
import com.garbevia.freebook.app.BaseApplication;

import app.teldevex.ChannelListener;
import app.util.Logger;

public class TeldeVexListener implements ChannelListener {

    public final BaseApplication application;

    public TeldeVexListener(BaseApplication application) {
        super();
        this.application = application;
    }

    @Override
    public void onTeldeVexUpdate(String s) {
        TeldeVexApi.getTeldeVexBean(this.application.getApplicationContext());
        Logger.info("buychannelsdk", "[DemoApplication::onTeldeVexUpdate] teldeVex:" + s);
    }
}
