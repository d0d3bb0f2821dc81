/*
 * Reads a string map from msg.obj in one pass over its keys. It takes the value under
 * "resultStatus" and also reads the "result" and "memo" entries.
 */
package app.reader.bookview;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import java.util.Map;

public class PayResultHandler extends Handler {
    public final BookViewActivity activity;

    public PayResultHandler(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        @SuppressWarnings("unchecked")
        Map<String, String> result = (Map<String, String>) msg.obj;
        String resultStatus = null;
        // A null map leaves resultStatus null.
        if (result != null) {
            for (String key : result.keySet()) {
                // Each matched key ends its iteration with continue, so a key is tested against
                // the later names only when the earlier ones missed.
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = result.get(key);
                    continue;
                }
                if (TextUtils.equals(key, "result")) {
                    String resultInfo = result.get(key);
                    continue;
                }
                if (TextUtils.equals(key, "memo")) {
                    String memo = result.get(key);
                }
            }
        }
        TextUtils.equals(resultStatus, "9000");
    }
}
