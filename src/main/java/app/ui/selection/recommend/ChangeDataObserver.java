/*
 * Watches a LiveData of Resource<ChangeResponseBody> results for a SelectionRecommendFragment.
 * When a non-null resource arrives, onChanged reads its data payload into a local variable.
 */
package app.ui.selection.recommend;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import app.network.result.Resource;

import com.garbevia.freebook.network.responsebody.ChangeResponseBody;

public class ChangeDataObserver implements Observer<Resource<ChangeResponseBody>> {
    /**
     * The fragment handed in at construction; onChanged does not call into it.
     */
    private final SelectionRecommendFragment fragment;

    public ChangeDataObserver(SelectionRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Resource<ChangeResponseBody> resource) {
        if (resource != null) {
            ChangeResponseBody changeResponseBody = resource.data;
        }
    }

}
