/*
 * Touch listener that blocks the volume-key setting for users who are not VIP. On the initial
 * press it shows a short toast saying the volume key needs a membership, and it consumes the
 * touch.
 */
package app.reader.bookview;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.garbevia.freebook.ui.main.bookView.ReadSettingActivity;

public class VolumeKeyTouchListener implements View.OnTouchListener {
    public final ReadSettingActivity readSettingActivity;

    public VolumeKeyTouchListener(ReadSettingActivity readSettingActivity) {
        this.readSettingActivity = readSettingActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if(!ReadSettingActivity.isVip(readSettingActivity)){
                Toast.makeText(readSettingActivity.getBaseContext(),"音量键是会员权限，开通会员即可使用",Toast.LENGTH_SHORT).show();
                // Returning true on ACTION_DOWN keeps the press from reaching the view; VIP users
                // get false, so the view handles the touch normally.
                return true;
            }
        }
        return false;
    }
}
