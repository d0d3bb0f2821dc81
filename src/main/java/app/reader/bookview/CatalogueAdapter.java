/*
 * RecyclerView adapter for a list of chapter names that can be shown in ascending or reversed
 * order, with one chapter highlighted. Row positions map to list indices through toDataIndex. The
 * highlight check and each row's click listener both use that list index. Other code fills the
 * list through getDatas and setDatas.
 */
package app.reader.bookview;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbevia.freebook.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CatalogueItemBinding2;
import app.ui.base.ItemClickAdapter;
import app.ui.holder.SimpleViewHolder;

public class CatalogueAdapter extends ItemClickAdapter {

    public List<String> datas = new ArrayList<>();

    /**
     * Index into datas, not a row position. onBindViewHolder compares it with the mapped index.
     */
    public int selectedPosition;

    public boolean nightMode = false;
    public boolean ascending = true;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the new colours show only when rows are bound again.
     */
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public void setAscending(boolean ascending) {
        // Redraws only when the order actually changes.
        if (this.ascending != ascending) {
            this.ascending = ascending;
            notifyDataSetChanged();
        }
    }

    /**
     * Example: with 5 chapters in reversed order, row 0 shows list index 4 and row 4 shows index
     * 0.
     */
    private int toDataIndex(int position) {
        return ascending ? position : getItemCount() - 1 - position;
    }

    public List<String> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * Replaces the list reference without notifying, so callers must trigger the refresh
     * themselves.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CatalogueItemBinding2 binder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.catalogue_item, parent, false);
        View view = binder.getRoot();
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SimpleViewHolder simpleViewHolder = ((SimpleViewHolder) holder);
        int dataIndex = toDataIndex(position);
        simpleViewHolder.itemView.setOnClickListener(new CatalogueItemClickListener(this, dataIndex));
        TextView img = (TextView) simpleViewHolder.findView(R.id.catalogue_item);
        img.setText(datas.get(dataIndex));
        // The selected chapter gets the highlight colour in both modes. Other rows use a colour
        // that depends on the mode.
        if (selectedPosition == dataIndex) {
            if (nightMode) {
                img.setTextColor(simpleViewHolder.itemView.getContext().getResources().getColor(R.color.color_ff9230));
            } else {
                img.setTextColor(simpleViewHolder.itemView.getContext().getResources().getColor(R.color.color_ff9230));
            }

        } else {
            if (nightMode) {
                img.setTextColor(simpleViewHolder.itemView.getContext().getResources().getColor(R.color.color_a7a4a0_all));
            } else {
                img.setTextColor(simpleViewHolder.itemView.getContext().getResources().getColor(R.color.color_515251));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
