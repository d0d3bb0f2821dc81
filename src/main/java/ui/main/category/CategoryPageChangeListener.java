/*
 * Keeps the category activity's current page and channel in step with the pager. Each page
 * selection stores the index, sets the boy flag from it and switches the channel to match.
 */
package ui.main.category;

import android.support.v4.view.ViewPager;

import com.garbevia.freebook.ui.main.category.CategoryActivity;

public class CategoryPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CategoryActivity categoryActivity;

    public CategoryPageChangeListener(CategoryActivity categoryActivity) {
        this.categoryActivity = categoryActivity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The index is stored before it is read back below, so the channel choice follows this
        // selection.
        CategoryActivity.setCurrentPage(categoryActivity, i);
        // Page 0 is the boy channel, every other page the girl channel
        if (CategoryActivity.getCurrentPage(categoryActivity) == 0) {
            CategoryActivity.setBoy(categoryActivity, true);
            CategoryActivity.switchChannel(categoryActivity, CategoryActivity.isBoy(categoryActivity));
        } else {
            CategoryActivity.setBoy(categoryActivity, false);
            CategoryActivity.switchChannel(categoryActivity, CategoryActivity.isBoy(categoryActivity));

        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
