/*
 * Relays a tap to the owning adapter's item click listener with the captured view, position, item
 * id and event tag, logging each click first.
 */
package app.home.selection.adapter;

import android.view.View;

import app.util.Logger;

import com.garbevia.freebook.ui.main.selection.adapter.BaseAdapter;

public class NormalItemClickListener implements View.OnClickListener {
    public final BaseAdapter owner;
    public final View view;
    public final int position;
    public final int itemId;
    public final String eventTag;

    public NormalItemClickListener(BaseAdapter owner, View view, int position, int itemId, String eventTag) {
        this.owner = owner;
        this.view = view;
        this.position = position;
        this.itemId = itemId;
        this.eventTag = eventTag;
    }

    @Override
    public void onClick(View view) {
        Logger.verbose("testOnClick", "normalItem");
        // The stored view is passed rather than the clicked one, the view type is looked up again
        // from position, and owner.itemClickListener is read at click time.
        owner.itemClickListener.onItemClick(this.view,
                owner.getItemViewType(position),
                position, itemId, eventTag);
    }

}
