/*
 * Runs the lucky-wheel screen. initData loads the page and shows either the server's message or
 * today's spins left, or an error view with retry when the request fails. A tap on the cursor or
 * the wheel calls the view model's spin; on a valid prize, startSpin animates the wheel. At the
 * end of the animation, SpinAnimationListener calls showPrize, which opens TurnTableDialog,
 * broadcasts the change and reloads the page. The spinning flag is the shared state that stops a
 * second tap from sending another request until the current spin has failed or finished.
 */
package com.garbevia.freebook.ui.main.dordeVex;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.GetTurnTableWelfareResponseBody;
import com.garbevia.freebook.network.responsebody.TurnTableResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.databinding.DordeVexBinding;
import app.network.result.ApiResponse;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import app.ui.base.BaseDataBindingActivity;
import turntable.dialog.TurnTableDialog;

/**
 * 幸运大转盘: loads the turntable page; a tap on the wheel asks the server for a prize, turns the
 * wheel five times round to the prize's angle and then shows the prize dialog.
 */
public class DordeVexActivity extends BaseDataBindingActivity<DordeVexBinding, DordeVexViewModel>
        implements TurnTableDialog.Callback {

    /**
     * Length of one spin in milliseconds; the prize dialog waits this long, since it opens only
     * when the animation ends.
     */
    public static final long SPIN_DURATION = 4000;

    /**
     * True from the tap that asks for a prize until the request fails or showPrize runs; taps in
     * between are ignored.
     */
    public boolean spinning;
    public TurnTableDialog prizeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dordevex;
    }

    @Override
    public void initView() {
        binding.childBinding.titleView.setText("幸运大转盘");
        binding.childBinding.backLayout.setOnClickListener(this);
        binding.cursor.setOnClickListener(this);
        binding.table.setOnClickListener(this);
    }

    @Override
    public void initData() {
        viewModel.loadTurnTable(mContext).observe(this, new Observer<ApiResponse<VolcanonovleResponseBody<TurnTableResponseBody>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse<VolcanonovleResponseBody<TurnTableResponseBody>> response) {
                // A missing response, a failed call or an empty body all count as a network error;
                // onRetry hides that view again and reloads.
                if (response == null || !response.isSuccessful() || response.body == null) {
                    showNetErrorView(R.id.table_container);
                } else if (response.body.getStatus_code() != 1) {
                    binding.stillhavetime.setText(response.body.getStatus_msg());
                } else if (response.body.getData() != null) {
                    // the spins left today, e.g. 今日剩余3次
                    binding.stillhavetime.setText(response.body.getData().getMsg());
                }
            }
        });
    }

    @Override
    public void bindViewModel(DordeVexViewModel viewModel) {
    }

    @Override
    public void onRetry() {
        hideNetErrorView(R.id.table_container);
        initData();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.childBinding.backLayout) {
            finish();
        } else if ((v == binding.cursor || v == binding.table) && !spinning) {
            // Set before the request goes out, so a quick second tap cannot start another spin
            // while the first is still pending.
            spinning = true;
            viewModel.spin(mContext).observe(this, new Observer<ApiResponse<VolcanonovleResponseBody<GetTurnTableWelfareResponseBody>>>() {
                @Override
                public void onChanged(@Nullable ApiResponse<VolcanonovleResponseBody<GetTurnTableWelfareResponseBody>> response) {
                    if (response != null && response.isSuccessful() && response.body != null
                            && response.body.getStatus_code() == 1 && response.body.getData() != null) {
                        startSpin(response.body.getData());
                    } else {
                        // A rejected spin frees the wheel at once and shows the server's message,
                        // or 网络错误 when there is no body to read it from.
                        spinning = false;
                        Toast.makeText(mContext, response != null && response.body != null
                                ? response.body.getStatus_msg() : "网络错误", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Turns the wheel five full turns plus the prize's angle, slowing down to a stop.
     */
    public void startSpin(GetTurnTableWelfareResponseBody prize) {
        // Always starts from 0 and ends at 1800 plus the prize angle, about the wheel's centre;
        // for example, an angle of 90 gives 1890 degrees, five turns and a quarter.
        RotateAnimation rotate = new RotateAnimation(0, 360 * 5 + prize.getAngle(),
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(SPIN_DURATION);
        // Keeps the wheel at the prize angle once the animation ends; without it the wheel would
        // jump back to 0 before the dialog opens.
        rotate.setFillAfter(true);
        rotate.setInterpolator(new DecelerateInterpolator());
        rotate.setAnimationListener(new SpinAnimationListener(this, prize.getMoney()));
        binding.table.startAnimation(rotate);
    }

    public void showPrize(int money) {
        // Cleared before the finishing check, so the flag is reset even when no dialog is shown.
        spinning = false;
        if (isFinishing()) {
            return;
        }
        prizeDialog = new TurnTableDialog(this);
        prizeDialog.setCallback(this);
        prizeDialog.setRewardCount(String.valueOf(money));
        prizeDialog.show();
        // the coins changed: the welfare and mine pages reload the user's coins
        ListenerRegistry.dispatchEvent(EventCodes.eventCode19, null);
        // and this page shows the spins left
        initData();
    }

    @Override
    public void onConfirm() {
        if (prizeDialog != null) {
            prizeDialog.exit();
        }
    }

    @Override
    public void onClose() {
        if (prizeDialog != null) {
            prizeDialog.exit();
        }
    }
}
