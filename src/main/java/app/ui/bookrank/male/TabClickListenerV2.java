package app.ui.bookrank.male;

import android.view.View;

import app.databinding.BookrankMaleFragmentBinding;

public class TabClickListenerV2 implements View.OnClickListener {

    public final RankTabAdapterV2 adapter;
    public final int tabIndex;

    public TabClickListenerV2(RankTabAdapterV2 adapter, int tabIndex) {
        this.adapter = adapter;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View view) {
        android.databinding.ViewDataBinding viewDataBinding = MaleRankFragment.bindingOf(adapter.fragment);
        // Throws ClassCastException unless MaleRankFragment's binding is a
        // BookrankMaleFragmentBinding.
        BookrankMaleFragmentBinding binding = (BookrankMaleFragmentBinding) viewDataBinding;
        // Records the page shown, as a drag does, so that the idle state after the move switches
        // the rank; then only moves the pager. This click makes no request itself.
        MaleRankFragment.setTotalCount(adapter.fragment, adapter.fragment.filterIndex);
        binding.pager.setCurrentItem(tabIndex);
    }
}
