/*
 * Same view-caching holder as BaseViewHolder. fromView wraps an existing view, while inflate
 * creates one from a layout id without attaching it to the parent.
 */
package app.ui.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SimpleViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public SparseArray<View> mViews;

    public SimpleViewHolder(View view) {
        super(view);

        this.rootView = view;
        mViews = new SparseArray<>();
    }

    public static SimpleViewHolder fromView(View view){
        return new SimpleViewHolder(view);
    }

    public static SimpleViewHolder inflate(Context context, int layout, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(layout, viewGroup, false);
        return new SimpleViewHolder(view);
    }

    /**
     * The first call for an id searches rootView and caches the result; an id that is not found
     * caches null and is searched again next time.
     */
    public <T extends View> T findView(int id) {
        View v = mViews.get(id);
        if (v == null) {
            v = rootView.findViewById(id);
            mViews.put(id, v);
        }
        return (T) v;
    }

    public View getRootView() {
        return rootView;
    }
}
