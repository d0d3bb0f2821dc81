/*
 * Handles a tap on a book row in two exclusive modes chosen by adapter.manageMode. In manage mode
 * it toggles the row's check image and keeps adapter.selectedIds in step. Otherwise it forwards
 * the tap as an item click.
 */
package app.book.rack;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import app.ui.holder.SimpleViewHolder;

public class SelectableItemClickListener implements View.OnClickListener {

    public final JalrafenAdapter adapter;
    public final ImageView checkBox;
    public final int  position;
    public final JalrafenAdapter.BookItem item;
    public final int adapterPosition;
    public final RecyclerView.ViewHolder holder;

    public SelectableItemClickListener(JalrafenAdapter adapter,
                                       ImageView checkBox, int position,
                                       JalrafenAdapter.BookItem item, RecyclerView.ViewHolder holder,
                                       int adapterPosition) {

        this.adapter = adapter;
        this.checkBox = checkBox;
        this.position = position;
        this.item = item;
        this.holder = holder;
        this.adapterPosition = adapterPosition;

    }

    @Override
    public void onClick(View view) {

        // Manage mode also needs adapter.listener; without it a tap in manage mode does nothing.
        if(adapter.listener != null && adapter.manageMode){
            checkBox.setSelected(!checkBox.isSelected());
            if(checkBox.isSelected()){
                // selectedIds is keyed by position, not adapterPosition, and stores the book id
                // turned into a String by concatenation.
                adapter.selectedIds.put(position,item.bookId + "");
            }else {
                adapter.selectedIds.remove(position);
            }
            // The listener is told after selectedIds changes, with adapterPosition and the item.
            adapter.listener.onItemClick(((SimpleViewHolder) holder).getRootView(), adapterPosition, item);
        }
        // Outside manage mode the item click listener receives the book id as a String,
        // adapterPosition, the item and the tapped view.
        if(adapter.itemClickListener != null && !adapter.manageMode)
            adapter.itemClickListener.onItemClick(item.bookId + "", adapterPosition, item, view);
    }
}
