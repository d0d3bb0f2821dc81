/*
 * Keeps the wallet tab header in step with the ViewPager. Selecting page 0 marks the gold wallet
 * as current in WalletActivity, gives the gold label #FF3B30 text and shows its underline, and
 * resets the red packet tab. Page 1 does the reverse. Other positions change nothing, and the
 * scroll callbacks are empty.
 */
package app.wallet;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garbevia.freebook.ui.main.wallet.WalletActivity;

import app.databinding.ActivityWalletBinding;

public class WalletPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Source of the binding and the gold wallet flag, reached through its static accessors.
     */
    public final WalletActivity activity;

    public WalletPageChangeListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {

            // The flag is set before the header is restyled.
            WalletActivity.setGoldWallet(activity, true);

            ((ActivityWalletBinding) WalletActivity.getBinding(activity)).goldText.setTextColor(Color.parseColor("#FF3B30"));
            ((ActivityWalletBinding) WalletActivity.getBinding(activity)).goldLine.setVisibility(View.VISIBLE);

            ((ActivityWalletBinding) WalletActivity.getBinding(activity)).redPacketText.setTextColor(Color.parseColor("#333333"));
            ((ActivityWalletBinding) WalletActivity.getBinding(activity)).rePacketLine.setVisibility(View.INVISIBLE);

        } else if (position == 1) {
            // Page 1 clears the gold wallet flag.
            WalletActivity.setGoldWallet(activity, false);

            ((ActivityWalletBinding) WalletActivity.getBinding(activity)).goldText.setTextColor(Color.parseColor("#333333"));
            ((ActivityWalletBinding) WalletActivity.getBinding(activity)).goldLine.setVisibility(View.INVISIBLE);

            ((ActivityWalletBinding) WalletActivity.getBinding(activity)).redPacketText.setTextColor(Color.parseColor("#FF3B30"));
            ((ActivityWalletBinding) WalletActivity.getBinding(activity)).rePacketLine.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
