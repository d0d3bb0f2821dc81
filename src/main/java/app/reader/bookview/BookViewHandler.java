/*
 * Handler on the looper it is given. It turns messages for the reading screen into UI-ready data
 * and passes each result to the activity's mainHandler with the same what code. Code 4 builds a
 * ChapterInfo from a ChapterResponseBody and hands it to the page manager. Code 5 appends
 * catalogue chapter names to the catalogue adapter, and code 6 reads a cached table of contents
 * for a book id.
 */
package app.reader.bookview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garbevia.freebook.network.responsebody.CatalogueResponse;
import com.garbevia.freebook.network.responsebody.ChapterResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;
import com.garbevia.freebook.ui.main.bookView.bookCache.data.CategoryData;

import java.util.ArrayList;
import java.util.List;

import ad.config.AdConfigManager;
import app.network.result.Resource;
import app.cache.download.BookCache;
import app.reader.model.ChapterInfo;

/**
 * 书籍阅读Activity的消息处理Handler
 */
public class BookViewHandler extends Handler {
    public final BookViewActivity bookViewActivity;

    public BookViewHandler(BookViewActivity activity, Looper mainLooper) {
        super(mainLooper);
        this.bookViewActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 4:
                ChapterResponseBody data = (ChapterResponseBody) msg.obj;
                String m_Result = data.getBookContent();

                ChapterInfo chapterInfo = new ChapterInfo();
                chapterInfo.setTitle(data.getBookName());

                chapterInfo.setLabel(data.getBookChapName());
                chapterInfo.setContent(m_Result);
                chapterInfo.setIndex(data.getBookCid());
                chapterInfo.setBookId(data.getBookId() + "");

                // A chapter count of zero or less is treated as unknown, so the ChapterInfo keeps
                // its default total.
                if (data.getAllChapter() > 0) {
                    chapterInfo.setTotalPages(data.getAllChapter());
                }

                // Any pending banner click is cleared once a new chapter arrives.
                if (bookViewActivity.bannerClicked) {
                    bookViewActivity.bannerClicked = false;
                }
                // A locked chapter (isLock 1) is marked loaded only while bannerLoaded is still
                // false. Every other case is marked not loaded.
                if (data.getIsLock() == 1 && !bookViewActivity.bannerLoaded) {
                    chapterInfo.setLoaded(true);
                } else {
                    chapterInfo.setLoaded(false);
                }

                // Slot 19 can override the choice above. When it exists and is either not
                // displayed (is_display 0) or protected for this activity, the chapter is marked
                // not loaded. Example: isLock 1, bannerLoaded false and is_display 0 end with
                // loaded false.
                if (AdConfigManager.INSTANCE.getSlot19() != null) {
                    if (AdConfigManager.INSTANCE.getSlot19().getIs_display() == 0 || AdConfigManager.INSTANCE.isSlot19Protected(bookViewActivity)) {
                        chapterInfo.setLoaded(false);
                    }
                }
                chapterInfo.setStartOffset(data.getVipPage());

                {
                    // The page manager gets the chapter before the main handler is told about it.
                    bookViewActivity.pageManager.sendChapterData(data.getBookCid(), chapterInfo);
                }
                Message mMessage = Message.obtain();
                mMessage.what = 4;
                mMessage.obj = chapterInfo;
                bookViewActivity.mainHandler.sendMessage(mMessage);
                break;
            case 5:
                Resource<VolcanonovleResponseBody<CatalogueResponse>> result = (Resource<VolcanonovleResponseBody<CatalogueResponse>>) msg.obj;
                // Page index 1 means a fresh catalogue load, so old names are dropped. Later pages
                // append to the same list.
                if (bookViewActivity.viewModel.getCatalogueRequestData().getValue().getPage_index() == 1) {
                    bookViewActivity.catalogueAdapter.getDatas().clear();
                }
                List<String> datas = bookViewActivity.catalogueAdapter.getDatas();
                for (int i = 0; i < result.data.getData().getDirs().size(); i++) {
                    // Null directory entries are skipped, so the name list can be shorter than the
                    // directory list.
                    if (result.data.getData().getDirs().get(i) != null) {
                        datas.add(result.data.getData().getDirs().get(i).getChapName());
                    }
                }
                // This hands back the same list that getDatas returned, so it only re-assigns it.
                // It does not call notifyDataSetChanged.
                bookViewActivity.catalogueAdapter.setDatas(datas);
                Message message = Message.obtain();
                message.what = 5;
                message.obj = result;
                bookViewActivity.mainHandler.sendMessage(message);
                break;
            case 6:
                String bookID = (String) msg.obj;
                ArrayList<CategoryData> mTocArray = BookCache.INSTANCE.loadCategories(bookID);
                // When no categories are cached for the book id, nothing is sent to the main
                // handler.
                if (mTocArray != null) {
                    List<String> datasList = new ArrayList<>();
                    for (int i = 0; i < mTocArray.size(); i++) {
                        datasList.add(mTocArray.get(i).getMenu_name());
                    }
                    Message message5 = Message.obtain();
                    message5.what = 6;
                    message5.obj = datasList;
                    bookViewActivity.mainHandler.sendMessage(message5);
                }
                break;
        }
    }
}
