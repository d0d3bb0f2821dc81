/*
 * Turns a ranking request into observable data: loadRank builds a new BookRankLoader bound to this
 * repository and the request, then returns its asLiveData stream, so each call starts its own
 * load.
 */
package app.rank;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.BookRankRequestBody;
import com.garbevia.freebook.network.responsebody.BookRankResponseBody;

import app.ui.base.BaseComponent;
import app.network.result.Resource;

public class BookRankRepository extends BaseComponent {

    public LiveData<Resource<BookRankResponseBody>> loadRank(BookRankRequestBody requestBody) {
        return (new BookRankLoader(this,requestBody)).asLiveData();
    }


}
