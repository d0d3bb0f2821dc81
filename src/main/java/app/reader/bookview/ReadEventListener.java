/*
 * Listens for app events and, only for eventCode1, makes the host's page manager reload the
 * current chapter so the open page is rebuilt; other codes are ignored, and the payload is never
 * read.
 */
package app.reader.bookview;

import app.observer.EventCodes;
import app.observer.EventListener;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Read-event listener that reloads the reader settings.
 */
public class ReadEventListener implements EventListener {

    public final BookViewActivity host;

    public ReadEventListener(BookViewActivity host) {
        this.host = host;
    }

    @Override
    public void onEvent(int etype, Object obj) {
        if (etype == EventCodes.eventCode1) {
            host.pageManager.reloadCurrentChapter();
        }
    }
}
