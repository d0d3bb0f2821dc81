package app.ui.bookrank.male;

import android.view.View;

import app.databinding.BookRankFemaleFragmentBinding;

public class TabClickListener implements View.OnClickListener {

    public final RankTabAdapter adapter;
    public final int tabIndex;

    public TabClickListener(RankTabAdapter adapter, int tabIndex) {
        this.adapter = adapter;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View view) {
        android.databinding.ViewDataBinding viewDataBinding = BookRankFragment.getBinding(adapter.fragment);
        // The cast holds because BookRankFragment binds BookRankFemaleFragmentBinding.
        BookRankFemaleFragmentBinding binding = (BookRankFemaleFragmentBinding) viewDataBinding;
        // Records the page shown, as a drag does, so that the idle state after the move switches
        // the tab; then only moves the pager. This click makes no request itself.
        BookRankFragment.setScrollTarget(adapter.fragment, adapter.fragment.currentPage);
        binding.viewPager.setCurrentItem(tabIndex);
    }
}
