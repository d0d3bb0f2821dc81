/*
 * Updates the book view activity from messages on its queue, choosing the work by msg.what. Code 6
 * loads chapter titles into the catalogue adapter and asks the view model for catalogue page 1.
 * Code 5 refreshes that adapter after a catalogue page arrives and moves the request to the next
 * page until the total page count is reached. Code 4 fills in the book title and chapter count,
 * then shows the first-read guide. All state it touches is reached through public fields of the
 * activity.
 */
package app.reader.bookview;

import android.os.Handler;
import android.os.Message;

import app.databinding.ActivityReadviewBinding;
import app.network.result.Resource;
import app.reader.model.ChapterInfo;

import com.garbevia.freebook.network.apiRequestBody.CatalogueRequest;
import com.garbevia.freebook.network.responsebody.CatalogueResponse;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

import java.util.List;

public class BookViewMessageHandler extends Handler {
    public final BookViewActivity activity;

    public BookViewMessageHandler(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 6:
                List<String> chapterInfos = (List<String>) msg.obj;
                // A null list leaves the adapter untouched, but the page 1 request below still
                // runs whenever the chapter navigator has text.
                if (chapterInfos != null) {
                    activity.catalogueAdapter.setDatas(chapterInfos);
                    activity.catalogueAdapter.notifyDataSetChanged();
                }
                if (activity.pageManager.getChapterNavigator().getText() != null) {
                    activity.viewModel.requestCataloguePage(
                            activity.pageManager.getChapterNavigator().getText(),
                            activity, 1
                    );
                }
                break;
            case 5:
                Resource<VolcanonovleResponseBody<CatalogueResponse>> catalogData =
                        (Resource<VolcanonovleResponseBody<CatalogueResponse>>) msg.obj;
                // The read thread has filled the catalogue list; show it.
                activity.catalogueAdapter.notifyDataSetChanged();
                // 数据需要分页加载
                int totalPage = catalogData.data.getData().getTotalPage();
                // The current page index is compared with the response's total. With page_index 2
                // and totalPage 5, the request moves to 3. Once it reaches 5, no further page is
                // requested.
                if (activity.viewModel.getCatalogueRequestData().getValue().getPage_index() < totalPage) {
                    CatalogueRequest catalogueRequest =
                            (CatalogueRequest) activity.viewModel.
                                    getCatalogueRequestData().getValue();
                    // The request object held by the view model is incremented in place and then
                    // set on the view model again.
                    catalogueRequest.setPage_index(catalogueRequest.getPage_index() + 1);
                    activity.viewModel.setCatalogueRequest(catalogueRequest);
                }
                break;
            case 4:
                Object obj = msg.obj;
                if (obj != null) {
                    ChapterInfo chapterInfo =
                            (ChapterInfo) obj;
                    if (chapterInfo != null) {
                        activity.binding.bookName.setText(chapterInfo.getTitle());
                        activity.binding.bookInfo.setText("连载中  共" + chapterInfo.getTotalPages() + "章");
                    }
                }
                // The guide is shown even when no chapter info arrived with the message.
                activity.showFirstReadGuide();
                break;
            default:
                break;
        }
    }
}
