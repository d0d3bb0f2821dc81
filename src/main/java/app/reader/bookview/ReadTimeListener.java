/*
 * Counts reading time on each timer callback by adding 30 seconds to the activity's readTime. Each
 * time a full minute builds up, it raises three counters: the per-user total in the "readtime"
 * preferences, a per-day count in the "help" preferences, and the activity's readMinutes. At set
 * daily milestones it shows a coin toast. Then it drives the timeMidText tip and the progress
 * circle against countDownSeconds.
 */
package app.reader.bookview;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookView.readTime.ReadTimeView;

import app.databinding.ActivityReadviewBinding;
import app.reader.ReadSettings;
import app.reader.ad.dialog.ReadPrefsHelper;
import app.util.MiscUtils;

public class ReadTimeListener implements ReadTimeView.ReadTimeCallback {

    public final BookViewActivity bookViewActivity;
    public ReadTimeListener(BookViewActivity activity) {
        this.bookViewActivity = activity;
    }

    @Override
    public void onTimeUp() {
        // Each callback counts as 30 seconds, so two calls make a minute. Example: readTime 30000
        // plus 30000 reaches 60000, so a minute is added and readTime goes back to 0.
        bookViewActivity.readTime = bookViewActivity.readTime + 1000 * 30;
        boolean todayMinuteadd = false;
        if (bookViewActivity.readTime >= 1000 * 60) {
            todayMinuteadd = true;
            // Reset to 0 rather than reduced by 60000, so any excess above a minute is dropped.
            bookViewActivity.readTime = 0;
        }
        // Per-user running minute total. ReadTimeUploadCallback removes this same key after a
        // successful upload.
        int totalMinute = ReadPrefsHelper.getInstance(bookViewActivity, "readtime").getInt(ReadPrefsHelper.buildUserKey(bookViewActivity));
        if (todayMinuteadd) {
            totalMinute = totalMinute + 1;
            ReadPrefsHelper.getInstance(bookViewActivity, "readtime")
                    .putInt(ReadPrefsHelper.buildUserKey(bookViewActivity), totalMinute);
        }
        SharedPreferences sharedPreferences2 = ReadPrefsHelper.getInstance(bookViewActivity, "help").getSharedPreferences();
        // 格式：日期-当天阅读分钟数
        String readcount_day = sharedPreferences2.getString("keyreadtimeday", "");
        int readcount= 0;
        // The stored value counts only when its day part equals today's key. A value from another
        // day, or one without a "-", leaves readcount at 0 and so starts a new day. Example:
        // today's key plus "-12" gives 12. A non-numeric minute part would throw
        // NumberFormatException.
        if (!readcount_day.equals("")) {
            String[] ss = readcount_day.split("-");
            if (ss != null && ss.length > 1 && ss[0].equals(ReadPrefsHelper.getDayKey())) {
                readcount = Integer.valueOf(ss[1]);
            }
        }

        if (todayMinuteadd) {
            bookViewActivity.readMinutes = bookViewActivity.readMinutes + 1;
            readcount = readcount + 1;
            // The daily count is saved whether or not the read-time view is visible.
            readcount_day = ReadPrefsHelper.getDayKey() + "-" + readcount;
            ReadPrefsHelper.getInstance(bookViewActivity, "help").getEditor().putString("keyreadtimeday", readcount_day).apply();

            // Milestone toasts need the read-time view to be visible and the count to be exactly
            // 10, 30, 60, 120 or 180. The count rises one minute at a time, so each milestone is
            // hit by a single minute.
            if (bookViewActivity.binding.readTimeView.getVisibility() == View.VISIBLE
                    && (readcount == 10 || readcount == 30 || readcount == 60 || readcount == 120 || readcount == 180)) {
                int money = 0;
                switch (readcount) {
                    case 10:
                        money = 50;
                        break;
                    case 30:
                        money = 80;
                        break;
                    case 60:
                        money = 100;
                        break;
                    case 120:
                        money = 120;
                        break;
                    case 180:
                        money = 180;
                        break;
                    default:
                        money = 10;
                        break;
                }

                Toast toast = new Toast(bookViewActivity);
                View view = View.inflate(bookViewActivity, R.layout.toast_minute_rw, null);
                TextView title = (TextView) view.findViewById(R.id.tips);
                title.setText("今日阅读" + readcount + "分钟,额外得" + money + "金币，可在福利中心领取。");
                toast.setView(view);

                // Background type 3 gets a grey text colour in the toast.
                if (ReadSettings.getInstance().getBgType() == 3) {
                    title.setTextColor(Color.parseColor("#8C8C8C"));
                }

                toast.setGravity(Gravity.TOP|Gravity.RIGHT,(int) bookViewActivity.getResources().getDimension(R.dimen.dp_15),(int) bookViewActivity.getResources().getDimension(R.dimen.dp_38));
                toast.setDuration(Toast.LENGTH_LONG);
                toast.show();
            }
            // Unlike the milestone toast, this day toast does not check whether readTimeView is
            // visible.
            if (readcount == 180) {
                Toast toast = new Toast(bookViewActivity);
                View view = View.inflate(bookViewActivity, R.layout.toast_day_rw, null);
                if (ReadSettings.getInstance().getBgType() == 3) {
                    TextView title = view.findViewById(R.id.title);
                    title.setTextColor(Color.parseColor("#8C8C8C"));
                    TextView tvtips = view.findViewById(R.id.tips);
                    tvtips.setTextColor(Color.parseColor("#7E7739"));
                    ImageView imageView = view.findViewById(R.id.img);
                    imageView.setImageResource(R.drawable.toast_day_rw_icon_dark);

                }
                toast.setView(view);
                toast.setGravity(Gravity.CENTER, 0,
                        0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.show();
            }
        }
        // This runs on every callback, not only when a minute was added. While the daily count is
        // at most countDownSeconds, a logged-in user sees the tip animation and other users have
        // the tip hidden.
        if (readcount <= bookViewActivity.countDownSeconds) {
            if (MiscUtils.isLoggedIn(bookViewActivity)) {
                Animation animation = AnimationUtils.loadAnimation(bookViewActivity, R.anim.readtimetips);
                animation.setAnimationListener(new ReadTimeAnimationListener(this));
                bookViewActivity.binding.timeMidText.startAnimation(animation);
            } else {
                bookViewActivity.binding.timeMidText.setVisibility(View.GONE);
            }
        }
        // Once the daily count reaches countDownSeconds, the progress circle is turned off and the
        // tip is hidden.
        if(readcount>= bookViewActivity.countDownSeconds){
            this.bookViewActivity.binding.readTimeView.setIsShowCicleProgress(false);
            this.bookViewActivity.binding.timeMidText.setVisibility(View.GONE);
        }
    }
}
