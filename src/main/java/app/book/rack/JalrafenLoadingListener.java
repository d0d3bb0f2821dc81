/*
 * Loading-view callback for the shelf view model. Its showLoading does nothing, so loading signals
 * from the view model cause no visible change.
 */
package app.book.rack;

import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

public class JalrafenLoadingListener implements JalrafenViewModel.LoadingView {
    public final JalrafenFragment fragment;

    public JalrafenLoadingListener(JalrafenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showLoading() {
    }

}
