/*
 * Mapping function that turns a download-info request body into LiveData by calling the view
 * model's bookRepository. It keeps no state of its own, and each apply call works only from the
 * body it is given.
 */
package app.reader.bookview;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.DownBookInfoRequestBody;
import com.garbevia.freebook.network.responsebody.DownBookInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

import app.network.result.Resource;

/**
 * 映射器：将 DownBookInfoRequestBody 映射为下载书籍信息 LiveData
 */
public class DownBookInfoMapper implements Function<DownBookInfoRequestBody, LiveData<Resource<VolcanonovleResponseBody<DownBookInfoResponseBody>>>> {
    public final ReadViewViewModel viewModel;

    public DownBookInfoMapper(ReadViewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<DownBookInfoResponseBody>>> apply(DownBookInfoRequestBody requestBody) {
        // Returns the repository's LiveData unchanged, so observers see its Resource states
        // directly.
        return viewModel.bookRepository.fetchDownloadInfo(requestBody);
    }
}
