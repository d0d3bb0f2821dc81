/*
 * Handles a tap in the drawer's list: closes the left drawer and, 50 ms later on the clicked
 * view's queue, runs PagePositionRunnable to hide the top bar and jump to the chosen chapter.
 */
package app.reader.bookview;

import android.view.Gravity;
import android.view.View;

import app.ui.base.ItemClickAdapter;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Menu item click listener; closes the drawer and then jumps to the clicked position.
 */
public class MenuItemClickListener implements ItemClickAdapter.OnItemClickListener {

    public final BookViewActivity host;

    public MenuItemClickListener(BookViewActivity host) {
        this.host = host;
    }

    @Override
    public void onItemClick(View view, int pos, Object item) {
        host.binding.drawerLayout.closeDrawer(Gravity.LEFT);
        // The pos value is zero-based and is passed on as it is; PagePositionRunnable adds one
        // when it turns it into a chapter number.
        view.postDelayed(new PagePositionRunnable(this, pos), 50);
    }
}
