/*
 * Handler running on a supplied Looper that does page drawing work for a PageFactory and then
 * reports back through the factory's uiHandler with the same what code. Codes 1 and 2 redraw the
 * current and neighbouring pages, code 3 installs a freshly loaded chapter, and codes 5 and 6
 * forward ad callbacks.
 */
package app.reader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import app.reader.model.BaseItem;
import app.reader.model.ChapterInfo;

public class LoadHandler extends Handler {
    public final PageFactory factory;

    public LoadHandler(PageFactory pageFactory, Looper looper) {
        super(looper);
        this.factory = pageFactory;
    }

    @Override
    public void handleMessage(Message msg) {
        Message message;
        switch (msg.what) {
            case 1:
                //直接继续加载
                factory.drawCurrent();
                factory.updatePrePageDraw();
                factory.checkAndDraw();
                message = Message.obtain();
                message.what = 1;
                factory.uiHandler.sendMessage(message);
                break;

            case 2:
                //初始化加载
                factory.updatePrePageDraw();
                factory.drawCurrent();
                factory.checkAndDraw();
                message = Message.obtain();
                message.arg1 = msg.arg1;
                message.what = 2;
                factory.uiHandler.sendMessage(message);
                break;

            case 3:
                // obj carries the loaded chapter and arg1 its index. The built pages are keyed
                // from 1, so get(1) is the first page and get(size()) the last.
                ChapterInfo data = (ChapterInfo) msg.obj;
                int pageIndex = msg.arg1;
                SparseArray<BaseItem> navigator = factory.buildChapterPages(data);
                factory.pageNavigator.putData(data, pageIndex);
                factory.chapterPages.put(pageIndex, navigator);
                if (factory.pageNavigator.getPageCount() == pageIndex) {//加载的是当前章节的内容
                    //初始当前页
                    if (!factory.loading && pageIndex == factory.chapterIndex) {
                        factory.loading = true;
                        factory.mIndex = factory.mFirstIndex;
                        if (factory.mIndex > navigator.size()) {
                            factory.mIndex = navigator.size();
                        }
                    } else {
                        factory.mIndex = 1;
                    }
                    factory.currentChapterPages = navigator;
                    factory.currentPage = factory.currentChapterPages.get(factory.mIndex);
                    // On the last page this lookup finds no key, so nextPage is null.
                    factory.nextPage = factory.currentChapterPages.get(factory.mIndex + 1);
                    factory.drawCurrent();
                    factory.updatePrePageDraw();
                    factory.checkAndDraw();
                } else if (factory.mIndex == 1 && pageIndex == factory.pageNavigator.getPageCount() - 1) {//加载的是当前向前翻到上一章最后一页
                    factory.prePage = navigator.get(navigator.size());
                    factory.drawPage(factory.pageView.getPreBitmap(), factory.prePage);
                } else if (factory.mIndex == factory.currentChapterPages.size() && pageIndex == factory.pageNavigator.getPageCount() + 1) {
                    //加载的是当前向后翻到下一章第一页
                    factory.nextPage = navigator.get(1);
                    factory.drawPage(factory.pageView.getNextBitmap(), factory.nextPage);
                }
                // The UI side is told about every chapter install, including ones that matched
                // none of the branches above.
                message = Message.obtain();
                message.what = 3;
                message.arg1 = pageIndex;
                factory.uiHandler.sendMessage(message);
                break;
            case 5:
                if(factory.adGate!=null)
                    factory.adGate.onAdEnter();
                break;
            case 6:
                factory.adListener.onAdShow();
                break;
            default:
                break;
        }
    }
}
