/*
 * Starts a wallet load by building a new WalletLoader with itself and the request body and
 * returning that loader's LiveData.
 */
package app.wallet;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.WalletRequestBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.WalletResponseBody;

import app.network.result.Resource;
import app.ui.base.BaseComponent;

public class WalletRepository extends BaseComponent {

    public WalletRepository() {

    }

    public LiveData<Resource<VolcanonovleResponseBody<WalletResponseBody>>> loadWallet(WalletRequestBody requestBody) {
        // One loader per call, so each call issues its own request.
        return new WalletLoader(this, requestBody).asLiveData();
    }

}
