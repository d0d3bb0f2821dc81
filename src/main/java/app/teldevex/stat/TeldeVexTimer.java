/*
 * Keeps one static start time shared by all callers. On stop it converts the elapsed uptime to
 * seconds, then either sends it through TeldeVexStatistic.reportAfGetTime or queues it in a static
 * list that flushPending drains. Every entry point synchronizes on the class, so starting,
 * stopping, queueing and flushing never interleave.
 */
package app.teldevex.stat;

import android.content.Context;
import android.os.SystemClock;

import com.cs.bd.teldevex.TeldeVexApi;

import app.teldevex.ChannelPrefManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Times the span from start to stopAndRecord and reports it, queueing reports until TeldeVexApi
 * has initialised.
 */
public class TeldeVexTimer {
    public static final int NOT_SET = -1;
    /**
     * NOT_SET means no span is running. start overwrites any earlier value, so calling it twice
     * restarts the span.
     */
    public static long startTime = NOT_SET;
    public static List<PendingReport> pendingReports;

    /**
     * Sends each queued report in order, then empties the list. A null or empty list does nothing.
     */
    public static synchronized void flushPending(Context context){
        if(pendingReports != null && !pendingReports.isEmpty()){
            for(PendingReport pendingReport : pendingReports){
                pendingReport.send(context);
            }
            pendingReports.clear();
        }
    }

    public static synchronized void addPending(PendingReport pendingReport){
        if(pendingReports == null){
            pendingReports = new ArrayList<>();
        }
        pendingReports.add(pendingReport);
    }

    public static synchronized void start(Context context){
        startTime = SystemClock.uptimeMillis();
    }

    public static synchronized void stopAndRecord(Context context,String tabCategory){
        // A stop with no running start is ignored.
        if(startTime == NOT_SET){
            return;
        }
        ChannelPrefManager prefManager = ChannelPrefManager.getInstance(context);
        // The pending flag becomes detail "1" (otherwise "2") and is cleared, so it counts toward
        // one report only.
        boolean loggedIn = prefManager.hasPendingFlag();
        if(loggedIn){
            prefManager.clearPendingFlag();
        }
        // The uptime difference in ms is divided by 1000. For example, start 10000 and stop 11200
        // give 1.2f, which is sent as "1.2"; deep sleep is not counted.
        float duration = (SystemClock.uptimeMillis() - startTime)/1000.0f;
        PendingReport pendingReport = new PendingReport();
        pendingReport.duration = duration;
        pendingReport.loggedIn = loggedIn;
        pendingReport.tabCategory = tabCategory;
        // Before init, the report waits in the queue with the values captured now.
        if(TeldeVexApi.hasInit){
            pendingReport.send(context);
        }else{
            addPending(pendingReport);
        }
        // Resetting here means a second stop without a new start reports nothing.
        startTime = NOT_SET;
    }

    static class PendingReport{
        public float duration;
        public boolean loggedIn;
        public String tabCategory;

        public PendingReport() {}

        public void send(Context context){
            TeldeVexStatistic.reportAfGetTime(context,
                    String.valueOf(duration), loggedIn ? "1" : "2", tabCategory);
        }
    }
}
