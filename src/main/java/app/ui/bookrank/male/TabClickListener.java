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
        // Only moves the pager. This click makes no request itself.
        binding.viewPager.setCurrentItem(tabIndex);
    }
}
