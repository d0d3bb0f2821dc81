/*
 * Wraps listener registration as a Runnable so it can be handed to a thread or executor.
 */
package app.teldevex;

import android.content.Context;

/**
 * ChannelListener注册任务.
 */
public final class ChannelListenerTask implements Runnable {

    public final Context context;
    public final ChannelListener listener;

    public ChannelListenerTask(Context aContext, ChannelListener aListener) {
        context = aContext;
        listener = aListener;
    }

    @Override
    public void run() {
        // Registers on the singleton for this context.
        ChannelPrefManager.getInstance(context).registerListener(listener);
    }
}
