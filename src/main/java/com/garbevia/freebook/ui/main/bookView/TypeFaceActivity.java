/*
 * Lets the reader choose one of four typefaces. On opening, it marks the index stored in
 * ReadSettings as in use. On a choice, it updates the buttons, stores the new index in
 * ReadSettings and broadcasts eventCode1 with no payload. updateTypeFaceState is the one place
 * that maps an index to button labels, colours and the preview image, which keeps initView and
 * onClick consistent. The back view just closes the screen.
 */
package com.garbevia.freebook.ui.main.bookView;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.garbevia.freebook.R;

import app.ui.base.BaseDataBindingActivity;
import app.databinding.ActivityTypefaceBinding;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import app.reader.ReadSettings;
import ui.statusbar.StatusBarUtil;

public class TypeFaceActivity extends BaseDataBindingActivity<ActivityTypefaceBinding, TypeFaceViewModel> {

    /**
     * Each case marks one button as in use, resets the other three to choosable and swaps the
     * preview image. An index outside 0 to 3 changes nothing. With index 0 the other buttons show
     * a "coming soon" label, while with 1 to 3 they show an "enable" label.
     */
    private void updateTypeFaceState(int i) {
        switch (i) {
            case 0:
                binding.type0.setText("使用中");
                setTypeButtonState(false, binding.type0);
                binding.type1.setText("敬请期待");
                setTypeButtonState(true, binding.type1);
                binding.type2.setText("敬请期待");
                setTypeButtonState(true, binding.type2);
                binding.type3.setText("敬请期待");
                setTypeButtonState(true, binding.type3);
                binding.typefaceImage.setImageResource(R.drawable.default_typeface_img);
                break;
            case 1:
                binding.type1.setText("使用中");
                setTypeButtonState(false, binding.type1);
                binding.type0.setText("启用");
                setTypeButtonState(true, binding.type0);
                binding.type2.setText("启用");
                setTypeButtonState(true, binding.type2);
                binding.type3.setText("启用");
                setTypeButtonState(true, binding.type3);
                binding.typefaceImage.setImageResource(R.drawable.typeface1_img);
                break;
            case 2:
                binding.type2.setText("使用中");
                setTypeButtonState(false, binding.type2);
                binding.type0.setText("启用");
                setTypeButtonState(true, binding.type0);
                binding.type1.setText("启用");
                setTypeButtonState(true, binding.type1);
                binding.type3.setText("启用");
                setTypeButtonState(true, binding.type3);
                binding.typefaceImage.setImageResource(R.drawable.typeface2_img);
                break;
            case 3:
                binding.type3.setText("使用中");
                setTypeButtonState(false, binding.type3);
                binding.type1.setText("启用");
                setTypeButtonState(true, binding.type1);
                binding.type0.setText("启用");
                setTypeButtonState(true, binding.type0);
                binding.type2.setText("启用");
                setTypeButtonState(true, binding.type2);
                binding.typefaceImage.setImageResource(R.drawable.typeface3_img);
                break;
        }

    }

    @Override
    public void initData() {
        binding.type0.setOnClickListener(this);
        binding.backView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, Color.WHITE);
        updateTypeFaceState(ReadSettings.getInstance().getTypefaceIndex());
        binding.title.setText("阅读字体");

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onClick(View v) {
        // The buttons are updated and the index is stored before the event goes out, so a listener
        // that reads ReadSettings when the event arrives gets the new index.
        if (v == binding.type0) {
            updateTypeFaceState(0);
            ReadSettings.getInstance().setTypefaceIndex(0);
            ListenerRegistry.dispatchEvent(EventCodes.eventCode1, null);

        } else if (v == binding.type1) {
            updateTypeFaceState(1);
            ReadSettings.getInstance().setTypefaceIndex(1);
            ListenerRegistry.dispatchEvent(EventCodes.eventCode1, null);
        } else if (v == binding.type2) {
            updateTypeFaceState(2);
            ReadSettings.getInstance().setTypefaceIndex(2);
            ListenerRegistry.dispatchEvent(EventCodes.eventCode1, null);
        } else if (v == binding.type3) {
            updateTypeFaceState(3);
            ReadSettings.getInstance().setTypefaceIndex(3);
            ListenerRegistry.dispatchEvent(EventCodes.eventCode1, null);
        } else if (v == binding.backView) {
            onBackPressed();
        }
    }

    /**
     * true gives a button the choosable look (red text, the unselect background); false gives it
     * the in-use look (grey text, the select background).
     */
    private void setTypeButtonState(boolean flags, TextView textView) {
        if (flags) {
            textView.setTextColor(Color.parseColor("#FF3B30"));
            textView.setBackgroundResource(R.drawable.read_typeface_unselect);
        } else {
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setBackgroundResource(R.drawable.read_typeface_select);
        }
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_typeface;
    }

    @Override
    public void bindViewModel(TypeFaceViewModel viewModel) {

    }

}
