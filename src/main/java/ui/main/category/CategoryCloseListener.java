/*
 * Closes the category screen when the view it is registered on is clicked, by calling finish on
 * the held activity.
 */
package ui.main.category;

import android.view.View;

import com.garbevia.freebook.ui.main.category.CategoryActivity;

public class CategoryCloseListener implements View.OnClickListener {
    public final CategoryActivity categoryActivity;

    public CategoryCloseListener(CategoryActivity categoryActivity) {
        this.categoryActivity = categoryActivity;
    }

    @Override
    public void onClick(View v) {
        categoryActivity.finish();
    }
}
