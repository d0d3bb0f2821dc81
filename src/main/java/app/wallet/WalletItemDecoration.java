/*
 * Adds top spacing before the title row at position 1 and the first detail row at position 2,
 * matching the wallet adapters' row order; every other row gets no offset.
 */
package app.wallet;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garbevia.freebook.R;

public class WalletItemDecoration extends RecyclerView.ItemDecoration {

    public WalletItemDecoration() {

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The default implementation zeroes outRect, so rows that match neither branch get no
        // offset.
        super.getItemOffsets(outRect, view, parent, state);

        // A view being removed reports NO_POSITION (-1), matches neither branch and keeps a zero
        // offset.
        int adapterPosition = parent.getChildAdapterPosition(view);

        if (adapterPosition == 1) {

            int left = 0;
            // getDimension returns pixels as a float; the cast drops the fraction.
            int top = (int) parent.getContext().getResources().getDimension(R.dimen.dp_27);
            int right = 0;
            int bottom = 0;

            outRect.set(left, top, right, bottom);
        } else if (adapterPosition == 2) {
            int left = 0;
            int top = (int) parent.getContext().getResources().getDimension(R.dimen.dp_10);
            int right = 0;
            int bottom = 0;

            outRect.set(left, top, right, bottom);
        }
    }
}
