// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader: a title that tells the refresh state and
// a line with the time of the last refresh.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The view is only text; the library's header also shows an arrow and a progress image.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_UPDATE = "上次更新 %s";

    private final TextView titleText;
    private final TextView timeText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        titleText = new TextView(context);
        titleText.setText(REFRESH_HEADER_PULLING);
        timeText = new TextView(context);
        // The time line stays hidden until a refresh finishes, and the time is kept nowhere; the
        // library's header stores the last refresh time in the app's shared preferences.
        timeText.setVisibility(GONE);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(timeText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ClassicsHeader setTextSizeTitle(int unit, float size) {
        titleText.setTextSize(unit, size);
        return this;
    }

    public ClassicsHeader setTextSizeTime(int unit, float size) {
        timeText.setTextSize(unit, size);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                titleText.setText(REFRESH_HEADER_PULLING);
                break;
            case ReleaseToRefresh:
                titleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
                titleText.setText(REFRESH_HEADER_REFRESHING);
                break;
            case None:
                if (oldState == RefreshState.Refreshing) {
                    titleText.setText(REFRESH_HEADER_FINISH);
                    String time = new SimpleDateFormat("M-d HH:mm", Locale.getDefault()).format(new Date());
                    timeText.setText(String.format(REFRESH_HEADER_UPDATE, time));
                    timeText.setVisibility(VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
