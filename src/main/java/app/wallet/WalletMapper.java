/*
 * Turns a wallet request body into the LiveData stream that the view model's repository returns,
 * so each request body supplied gets its own load.
 */
package app.wallet;

import android.arch.core.util.Function;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.WalletRequestBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.WalletResponseBody;
import com.garbevia.freebook.ui.main.wallet.WalletViewModel;

import app.network.result.Resource;

public class WalletMapper implements Function<WalletRequestBody, LiveData<Resource<VolcanonovleResponseBody<WalletResponseBody>>>> {
    /**
     * Its repository is read on each apply, so the repository held at that moment is used.
     */
    public final WalletViewModel viewModel;
    public WalletMapper(WalletViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<WalletResponseBody>>> apply(WalletRequestBody walletRequestBody) {
        // Nothing is cached here; equal bodies applied twice go to loadWallet twice.
        return viewModel.repository.loadWallet(walletRequestBody);
    }
}
