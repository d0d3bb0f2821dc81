/*
 * Routes a reward item's two buttons to the fragment. The claim button sends the ad ids to
 * forwardWelfare. The action button sends them to forwardAdLoad with the constant 2, as the dialog
 * listeners do.
 */
package app.tellelix;

import app.signin.dialog.RegetItemView;

public class WelfareTaskListener implements RegetItemView.RegetItemListener {

    public final TelleLixFragment fragment;

    public WelfareTaskListener(TelleLixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCanGetClick(int adId, int adGroupId) {
        TelleLixFragment.forwardWelfare(fragment, adId, adGroupId);
    }

    @Override
    public void onActionClick(int adId, int adGroupId) {
        TelleLixFragment.forwardAdLoad(fragment, 2, adId, adGroupId);
    }
    
}
