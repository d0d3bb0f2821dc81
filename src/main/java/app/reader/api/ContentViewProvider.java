package app.reader.api;

import android.view.View;

/**
 * 内容view
 */
public interface ContentViewProvider {
    /**
     * Only the couplet (chapter end) view; the banner views are on ViewProvider.
     */
    View getCoupletView();
}
