/*
 * Routes the view model's ad callbacks to TelleLixFragment. onAdClosed, which both ad listeners
 * call when an ad is shown, calls dismiss, and both reward callbacks pass type and amount to
 * forwardWelfare.
 */
package app.tellelix;

import com.garbevia.freebook.ui.main.telleLix.TelleLixViewModel;

public class TelleLixActionListener implements TelleLixViewModel.AdListener2 {
    public final TelleLixFragment telleLixFragment;

    public TelleLixActionListener(TelleLixFragment gcf) { telleLixFragment = gcf; }

    @Override
    public void onAdClosed() {

        telleLixFragment.dismiss();
    }

    @Override
    public void onRewardGranted(int type, int amount) {

        telleLixFragment.forwardWelfare(type,amount);
    }


    @Override
    public void onRewardProgress(int type, int amount) {

        telleLixFragment.forwardWelfare(type, amount);
    }


}
