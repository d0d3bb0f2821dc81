/*
 * Forwards a click on one UpdateAdapter row to the adapter's itemClickListener, using the holder,
 * position and source index fixed at construction.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.holder.SimpleViewHolder;

import com.garbevia.freebook.ui.main.garlaNo.adapter.UpdateAdapter;

public class UpdateItemClickListener implements View.OnClickListener{
    public final SimpleViewHolder item;
    public final UpdateAdapter adapter;
    public final int position;
    public final int sourceIndex;

    public UpdateItemClickListener(UpdateAdapter adapter, SimpleViewHolder item, int position, int sourceIndex){
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.sourceIndex = sourceIndex;
    }
    @Override
    public void onClick(View v) {
        // The position is the one captured when this listener was created, not re-read from the
        // holder, and it also selects the view type passed on.
        adapter.itemClickListener.onItemClick(item.getRootView(), adapter.getItemViewType(position), position, sourceIndex);
    }
}
