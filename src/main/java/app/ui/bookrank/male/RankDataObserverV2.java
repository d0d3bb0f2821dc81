/*
 * Takes each rank result from the view model and hands it to a MaleRankFragment. The steps match
 * RankDataObserver's, but every call goes through MaleRankFragment's static getCurrentAdapter,
 * getCurrentRefreshLayout and showLoadingFor. A response whose pn is 1 replaces the adapter's rank
 * one, two and more lists, and any other pn appends to rankMore.
 */
package app.ui.bookrank.male;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import app.network.result.Resource;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.BookRankResponseBody;

public class RankDataObserverV2 implements Observer<Resource<BookRankResponseBody>> {
    public final MaleRankFragment fragment;

    public RankDataObserverV2(MaleRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Resource<BookRankResponseBody> bookRankResponseBodyResource) {
        // A null value is ignored.
        if (bookRankResponseBodyResource == null) {
            return;
        }
        switch (bookRankResponseBodyResource.status) {
            case SUCCESS:
                fragment.dismiss();
                if (bookRankResponseBodyResource.data != null) {
                    final BookRankResponseBody data = bookRankResponseBodyResource.data;
                    // A status_code other than 1 changes no list and no error view; only the
                    // footer handling below still runs.
                    if (data.getStatus_code() == 1) {
                        fragment.hideNetErrorView(R.id.container_view);
                        if (data.getData().getPn() == 1) {
                            MaleRankFragment.getCurrentAdapter(fragment).setRankOneList(data.getData().getRankOne());
                            MaleRankFragment.getCurrentAdapter(fragment).setRankTwoList(data.getData().getRankTwo());
                            MaleRankFragment.getCurrentAdapter(fragment).setRankMoreList(data.getData().getRankMore());
                            MaleRankFragment.getCurrentAdapter(fragment).notifyDataSetChanged();
                        } else {
                            MaleRankFragment.getCurrentAdapter(fragment).getRankMoreList().addAll(data.getData().getRankMore());
                            MaleRankFragment.getCurrentAdapter(fragment).notifyDataSetChanged();
                        }
                        // A page with no rankMore books is taken as the last one, and load-more is
                        // switched off.
                        if (data.getData().getRankMore().size() == 0) {
                            MaleRankFragment.getCurrentRefreshLayout(fragment).finishLoadMore();
                            MaleRankFragment.getCurrentRefreshLayout(fragment).setEnableLoadMore(false);
                        }
                    }
                } else {
                    // A success without a body shows the network error view.
                    fragment.showNetErrorView(R.id.container_view); 
                }
                // Runs after every SUCCESS, so the footer's loading animation stops whether the
                // page was used or not.
                if (MaleRankFragment.getCurrentRefreshLayout(fragment).isLoading()) {
                    MaleRankFragment.getCurrentRefreshLayout(fragment).finishLoadMore();
                }
                break;
            // The current lists are kept; only the error view is shown and any load-more in
            // progress is ended.
            case ERROR:
                fragment.dismiss();
                fragment.showNetErrorView(R.id.container_view);
                if (MaleRankFragment.getCurrentRefreshLayout(fragment).isLoading()) {
                    MaleRankFragment.getCurrentRefreshLayout(fragment).finishLoadMore();
                }
                break;
            case LOADING:
                MaleRankFragment.showLoadingFor(fragment);
                break;
        }
    }
}
