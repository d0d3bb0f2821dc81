/*
 * Handles a tapped push notification: onMessage parses the JSON body into a PushMessage and opens
 * the screen named in its custom field, taking a book id or tab index from extra where needed. It
 * then schedules a NoticeClickRunnable for the message id one minute later and always finishes
 * itself.
 */
package com.garbevia.freebook.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.util.Log;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.umeng.message.UmengNotifyClickActivity;
import com.garbevia.freebook.R;
import com.garbevia.freebook.app.BaseApplication;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;
import com.garbevia.freebook.ui.main.dordeVex.DordeVexActivity;
import com.garbevia.freebook.ui.main.telrara.TelraRaActivity;

import app.main.requests.NoticeClickRunnable;
import app.main.requests.PushMessage;

public class UMPushActivity extends UmengNotifyClickActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        setContentView(R.layout.activity_hw);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // With a null body Gson returns null, so nothing opens and the activity just finishes.
        String body = intent.getStringExtra("body");
        Log.i("mmmm", "body = " + body);
        Gson gson = new Gson();
        PushMessage msg = gson.fromJson(body, PushMessage.class);
        if (msg != null) {
            if (msg.getBody() != null && msg.getBody().getCustom() != null) {
                String activity = msg.getBody().getCustom();
                Log.i("mmmm", "activity = " + activity);
                // The book-detail and main-screen routes need extra, while the two routes further
                // down do not.
                if (msg.getExtra() != null) {
                    if (activity.equals("BookDetailActivity")) {
                        String bookid = msg.getExtra().getBookid();
                        Log.i("mmmm", "bookid2 = " + bookid);
                        // bookid must be a decimal integer string, because Integer.parseInt throws
                        // NumberFormatException otherwise; "123" is passed as int 123 under
                        // "bookid".
                        if (!bookid.equals("")) {
                            Intent intent1 = new Intent(UMPushActivity.this, BookDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("bookid", Integer.parseInt(bookid));
                            intent1.putExtras(bundle);
                            UMPushActivity.this.startActivity(intent1);
                            // Zero animations keep this pass-through activity from showing a
                            // transition.
                            UMPushActivity.this.overridePendingTransition(0, 0);
                            scheduleMessageCleanup(BaseApplication.appContext, msg.getMsg_id());
                        }


                    }
                    if (activity.equals("MainActivity")) {
                        String index = msg.getExtra().getIndex();
                        if (!index.equals("")) {
                            Intent intent1 = new Intent(UMPushActivity.this, MainActivity.class);
                            Bundle bundle = new Bundle();
                            // index selects the tab, so "2" becomes tag_position 2; CLEAR_TOP
                            // removes any activities above an existing MainActivity.
                            bundle.putInt("tag_position", Integer.parseInt(index));
                            intent1.putExtras(bundle);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            UMPushActivity.this.startActivity(intent1);
                            UMPushActivity.this.overridePendingTransition(0, 0);
                            scheduleMessageCleanup(BaseApplication.appContext, msg.getMsg_id());
                        }


                    }
                }

                if (activity.equals("DordeVexActivity")) {
                    Intent intent1 = new Intent(UMPushActivity.this, DordeVexActivity.class);
                    UMPushActivity.this.startActivity(intent1);
                    UMPushActivity.this.overridePendingTransition(0, 0);
                    scheduleMessageCleanup(BaseApplication.appContext, msg.getMsg_id());
                }
                if (activity.equals("TelraRaActivity")) {
                    Intent intent1 = new Intent(UMPushActivity.this, TelraRaActivity.class);
                    UMPushActivity.this.startActivity(intent1);
                    UMPushActivity.this.overridePendingTransition(0, 0);
                    scheduleMessageCleanup(BaseApplication.appContext, msg.getMsg_id());
                }
            }
        }
        // Runs for every message, including ones that fail to parse or name no known screen.
        finish();
    }

    /**
     * 1分钟后处理该推送消息
     * @param context
     * @param msgId
     */
    private void scheduleMessageCleanup(Context context, String msgId) {
        // The no-arg Handler uses the calling thread's looper; the runnable gets this activity,
        // the app context and the message id after 60,000 ms.
        new Handler().postDelayed(new NoticeClickRunnable(this, context, msgId), 1 * 60 * 1000);
    }


}
