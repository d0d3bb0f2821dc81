/*
 * Touch listener for an overlay that consumes every touch. While the network-error layout is
 * visible, a touch also asks the retry view model to load page 1 again with the retry request key.
 */
package app.readrecord;

import android.view.MotionEvent;
import android.view.View;

import com.garbevia.freebook.ui.main.readRecord.ReadRecordActivity;

// 创建OnTouchListener来处理触摸事件
public class OverlayTouchListener implements View.OnTouchListener {
    public final ReadRecordActivity readRecordActivity;

    public OverlayTouchListener(ReadRecordActivity readRecordActivity) {
        this.readRecordActivity = readRecordActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 网络错误时点击则重新加载第一页
        if (ReadRecordActivity.retryCheckBinding(readRecordActivity).networkErrorLayout.getVisibility() == View.VISIBLE) {
            ReadRecordActivity.retryViewModel(readRecordActivity).loadRecords(ReadRecordActivity.retryRequestKey(readRecordActivity), 1);
            return true;
        }
        // Returning true here as well means touches never reach the views beneath, even when no
        // reload is started.
        return true; // 消费该事件
    }

}
