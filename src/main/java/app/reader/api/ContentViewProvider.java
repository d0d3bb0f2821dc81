package app.reader.api;

import android.view.View;

/**
 * 内容view
 */
public interface ContentViewProvider {
    /**
     * Only the content view; the header, footer and menu views are on ViewProvider.
     */
    View getContentView();
}
