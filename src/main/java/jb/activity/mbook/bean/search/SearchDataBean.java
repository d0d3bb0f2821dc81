/*
 * Holds search screen state for data binding: whether results are shown, whether a view is shown,
 * the search text, and a hasMore flag. Each setter stores its value and then calls
 * notifyPropertyChanged so bound views refresh. hasMore is a plain public field that starts true
 * and raises no notice when changed, so bindings never see updates to it on their own.
 */
package jb.activity.mbook.bean.search;

import android.databinding.BaseObservable;

public class SearchDataBean extends BaseObservable {

    private boolean showResult;
    private boolean showView;
    private String searchContent;
    public boolean hasMore = true;

    public boolean isShowResult() {
        return showResult;
    }

    public void setShowResult(boolean showResult) {
        this.showResult = showResult;
        notifyPropertyChanged(19);
    }

    public boolean isShowView() {
        return showView;
    }

    public void setShowView(boolean showView) {
        this.showView = showView;
        notifyPropertyChanged(7);
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        notifyPropertyChanged(18);
    }
}
