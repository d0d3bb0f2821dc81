/*
 * Adds right-hand spacing to items at even adapter positions and forwards drawing to the
 * two-argument ItemDecoration methods.
 */
package widget.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garbevia.freebook.R;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public Context mContext;
    public SpacingItemDecoration(Context context){
        this.mContext = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View itemView, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The deprecated three-argument form first resets outRect to zero, so items at odd
        // positions end with no offsets.
        getItemOffsets(outRect,((RecyclerView.LayoutParams) itemView.getLayoutParams()).getViewLayoutPosition(),parent);
        // 偶数位置的条目右侧留出间距
        if ((parent.getChildAdapterPosition(itemView) + 1 & 1) == 1) {
           // The test (position + 1) & 1 is 1 for even positions: position 0 gives 1 and gets
           // dp_12, position 1 gives 0, and NO_POSITION (-1) gives 0 and no spacing.
           outRect.right = (int) mContext.getResources().getDimension(R.dimen.dp_12);
        }

    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        onDraw(c, parent);

    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        onDrawOver(c, parent);
    }
}
