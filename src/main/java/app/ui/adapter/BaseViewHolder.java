/*
 * Wraps an inflated item view and caches child lookups by id in a SparseArray, so repeated binds
 * do not search the view tree again.
 */
package app.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public SparseArray<View> mViews;

    public BaseViewHolder(@NonNull View rootView) {
        super(rootView);

        this.rootView = rootView;
        mViews = new SparseArray<>();
    }

    public static BaseViewHolder inflate(Context context, int viewLayout, ViewGroup viewGroup) {
        // With attachToRoot false the parent supplies the layout params, but attaching is left to
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(viewLayout, viewGroup, false);
        return new BaseViewHolder(view);
    }

    public <T extends View> T findView(int viewId) {
        View v = mViews.get(viewId);
        // An id that is not found stores null, so it is searched again on every call. The
        // unchecked cast throws ClassCastException at the caller if the found view is not of the
        // expected type.
        if (v == null) {
            v = rootView.findViewById(viewId);
            mViews.put(viewId, v);
        }
        return (T) v;
    }

    public View getRootView() {
        return rootView;
    }

    public SparseArray<View> getViews(){
        return mViews;
    }
}
