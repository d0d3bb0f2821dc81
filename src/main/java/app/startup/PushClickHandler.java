/*
 * Routes clicks on Umeng push notifications to app screens. Each path reads a target name, from
 * msg.custom for custom actions or from msg.activity after the default handling in openActivity.
 * For BookDetailActivity or MainActivity it walks the message extras and starts one activity per
 * extra whose value parses as an int. Each start is paired with BaseApplication.postDelayedInit
 * and the message id, and DordeVexActivity opens even when the message has no extras.
 */
package app.startup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.garbevia.freebook.app.BaseApplication;
import com.garbevia.freebook.ui.main.MainActivity;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;
import com.garbevia.freebook.ui.main.dordeVex.DordeVexActivity;

import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import app.util.Logger;
import app.util.TextUtil;

public class PushClickHandler extends UmengNotificationClickHandler {

    public final BaseApplication application;

    public PushClickHandler(BaseApplication application) {
        super();
        this.application = application;
    }

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        // The name is compared with equals, so a message reaching this handler must carry a
        // non-null custom value.
        String activity = msg.custom;

        if (msg.extra != null) {

            if (activity.equals("BookDetailActivity")) {
                // Only values are read, never keys: with extras {"a":"42","b":"7"}, two
                // BookDetailActivity starts are issued, with bookid 42 and 7, each followed by its
                // own postDelayedInit.
                for (String key : msg.extra.keySet()) {
                    String value = msg.extra.get(key);
                    Intent intent = new Intent(context, BookDetailActivity.class);

                    Bundle bundle = new Bundle();
                    // Extra values that are not decimal integers are skipped.
                    Integer bookId = TextUtil.parseIntOrNull(value);
                    if (bookId == null) {
                        continue;
                    }
                    bundle.putInt("bookid", bookId);
                    intent.putExtras(bundle);
                    // Starting an activity from the application context rather than from an
                    // Activity needs FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


                    this.application.startActivity(intent);
                    BaseApplication.postDelayedInit(this.application, BaseApplication.appContext, msg.msg_id);

                }
            }

            if (activity.equals("MainActivity")) {
                for (String key : msg.extra.keySet()) {
                    String value = msg.extra.get(key);
                    Intent intent = new Intent(context, MainActivity.class);
                    Bundle bundle = new Bundle();
                    Integer position = TextUtil.parseIntOrNull(value);
                    if (position == null) {
                        continue;
                    }
                    bundle.putInt("tag_position", position);
                    intent.putExtras(bundle);

                    // setFlags replaces any earlier flags on the intent, giving CLEAR_TOP with
                    // NEW_TASK, so activities above an existing MainActivity in its task are
                    // cleared.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);


                    this.application.startActivity(intent);
                    BaseApplication.postDelayedInit(this.application, BaseApplication.appContext, msg.msg_id);

                }
            }
        }
        // Checked outside the extras test, so this screen opens with or without extras; the two
        // branches above cannot match the same name.
        if (activity.equals("DordeVexActivity")) {
            this.application.startActivity(new Intent(context, DordeVexActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            BaseApplication.postDelayedInit(this.application, BaseApplication.appContext, msg.msg_id);
        }


        Logger.debug("custom_nav", "msg: ------->  " + msg + "  ；" + " context: ------->  " + context);
    }

    //Umeng客户端SDK消息处理
    @Override
    public void openActivity(Context context, UMessage msg) {
        // The SDK's default handling runs first, then the same routing is applied with
        // msg.activity as the target name.
        super.openActivity(context, msg);

        String activity = msg.activity;
        if (msg.extra != null) {
            if (activity.equals("BookDetailActivity")) {
                for (String key : msg.extra.keySet()) {
                    String value = msg.extra.get(key);
                    Intent intent = new Intent(context, BookDetailActivity.class);

                    Bundle bundle = new Bundle();
                    Integer bookId = TextUtil.parseIntOrNull(value);
                    if (bookId == null) {
                        continue;
                    }
                    bundle.putInt("bookid", bookId);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


                    this.application.startActivity(intent);
                    BaseApplication.postDelayedInit(this.application, BaseApplication.appContext, msg.msg_id);

                }
            }

            if (activity.equals("MainActivity")) {
                for (String key : msg.extra.keySet()) {
                    String value = msg.extra.get(key);

                    Integer position = TextUtil.parseIntOrNull(value);
                    if (position == null) {
                        continue;
                    }
                    // Unlike the custom-action path, the position goes to listeners as eventCode27
                    // instead of as an intent extra, and it is dispatched before MainActivity is
                    // started.
                    ListenerRegistry.dispatchEvent(EventCodes.eventCode27, position);

                    Intent intent = new Intent(context, MainActivity.class);

                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);


                    this.application.startActivity(intent);
                    BaseApplication.postDelayedInit(this.application, BaseApplication.appContext, msg.msg_id);

                }
            }
        }
        if (activity.equals("DordeVexActivity")) {
            // Here postDelayedInit runs before the activity start, the reverse of the order in
            // dealWithCustomAction.
            BaseApplication.postDelayedInit(this.application, BaseApplication.appContext, msg.msg_id);
            this.application.startActivity(new Intent(context, DordeVexActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }


        Logger.debug("custom_nav", "uMessage: ------->  " + msg + "  ；" + " context: ------->  " + context);
    }
}
