/*
 * Moves the selection pager to the tapped tab's page by reaching the fragment's binding through
 * its static accessor and setting the current item to the stored tab index.
 */
package app.selection;

import android.view.View;

import app.databinding.SelectionBinding;

/**
 * 点击tab后切换到对应页面
 */
public class TabClickListener implements View.OnClickListener {
    public final TabNavigatorAdapter adapter;
    public final int position;

    public TabClickListener(TabNavigatorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        SelectionBinding binding = (SelectionBinding) SelectionFragment.getViewBinding(adapter.fragment);
        binding.pager.setCurrentItem(position);
    }
}
