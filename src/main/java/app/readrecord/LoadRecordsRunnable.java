/*
 * Runnable that reloads reading records from page 1, using the activity's reload view model and
 * reload request key.
 */
package app.readrecord;

import com.garbevia.freebook.ui.main.readRecord.ReadRecordActivity;

public class LoadRecordsRunnable implements Runnable {
    public final ReadRecordActivity readRecordActivity;

    public LoadRecordsRunnable(ReadRecordActivity readRecordActivity) {
        this.readRecordActivity = readRecordActivity;
    }

    @Override
    public void run() {
        ReadRecordActivity.reloadViewModel(readRecordActivity).loadRecords(ReadRecordActivity.reloadRequestKey(readRecordActivity), 1);
    }
}
