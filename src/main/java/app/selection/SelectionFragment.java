/*
 * Hosts the selection screen: three tabs (featured, female, male) backed by a ViewPager of three
 * child fragments, with a MagicIndicator tab strip bound to the pager. initView creates the
 * fragments once, sizes the status-bar spacer, then builds the indicator and the pager. initData
 * wires the search icon, and a tap on it logs an analytics event and opens the search screen.
 * TabNavigatorAdapter and TabClickListener reach tabTitles and the binding through the static
 * accessors.
 */
package app.selection;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.search.SearchActivity;

import app.ui.base.BaseDataBindingFragment;
import app.databinding.SelectionBinding;
import app.main.requests.FragmentTabAdapter;
import selection.female.FemaleSelectionFragment;
import selection.male.MaleFragment;
import app.ui.selection.recommend.SelectionRecommendFragment;
import app.util.Logger;
import app.util.ViewUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 精选，打点搜索
 */
public class SelectionFragment extends BaseDataBindingFragment<SelectionBinding> {

    public final String TAG = "SelectionFragment";
    public View headerView;
    public View footerView;
    public View contentView;
    /**
     * Order must match the fragment list in initViewPager, since tab index i selects pager page i;
     * its size also sets the tab count.
     */
    public List<String> tabTitles = new ArrayList<>(Arrays.asList("精选", "女生", "男生"));
    public Fragment featuredFragment;
    public Fragment girlFragment;
    public Fragment boyFragment;
    public Fragment currentFragment = new Fragment();//当前的fragment
    public FragmentTabAdapter pagerAdapter;

    public static List<String> getTabTitles(SelectionFragment fragment) {
        return fragment.tabTitles;
    }

    public static ViewDataBinding getViewBinding(SelectionFragment fragment) {
        return fragment.binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selection;
    }

    @Override
    public void initView() {
        // The null check keeps existing child fragments when initView runs again; all three are
        // created together, so one check covers them.
        if (featuredFragment == null) {
            featuredFragment = new SelectionRecommendFragment();
            girlFragment = new FemaleSelectionFragment();
            boyFragment = new MaleFragment();
        }
        ViewUtils.setViewHeightToStatusBar(binding.tabBar.statusBar, mContext);
        initIndicator();
        initViewPager();
    }

    @Override
    public void initData() {
        binding.pageBinding.searchIcon.setOnClickListener(this);
    }

    private void initIndicator() {
        MagicIndicator indicator = binding.pageBinding.selectionIndicator;
        indicator.setBackgroundColor(getResources().getColor(R.color.color_white));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new TabNavigatorAdapter(this));
        indicator.setNavigator(commonNavigator);
        // Binding keeps the indicator's selected tab and line in step with pager swipes.
        ViewPagerHelper.bind(indicator, binding.pager);

    }

    private void initViewPager() {
        // Same order as tabTitles: featured, female, male.
        List<Fragment> list = new ArrayList<>(Arrays.asList(featuredFragment, girlFragment, boyFragment));
        // Pages are managed through the hosting activity's fragment manager, not this fragment's
        // child manager.
        pagerAdapter = new FragmentTabAdapter(getActivity().getSupportFragmentManager(), list);
        binding.pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.pager.setAdapter(pagerAdapter);
    }

    @Override
    public void onClick(View view) {
        // Only the search icon is handled here, and initData registers this fragment as its
        // listener.
        if (view.getId() == R.id.search_ic) {
            MobclickAgent.onEvent(mContext, getResources().getString(R.string.selection_search));
            Intent i = new Intent(getContext(), SearchActivity.class);
            startActivity(i);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHint();
    }

    private FragmentTransaction switchFragment(Fragment targetFragment, int checkedId) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

        if (!targetFragment.isAdded()) {
            if (currentFragment != null)
                transaction.hide(currentFragment);
            transaction.add(checkedId, targetFragment, null);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
            Logger.verbose(TAG, "tarF=" + "" + targetFragment.toString());
        }
        currentFragment = targetFragment;
        return transaction;
    }

    @Override
    public void onRetry() {
    }
}
