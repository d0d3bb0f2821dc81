/*
 * Receives wallet results from the view model's LiveData on behalf of GoldFragment and switches
 * the tab between its list and error layouts.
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
 * Observer that updates the gold tab from wallet results.
 */
public class GoldWalletObserver implements Observer<Resource<VolcanonovleResponseBody<WalletResponseBody>>> {
    public final GoldFragment fragment;

    public GoldWalletObserver(GoldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<WalletResponseBody>> resource) {
        // Only SUCCESS and ERROR change the screen; any other status leaves the views as they are.
        switch (resource.status) {
            case SUCCESS:
                fragment.dismiss();
                // The body is handed on only when ResponseUtils.hasData accepts the resource, but
                // the list and bottom bar become visible either way.
                if (ResponseUtils.hasData(resource)) {
                    GoldFragment.applyWalletBody(fragment, resource.data.getData());
                }

                GoldFragment.bindingForContent(fragment).networkError.setVisibility(View.GONE);
                GoldFragment.bindingForList(fragment).rv.setVisibility(View.VISIBLE);
                GoldFragment.bindingForFooter(fragment).bottomLayout.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                fragment.dismiss();
                // The error state mirrors success: the network error view is shown, which is what
                // lets GoldTouchListener retry, while the list and bottom bar are hidden.
                GoldFragment.bindingForTop(fragment).networkError.setVisibility(View.VISIBLE);
                GoldFragment.bindingForDialog(fragment).rv.setVisibility(View.GONE);
                GoldFragment.bindingForEmpty(fragment).bottomLayout.setVisibility(View.GONE);
                break;
        }
    }
}
