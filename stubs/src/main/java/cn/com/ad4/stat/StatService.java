// Stand-in for the ad4 statistics SDK's StatService: the service the app starts for the SDK's
// statistics; it records nothing and stops at once.
package cn.com.ad4.stat;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class StatService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
