/*
 * Callback contract for crash handling: the implementer returns a File given the crash directory
 * before log upload and extra info text per type, and is told of crash statistics, generated logs
 * per process and restarts.
 */
package crash.report;

import java.io.File;

public interface CrashCallback {

    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;

    File onBeforeUploadLog(File crashDir);

    String onGetCallbackInfo(String type, boolean deleteOld);

    void onAddCrashStats(String crashType, int customState, int stateCount);

    void onLogGenerated(File logFile, String crashType);

    void onClientProcessLogGenerated(String processName, File logFile, String crashType);

    void onCrashRestarting(boolean crashPause);
}
