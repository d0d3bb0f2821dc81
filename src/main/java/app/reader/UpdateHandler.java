/*
 * Handler bound to the Looper of the thread that constructs it, which applies loaded page results
 * to the factory's view and state by what code.
 */
package app.reader;

import android.os.Handler;
import android.os.Message;

public class UpdateHandler extends Handler {
    public final PageFactory factory;

    public UpdateHandler(PageFactory factory) {
        this.factory = factory;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (factory.pageView != null) {
                    factory.pageView.updateView();
                }
                break;
            case 2:
                factory.updateCurrentPage();
                // If no current page could be resolved, a load of chapter arg1 is requested.
                if (factory.currentPage == null) {
                    if (factory.pageSource != null) {
                        factory.pageSource.onScrollChanged(msg.arg1, true);
                    }
                }
                break;
            case 3:
                // Only the chapter currently shown triggers a redraw and the one-time onLoading
                // notice, and canLoad limits that notice to the first occurrence.
                if (factory.pageNavigator.getPageCount() == msg.arg1) {
                    if (factory.pageView != null) {
                        factory.pageView.updateView();
                    }
                    if (factory.canLoad) {
                        factory.canLoad = false;
                        if (factory.stateListener != null) {
                            factory.stateListener.onLoading();
                        }
                    }
                }
                // onChapterError runs for every code-3 message, whatever chapter arg1 names.
                factory.onChapterError(msg.arg1);
                break;
            default:
                break;
        }
    }
}
