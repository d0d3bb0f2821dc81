package app.reader.api;

import android.view.View;

/**
 * Supplies footer, bottom, top, header and menu views to the reader.
 */
public interface ViewProvider {
    View getFooterView();

    View getBottomView();

    View getTopView();

    View getHeaderView();

    View getMenuView();
}
