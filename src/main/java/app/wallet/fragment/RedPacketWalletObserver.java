/*
 * Receives wallet results for RedPacketFragment and moves the tab between its loading, list and
 * network error states.
 */
package app.wallet.fragment;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.view.View;

import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.WalletResponseBody;

import app.network.result.Resource;
import app.util.ResponseUtils;

/**
 * Observer that updates the red-packet tab from wallet results.
 */
public class RedPacketWalletObserver implements Observer<Resource<VolcanonovleResponseBody<WalletResponseBody>>> {
    public final RedPacketFragment fragment;

    public RedPacketWalletObserver(RedPacketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<WalletResponseBody>> resource) {
        // LOADING, SUCCESS and ERROR are handled; any other status leaves the views unchanged.
        switch (resource.status) {
            case LOADING:
                // Loading only calls the fragment's showLoading, and the list and error views keep
                // their previous visibility until a result arrives.
                RedPacketFragment.showLoadingState(fragment);
                break;
            case SUCCESS:
                fragment.dismiss();
                // The body is applied only when ResponseUtils.hasData accepts the resource, yet
                // the list and bottom bar are shown either way.
                if (ResponseUtils.hasData(resource)) {
                    RedPacketFragment.applyWalletBody(fragment, resource.data.getData());
                }

                RedPacketFragment.bindingForContent(fragment).networkError.setVisibility(View.GONE);
                RedPacketFragment.bindingForList(fragment).rv.setVisibility(View.VISIBLE);
                RedPacketFragment.bindingForTop(fragment).bottomLayout.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                fragment.dismiss();
                // The visible network error view is the condition RedPacketTouchListener checks
                // before retrying type 2.
                RedPacketFragment.bindingForDialog(fragment).networkError.setVisibility(View.VISIBLE);
                RedPacketFragment.bindingForEmpty(fragment).rv.setVisibility(View.GONE);
                RedPacketFragment.bindingForLoading(fragment).bottomLayout.setVisibility(View.GONE);
                break;
        }
    }
}
