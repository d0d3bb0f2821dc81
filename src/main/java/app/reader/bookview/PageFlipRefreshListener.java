package app.reader.bookview;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import app.reader.model.GroupItem;
import app.cache.callback.ChapterListener;

public class PageFlipRefreshListener implements ChapterListener {

    public final BookViewActivity activity;

    public PageFlipRefreshListener(BookViewActivity activity) {
        this.activity = activity;
    }


    /**
     * Rebuilds all three slots once a chapter is ready. Each GroupItem is registered with the
     * group manager before its content or image loads.
     */
    @Override
    public void onChapterReady() {
        BookViewActivity.getReadView(activity).clearPageSlots();

        // load current page
        if (BookViewActivity.getReadView(activity).getCurrentPage() instanceof GroupItem) {
            activity.recommendManager.addGroupItem((GroupItem) BookViewActivity.getReadView(activity).getCurrentPage());
            BookViewActivity.getReadView(activity).resetContent();
        }

        // load prev page
        BookViewActivity.getReadView(activity).preparePrevSlot();
        if (BookViewActivity.getReadView(activity).getPrevPage() instanceof GroupItem) {
            activity.recommendManager.addGroupItem((GroupItem) BookViewActivity.getReadView(activity).getPrevPage());
            BookViewActivity.getReadView(activity).loadPrevImage();
        }

        // load next page
        BookViewActivity.getReadView(activity).prepareNextSlot();
        if (BookViewActivity.getReadView(activity).getNextPage() instanceof GroupItem) {
            activity.recommendManager.addGroupItem((GroupItem) BookViewActivity.getReadView(activity).getNextPage());
            BookViewActivity.getReadView(activity).loadNextImage();
        }
    }


}
