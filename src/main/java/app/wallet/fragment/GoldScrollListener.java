/*
 * Registered on the gold list by GoldFragment. On each scroll it asks the RecyclerView for the
 * adapter position of the first attached child, and it does nothing when the scroll state changes.
 */
package app.wallet.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

/**
 * Scroll callback that reads the adapter position of the first child.
 */
public class GoldScrollListener extends RecyclerView.OnScrollListener {
    public final GoldFragment fragment;

    public GoldScrollListener(GoldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
    }
}
