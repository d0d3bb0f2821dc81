/*
 * Connects loader callbacks to a PageFactory. A missing page is queued as a PageLoadTask on the
 * factory's handler, and changed data rebuilds the current chapter's pages and refreshes the view.
 */
package app.reader;

import android.util.SparseArray;

import app.reader.model.BaseItem;
import app.reader.model.ChapterInfo;

public class ReaderLoadListener implements CachePageLoader.PageListener {
    public final PageFactory factory;

    public ReaderLoadListener(PageFactory factory) {
        this.factory = factory;
    }

    @Override
    public void onPageMissing(int pageIndex) {
        factory.mHander.post(new PageLoadTask(this, pageIndex));
    }

    @Override
    public void onDataChanged() {
        // The cast requires pageNavigator to be a CachePageLoader.
        ChapterInfo data = ((CachePageLoader) factory.pageNavigator).getData();
        SparseArray<BaseItem> navigator = factory.buildChapterPages(data);
        factory.chapterPages.put(factory.pageNavigator.getPageCount(), navigator);
        factory.pageNavigator.putData(data, data.getIndex());
        factory.currentChapterPages = navigator;
        factory.refreshPages();
        factory.pageView.updateView();
    }
}
