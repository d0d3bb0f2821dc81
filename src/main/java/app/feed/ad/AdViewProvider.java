/*
 * Exposes the views of the back, front and current ad slots.
 */
package app.feed.ad;

import android.view.View;

public interface AdViewProvider {
    View getBackView();

    View getFrontView();

    View getCurrentView();
}
