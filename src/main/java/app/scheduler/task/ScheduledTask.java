/*
 * Holds the shared state of a scheduled job (its pending intent, interval, start time, enabled
 * flag and key) and leaves the work itself to subclasses through execute.
 */
package app.scheduler.task;

import android.app.PendingIntent;
import android.content.Context;

public abstract class ScheduledTask {

    public PendingIntent pendingIntent;

    public long interval = 0l;

    public String mKey;

    public boolean enabled = false;

    public long mStartTime = 0l;


    public long getInterval(){
        return this.interval;
    }

    public PendingIntent getPendingIntent(){
        return pendingIntent;
    }

    public boolean isEnabled(){
        return enabled;
    }

    public void setPendingIntent(PendingIntent pendingIntent){
        this.pendingIntent = pendingIntent;
    }

    public void buildKey(Context context,String keySuffix){
        // The key is the package name followed by the suffix, so "com.x" with "_sync" gives
        // "com.x_sync"; until this runs, getKey returns null.
        this.mKey = context.getPackageName()+keySuffix;
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    public void destory(){
        // Only the intent is dropped; the key, interval, start time and enabled flag keep their
        // values.
        pendingIntent = null;
    }

    public abstract void execute();

    /**
     * 获取任务的标识
     */
    public String getKey(){
        return mKey;
    }

    /**
     * 获取任务的开始时间
     */
    public long getStartTime(){
        return mStartTime;
    }


    /**
     * 设置定时任务的间隔时间
     * @param interval
     */
    public void setInterval(long interval){
        this.interval = interval;
    }

    /**
     * 设置任务的开始时间
     * @param startTime
     */
    public void setStartTime(long startTime){
        this.mStartTime = startTime;
    }
}
