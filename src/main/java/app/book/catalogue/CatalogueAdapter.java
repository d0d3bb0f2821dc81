/*
 * Feeds a RecyclerView with chapter names, one row per name, and can show the list in reverse
 * without reordering the list itself. Each row's adapter position is mapped to a list index by
 * toDisplayPosition. That index sets the row text and is also stored in the CatalogueItemClick
 * attached to the row, so clicks and the selection refer to list indices rather than screen
 * positions. Each setter calls notifyDataSetChanged, so all rows rebind after any change.
 */
package app.book.catalogue;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.BookCatalogueItemBinding;
import app.ui.base.ItemClickAdapter;
import app.ui.holder.SimpleViewHolder;

import com.garbevia.freebook.R;

import java.util.ArrayList;

public class CatalogueAdapter extends ItemClickAdapter {

    public ArrayList<String> chapterNames = new ArrayList<>();
    public int selectedIndex;
    public boolean ascending = true;

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public void setChapterNames(ArrayList<String> chapterNames) {
        this.chapterNames = chapterNames;
        notifyDataSetChanged();
    }

    public void setAscending(boolean ascending) {
        // Returns early when the order is unchanged, which skips a full redraw.
        if (this.ascending == ascending) return;
        this.ascending = ascending;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return chapterNames != null ? chapterNames.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SimpleViewHolder viewHolder = (SimpleViewHolder)holder;
        int displayPosition = toDisplayPosition(position);
        // A new listener is made on every bind and holds the list index, not the adapter position,
        // so it points at the right chapter after the order flips.
        viewHolder.itemView.setOnClickListener(new CatalogueItemClick(this, displayPosition));
        TextView itemView = viewHolder.findView(R.id.catalogue_item);
        itemView.setText(chapterNames.get(displayPosition));
    }

    private int toDisplayPosition(int position) {
        // Reverses the index when the order is descending. With 10 names, position 0 maps to index
        // 9 and position 9 maps to index 0.
        return ascending ? position : getItemCount() - 1 - position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BookCatalogueItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.book_catalogue_item, parent, false);
        View itemView = binding.getRoot();
        return new SimpleViewHolder(itemView);
    }

}
