/*
 * Listener that a NetworkRequestTask gives the buy-table request. A non-empty channel in the reply
 * is stored as a client-side buy-user channel through the manager's ChannelPrefManager. onDone is
 * called on every outcome, so the task's flow continues either way.
 */
package ad.usertag;

import android.text.TextUtils;

import com.cs.bd.teldevex.TeldeVexSetting;
import com.cs.bd.teldevex.teldeVex.bean.UserTypeInfo;

import app.teldevex.sdk.core.channel.helper.TeldeVexRequest;
import app.util.Logger;

/**
 * Takes the buy table's answer for one NetworkRequestTask: a channel found there is stored as a
 * bought user's channel; either way the task's callback hears that the request is done.
 */
public class ChannelCallback implements TeldeVexRequest.Listener {
    public final NetworkRequestTask task;

    public ChannelCallback(NetworkRequestTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(String teldeVex) {
        // An empty or null reply stores nothing but still ends the request below.
        if (!TextUtils.isEmpty(teldeVex)) {
            Logger.i("buychannelsdk", "买量表返回渠道：" + teldeVex);
            task.channelManager.prefManager.setTeldeVex(teldeVex, TeldeVexSetting.ChannelFrom.from_client,
                    UserTypeInfo.FirstUserType.userbuy, null, null, null, null, null);
        }
        task.callback.onDone();
    }

    @Override
    public void onError() {
        // A failed request ends the same way as an empty reply, with nothing stored.
        task.callback.onDone();
    }
}
