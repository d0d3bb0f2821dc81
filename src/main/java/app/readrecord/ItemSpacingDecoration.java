/*
 * Gives every item in the reading-record RecyclerView the same top and bottom spacing, taken from
 * the dp_9 dimension resource, with no horizontal inset.
 */
package app.readrecord;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garbevia.freebook.R;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        getItemOffsets(outRect, ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition(), parent);
        // getDimension returns pixels as a float, and the cast truncates them. Because each item
        // gets this gap above and below, two neighbouring items end up twice this distance apart.
        int p = (int) (parent.getContext().getResources().getDimension(R.dimen.dp_9));
        outRect.set(0, p, 0, p); // 每个 item 上下设置相同间隙
    }
}
