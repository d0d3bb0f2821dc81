/*
 * Drives the reading screen from the state of one chapter request. A loading view appears on the
 * first request only, and it is dismissed on success or error before the body or the failure is
 * passed on. The failed chapter's id is read back from the view model's request LiveData, so that
 * request must be set before an error arrives.
 */
package app.reader.bookview;

import android.arch.lifecycle.Observer;
import android.os.Message;
import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.ChapterResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

import app.network.result.Resource;
import app.util.ResponseUtils;

/**
 * Observer for chapter requests. On success the chapter body goes to the read thread handler as
 * message 4. On error the page engine is told the pending request's chapter failed.
 */
public class ChapterLoadObserver implements Observer<Resource<VolcanonovleResponseBody<ChapterResponseBody>>> {

    public final BookViewActivity activity;
    public final ReadViewViewModel viewModel;

    public ChapterLoadObserver(BookViewActivity activity, ReadViewViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<ChapterResponseBody>> resource) {

        switch (resource.status){
            case SUCCESS:
                // Dismissed before the data check, so the loading view closes even when a
                // successful response carries no body.
                activity.dismiss();

                if(ResponseUtils.hasData(resource)){

                    Message msg = Message.obtain();
                    msg.what = 4;
                    msg.obj = resource.data.getData();
                    activity.readHandler.sendMessage(msg);
                }

                break;
            case ERROR:
                activity.dismiss();
                // The chapter id is held as a string in the request body and parsed to an int for
                // the page manager, e.g. "42" becomes 42.
                activity.pageManager.onChapterError(Integer.parseInt(
                        viewModel.getChapterRequestData().getValue().chapter_id));
                break;
            case LOADING:
                // firstLoad is cleared on first use, so only the first chapter request shows the
                // loading view and later fetches load without it.
                if(activity.firstLoad){ activity.firstLoad = false; activity.showLoading(); }
                break;
        }

    }

}
