/*
 * Turns the download-info response into an action. A non-empty link starts the activity's download
 * service with the book id as text. An empty or missing link, or a network error, restores the
 * cache button and shows a toast. Loading states are ignored.
 */
package app.reader.bookview;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.DownBookInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import app.network.result.Resource;
import app.util.ResponseUtils;

public class DownloadInfoObserver implements Observer<Resource<VolcanonovleResponseBody<DownBookInfoResponseBody>>> {

    public final BookViewActivity activity;

    public DownloadInfoObserver(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<DownBookInfoResponseBody>> resource) {

        switch (resource.status){
            case SUCCESS:
                if(ResponseUtils.hasData(resource)){
                    DownBookInfoResponseBody downloadData = resource.data.getData();
                    String link = downloadData.getDownload_link();
                    // Null and empty links are both treated as no download; the id is turned into
                    // text by concatenation, e.g. 123 becomes "123".
                    if(link != null && link.length() > 0){
                        activity.startDownloadService(
                                downloadData.getBook_id()+"",
                                link);
                    } else {
                        // Both failure paths reset the cache button, but the toasts differ: a
                        // cache failure here and a network error on ERROR.
                        activity.resetCacheButton();
                        activity.showCacheFailToast();
                    }
                }
                break;
            case ERROR:
                activity.showNetworkErrorToast();
                activity.resetCacheButton();
                break;
        }
    }

}
