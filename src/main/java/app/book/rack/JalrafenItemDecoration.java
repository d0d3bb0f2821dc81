/*
 * Gives every shelf list item the same dp_18 top inset and no other spacing.
 */
package app.book.rack;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garbevia.freebook.R;

public class JalrafenItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Both branches below then overwrite outRect with the same top-only inset, so the first
        // item is spaced like the rest.
        getItemOffsets(outRect, ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition(), parent);
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(0, (int) parent.getContext().getResources().getDimension(R.dimen.dp_18), 0, 0);
        } else {
            outRect.set(0, (int) parent.getContext().getResources().getDimension(R.dimen.dp_18), 0, 0);
        }
    }
}
