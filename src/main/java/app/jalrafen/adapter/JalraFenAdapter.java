/*
 * Shows a list of BookItem rows followed by a blank footer. In normal mode a row opens its book,
 * or offers to add it to the shelf. In manage mode, tapping a row toggles its check mark. Row taps
 * go through small listener objects that call back into this adapter's Listener. Selection is kept
 * as a set of row positions shared with ItemSelectListener, and setItems and setManageMode redraw
 * every row.
 */
package app.jalrafen.adapter;

import android.databinding.DataBindingUtil;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbevia.freebook.R;

import app.databinding.BookRecordItemBinding;
import app.ui.base.ItemClickAdapter;
import app.ui.holder.SimpleViewHolder;
import app.util.ImageLoader;

import java.util.HashSet;
import java.util.List;

public class JalraFenAdapter extends ItemClickAdapter {

    public static final int VIEW_TYPE_BOOK = 1;
    public static final int VIEW_TYPE_FOOTER = 2;

    /**
     * Receives add-to-shelf, read and selection-changed events; the three click listener classes
     * read it directly, so it may be null and each of them checks it first.
     */
    public Listener listener2;

    public List<JalraFenAdapter.BookItem> items;

    public boolean manageMode;

    /**
     * Holds indices into items, not the items themselves, so they only make sense for the list
     * currently shown; setItems does not empty this set.
     */
    public HashSet<Integer> selectedPositions = new HashSet<>();

    public void setManageMode(boolean manageMode) {
        this.manageMode = manageMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // With no list there are no rows at all, so getItemViewType is never asked for a position.
        if (items == null) {
            return 0;
        }

        // one extra row for the footer after the last book
        if (items.size() > 0) {
            // For example, 3 books give 4 rows: positions 0 to 2 are books and position 3 is the
            // footer. An empty list gives 0 rows, so the footer never appears on its own.
            return items.size() + 1;
        }

        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The position equal to the list size is the single extra row added by getItemCount.
        if (position == items.size()) {
            return VIEW_TYPE_FOOTER;
        }

        return VIEW_TYPE_BOOK;
    }


    public void setItems(List<JalraFenAdapter.BookItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Only empties the set; it does not redraw, so check marks already on screen stay until their
     * rows are bound again.
     */
    public void clearSelection() {
        selectedPositions.clear();
    }

    public HashSet<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Footer rows need no binding; the book case has no break and falls into default, which
        // does nothing.
        switch (getItemViewType(position)) {

            case VIEW_TYPE_BOOK: {
                SimpleViewHolder rackHolder = (SimpleViewHolder) holder;
                final JalraFenAdapter.BookItem item = items.get(position);

                ImageView img = (ImageView) rackHolder.findView(R.id.img);

                // The dp_5 dimension comes back in pixels and is truncated to an int for the
                // rounded-corner radius.
                float cornerSize = img.getContext().getResources().getDimension(R.dimen.dp_5);

                ImageLoader.INSTANCE.loadRoundedFaded((int) cornerSize, item.cover, img);

                ((TextView) rackHolder.findView(R.id.book_name)).setText(item.name);

                ((TextView) rackHolder.findView(R.id.book_progress)).setText(item.content);

                ((TextView) rackHolder.findView(R.id.read_info)).setText("浏览时间：" + item.time);

                ImageView bookManage = (ImageView) rackHolder.findView(R.id.jalrafen_manager_btn);

                TextView state = (TextView) rackHolder.findView(R.id.book_state);

                //管理模式 显示选择框
                if (manageMode) {

                    state.setVisibility(View.GONE);
                    bookManage.setVisibility(View.VISIBLE);

                    // Set in both directions because holders are recycled; without the false
                    // branch, a row that was bound earlier as checked would keep its mark.
                    if (selectedPositions.contains(position)) {
                        bookManage.setSelected(true);
                    } else {
                        bookManage.setSelected(false);
                    }

                    // The position is captured now, so the listener writes the index this row had
                    // at bind time.
                    holder.itemView.setOnClickListener(new ItemSelectListener(this, bookManage, position));
                } else {
                    bookManage.setVisibility(View.GONE);
                    state.setVisibility(View.VISIBLE);
                    // Removes any selection listener left over from manage mode before the
                    // normal-mode listeners are attached.
                    holder.itemView.setOnClickListener(null);

                    //去阅读
                    if (item.onShelf) {
                        state.setText("继续阅读");
                        state.setTextColor(Color.parseColor("#999999"));
                        state.setBackgroundResource(R.drawable.bookrecord_read_bg);
                        // Passing null to setOnClickListener leaves the view clickable, so
                        // setClickable(false) is also needed. Otherwise the label would keep
                        // taking taps after an earlier add-to-shelf binding.
                        state.setOnClickListener(null);
                        state.setClickable(false);
                    } else {
                        state.setText("加入书架");
                        state.setTextColor(Color.parseColor("#FF3B30"));
                        state.setBackgroundResource(R.drawable.bookrecord_state_bg);
                        // Attaching a listener also makes the label clickable again after an
                        // on-shelf binding turned that off.
                        state.setOnClickListener(new AddShelfClickListener(this, item));
                    }

                    // In normal mode a tap on the row opens the book, whether or not it is on the
                    // shelf.
                    rackHolder.getRootView().setOnClickListener(new ReadClickListener(this, item));

                }
            }

            default:
                break;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Only the two declared view types reach this switch, because getItemViewType returns no
        // other value.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {

            case VIEW_TYPE_BOOK: {
                // The binding is used only to inflate the layout; the row's views are later found
                // through SimpleViewHolder.findView.
                BookRecordItemBinding rackView = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.bookrecord_item, viewGroup, false);
                holder = new SimpleViewHolder(rackView.getRoot());

            }
            break;
            case VIEW_TYPE_FOOTER: {
                // An empty full-width spacer, dp_33 tall, that leaves space under the last book.
                FrameLayout footer = new FrameLayout(viewGroup.getContext());

                int height = (int) viewGroup.getContext().getResources().getDimension(R.dimen.dp_33);

                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height);

                footer.setLayoutParams(params);

                holder = new SimpleViewHolder(footer);
            }
            break;
            default:
                break;
        }
        return holder;
    }

    /**
     * Display data for one row. The adapter never reads data; it travels with the item, because
     * the listeners hand the whole BookItem to the Listener.
     */
    public static class BookItem {

        /**
         * 是否在书架上
         */
        public boolean onShelf;

        public String name;
        public String cover;
        public String content;
        public String time;
        public Object data;
    }

    /**
     * Adds every book index from 0 to size-1, never the footer, and redraws so each row shows as
     * checked. Unlike a tap, it does not call onSelectionChanged.
     */
    public void selectAll() {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                selectedPositions.add(i);
            }
        }

        notifyDataSetChanged();

    }

    public void setListener(Listener listener) {
        this.listener2 = listener;
    }

    /**
     * The listeners here always pass "" as path, and data is the BookItem of the tapped row.
     */
    public interface Listener {
        void onAddShelf(String path, Object data);

        void onRead(String path, Object data);

        void onSelectionChanged();
    }
}
