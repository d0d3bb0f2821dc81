/*
 * Adapts a Runnable to AlarmHandler.AlarmListener: every alarm runs the stored callback, whatever
 * alarm id it carries.
 */
package commerce.http.interceptor;

import app.devtools.AlarmHandler;

public class RepeatAlarmListener implements AlarmHandler.AlarmListener {
    public final RepeatRequestController controller;
    public final Runnable callback;

    public RepeatAlarmListener(RepeatRequestController controller, Runnable callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onAlarm(int alarmId) {
        callback.run();
    }
}
