/*
 * Checks whether a cached book has a newer archive on the server and, if so, downloads it again in
 * the background. The last archive time for each book is read from the "bookdata" preferences and
 * parsed with the same pattern as the server's archive time. The download service starts only for
 * books with a stored time.
 */
package app.reader.bookview;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.DownBookInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookView.bookCache.DownloadBookService;

import app.network.result.Resource;
import app.cache.download.BookPreferences;
import app.util.DateUtils2;
import app.util.ResponseUtils;

public class DownloadStartObserver implements Observer<Resource<VolcanonovleResponseBody<DownBookInfoResponseBody>>> {

    public final BookViewActivity activity;

    public DownloadStartObserver(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<DownBookInfoResponseBody>> resource) {

        switch (resource.status){
            case SUCCESS:
                if(ResponseUtils.hasData(resource)){

                    DownBookInfoResponseBody bookData = resource.data.getData();

                    BookPreferences prefs =
                            BookPreferences.getInstance(activity, "bookdata");
                    // Keyed by the book id as text; a book with no stored time returns the empty
                    // default.
                    String timeString = prefs.getSharedPreferences().getString(bookData.getBook_id()+"","");
                    long localTime = DateUtils2.parseTime("yyyy-MM-dd HH:mm:ss",timeString);
                    long serverTime = DateUtils2.parseTime("yyyy-MM-dd HH:mm:ss",bookData.getArchive_time());

                    // An empty stored time means no earlier copy, so nothing starts; otherwise the
                    // server time must exceed the local one by more than 10, e.g. 1000 and 1011
                    // start a download while 1000 and 1010 do not.
                    if(!timeString.equals("") &&  serverTime - localTime > 10){

                        Intent intent = new Intent(activity, DownloadBookService.class);

                        Bundle bundle = new Bundle();
                        bundle.putString("url", bookData.getDownload_link());
                        bundle.putString("bookid", String.valueOf(bookData.getBook_id()));
                        // The service gets the url and book id plus hideToast set to true, marking
                        // this as a background refresh.
                        bundle.putBoolean("hideToast",true);
                        intent.putExtras(bundle);
                        activity.startService(intent);

                    }

                }
                break;
        }
    }

}
