/*
 * Click listener that calls the held fragment's onRetry; the fragment base attaches it to the
 * refresh control of its network-error view.
 */
package app.ui.base;

import android.view.View;

public class FragmentRetryListener implements View.OnClickListener {
    public final BaseDataBindingFragment fragment;

    public FragmentRetryListener(BaseDataBindingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onRetry();
    }
}
