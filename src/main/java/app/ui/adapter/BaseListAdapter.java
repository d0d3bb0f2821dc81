/*
 * Generic RecyclerView adapter: subclasses choose the item layout for each view type and bind each
 * item. This class inflates holders through BaseViewHolder.inflate and reads items for the count
 * and for binding.
 */
package app.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public Context mContext;
    public List<T> items;

    public BaseListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores only the list reference and notifies nothing, so the caller must call a notify method
     * after changing the list. getItemCount throws NullPointerException if the list was never set.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BaseViewHolder.inflate(mContext, getLayoutId(viewType), parent);
    }

    /**
     * @return itemView's layout id
     */
    public abstract int getLayoutId(int viewType);

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindItem(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Bind item info for BaseViewHolder
     */
    public abstract void bindItem(BaseViewHolder holder, T item, int position);
}
