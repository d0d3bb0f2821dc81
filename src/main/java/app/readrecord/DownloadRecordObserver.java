/*
 * Turns each Resource state of a reading-record page download into list, empty or network-error
 * layouts. Successful pages are appended to BookRecordViewModel. When more pages remain, it
 * requests the next one through viewModel.loadRecords with a page index one past the current
 * request's.
 */
package app.readrecord;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.view.View;

import com.garbevia.freebook.network.responsebody.BookrecordDownResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.readRecord.BookRecordViewModel;
import com.garbevia.freebook.ui.main.readRecord.ReadRecordActivity;

import app.network.result.Resource;
import app.util.ResponseUtils;

import java.util.List;

public class DownloadRecordObserver implements Observer<Resource<VolcanonovleResponseBody<BookrecordDownResponseBody>>> {

    public final ReadRecordActivity readRecordActivity;
    public final BookRecordViewModel viewModel;

    public DownloadRecordObserver(ReadRecordActivity readRecordActivity,BookRecordViewModel viewModel) {
        this.readRecordActivity = readRecordActivity;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<BookrecordDownResponseBody>> resource) {
        switch (resource.status) {
            // LOADING changes nothing, so the views keep their current state.
            case LOADING:
                break;
            case SUCCESS:
                // 获取到数据了
                readRecordActivity.dismiss();
                // Without data, only dismiss() runs and the layouts are left unchanged.
                if (ResponseUtils.hasData(resource)) {
                    List<BookrecordDownResponseBody.BookListBean> bookList = resource.data.getData().getBookList();

                    // The empty layout is shown only when the list is non-null, empty and
                    // totalBook is 0. Any other case, including a null list, takes the content
                    // branch.
                    if (bookList != null && bookList.size() == 0 && resource.data.getData().getTotalBook() == 0) {
                            ReadRecordActivity.emptyNoneBinding(readRecordActivity).noneLayout.setVisibility(View.VISIBLE);
                            ReadRecordActivity.emptyListBinding(readRecordActivity).bookrecordRecyclerView.setVisibility(View.GONE);
                            ReadRecordActivity.emptyErrorBinding(readRecordActivity).networkErrorLayout.setVisibility(View.GONE);
                    } else {
                            ReadRecordActivity.contentNoneBinding(readRecordActivity).noneLayout.setVisibility(View.GONE);
                            ReadRecordActivity.contentListBinding(readRecordActivity).bookrecordRecyclerView.setVisibility(View.VISIBLE);
                            ReadRecordActivity.contentErrorBinding(readRecordActivity).networkErrorLayout.setVisibility(View.GONE);
                            viewModel.appendBooks(bookList);
                            BookrecordDownResponseBody downResponseBody = resource.data.getData();
                            // For example, with currentPage 1, totalPage 3 and a current request
                            // page_index of 1, loadRecords is called with page 2. When currentPage
                            // equals totalPage, no further page is requested.
                            if (downResponseBody.getCurrentPage() < downResponseBody.getTotalPage()) {
                                int page = viewModel.getDownRequest().getValue().getPage_index();
                                viewModel.loadRecords(ReadRecordActivity.nextPageRequestKey(readRecordActivity), page + 1);
                            }
                    }
                }
                break;
            // On ERROR, both the list and the empty layout are hidden so that only the
            // network-error layout shows; OverlayTouchListener uses that layout's visibility to
            // trigger a retry.
            case ERROR:
                // 显示错误
                readRecordActivity.dismiss();
                ReadRecordActivity.errorNoneBinding(readRecordActivity).noneLayout.setVisibility(View.GONE);
                ReadRecordActivity.errorListBinding(readRecordActivity).bookrecordRecyclerView.setVisibility(View.GONE);
                ReadRecordActivity.errorLayoutBinding(readRecordActivity).networkErrorLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
