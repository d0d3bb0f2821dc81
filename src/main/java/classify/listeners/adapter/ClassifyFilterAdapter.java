/*
 * Shows the classify filter bar as a RecyclerView list of sub-type entries, with one entry marked
 * by selectedPosition. Binding sets each row's text and click listener; binding the selected row
 * also reports its stype and ftype ids through FilterCallback.onFilterChanged, so every rebind of
 * that row reports them again. FilterItemClickListener moves the selection and triggers that
 * rebind.
 */
package classify.listeners.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.ClassifyFilterResponseBody;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ClassifyFilterResponseBody.DataBean.StypeBean> items = new ArrayList<>();
    public View itemView;
    public Context mContext;
    /**
     * Starts at 0, so the first item is selected and reported on the first bind of a non-empty
     * list.
     */
    public int selectedPosition = 0;
    /**
     * Must be set before any row is bound, since binding the selected row calls it.
     */
    public FilterCallback listener;

    public ClassifyFilterAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FilterViewHolder viewHolder = (FilterViewHolder)holder;
        viewHolder.titleView.setText(items.get(position).getStypeName());
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setOnClickListener(new FilterItemClickListener(this, position));
        if (position == selectedPosition) {
            viewHolder.itemView.setSelected(true);
            listener.onFilterChanged(items.get(position).getStypeId(), items.get(position).getFtypeId());
        } else {
            viewHolder.itemView.setSelected(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Holds only the most recently inflated row.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.classify_filterbar_item, parent, false);
        return new FilterViewHolder(itemView);
    }

    class FilterViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.classify_filterbar_text);
        }
    }

    public void setData(List<ClassifyFilterResponseBody.DataBean.StypeBean> list) {
        // Replaces the list reference without notifying the adapter; the caller must notify for
        // rows to refresh.
        items = list;
    }

    public void setListener(FilterCallback listener) {
        this.listener = listener;
    }

    public interface FilterCallback {
        void onFilterSelected(String value);
        void onFilterChanged(int stypeId, int ftypeId);
    }
}
