/*
 * Holds the ranking request and exposes its result. Each value set on requestLiveData is mapped by
 * BookRankFunction through Transformations.switchMap, so rankResultLiveData follows the LiveData
 * built for the latest request and leaves the previous one. rankMoreList carries the growing list
 * of further ranked books, which appendRankMore extends page by page.
 */
package com.garbevia.freebook.ui.main.bookRank;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.BookRankRequestBody;
import com.garbevia.freebook.network.responsebody.BookRankResponseBody;

import app.network.result.Resource;
import app.rank.BookRankFunction;
import app.rank.BookRankRepository;

import java.util.List;

/**
 * 排行榜ViewModel
 */
public class BookRankViewModel extends BaseAndroidViewModel {
    public MutableLiveData<BookRankRequestBody>           requestLiveData = new MutableLiveData<>();// 请求参数
    public LiveData<Resource<BookRankResponseBody>>       rankResultLiveData ;  // 请求结果
    public BookRankRepository repository      = new BookRankRepository();   // 管理请求数据
    public MutableLiveData<List<BookRankResponseBody.DataBean.RankMoreBean>> rankMoreList;  // 排行列表对象

    public BookRankViewModel(@NonNull Application application) {
        super(application);
        // The mapping runs only while getRankResult has an active observer, as with any switchMap
        // result.
        rankResultLiveData = Transformations.switchMap(requestLiveData, new BookRankFunction
                (this));
    }

    /**
     * setValue must be called on the main thread; the mapping function is invoked again for every
     * call.
     */
    public void setRequest (BookRankRequestBody requestBody) {
        requestLiveData.setValue(requestBody);
    }

    public MutableLiveData<BookRankRequestBody> getRequestLiveData () {
        return requestLiveData;
    }

    public LiveData<List<BookRankResponseBody
            .DataBean.RankMoreBean>> getRankMoreList()
    {
        return rankMoreList;
    }

    public static BookRankRepository getRepository (BookRankViewModel viewModel) {
        return viewModel.repository;
    }

    public LiveData<Resource<BookRankResponseBody>> getRankResult() {
        return rankResultLiveData;
    }


    /**
     * Adds the new page to the list already held and sets that same list back so observers are
     * notified; the held list is changed in place, not copied. A null page is ignored, but
     * rankMoreList and its current value must already be non-null.
     */
    public void appendRankMore(List<BookRankResponseBody.DataBean.RankMoreBean> rankMoreList) {
        if (rankMoreList != null) {
            List<BookRankResponseBody.DataBean.RankMoreBean>
                    localRankMoreList =this.rankMoreList.getValue();
            localRankMoreList.addAll
                    (rankMoreList) ;
            this.rankMoreList.setValue(localRankMoreList);
        }
    }
}
