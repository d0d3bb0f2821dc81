/*
 * Adapts a wallet request body into the wallet LiveData by delegating to the view model's
 * repository. This lets it be passed wherever an arch Function from request to LiveData is
 * expected. It keeps no state beyond the view model reference.
 */
package app.wallet.fragment;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.WalletRequestBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.WalletResponseBody;
import com.garbevia.freebook.ui.main.wallet.fragment.GoldFragmentViewModel;

import android.arch.core.util.Function;
import app.network.result.Resource;

/**
 * Maps a wallet request to the repository's wallet load.
 */
public class GoldBalanceMapper implements Function<WalletRequestBody, LiveData<Resource<VolcanonovleResponseBody<WalletResponseBody>>>> {
    public final GoldFragmentViewModel viewModel;

    public GoldBalanceMapper(GoldFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<WalletResponseBody>>> apply(WalletRequestBody param) {
        return viewModel.walletRepository.loadWallet(param);
    }
}
