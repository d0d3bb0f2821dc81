/*
 * Turns category fetch results into what the category screen shows. On success with a status code
 * of 1 it hides the error view and fills the boy and girl adapters; on an error, or a success that
 * has no data, it shows the error view over the container.
 */
package ui.main.category;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.CategoryResponseBody;
import com.garbevia.freebook.ui.main.category.CategoryActivity;

import app.network.result.Resource;

public class CategoryObserver implements Observer<Resource<CategoryResponseBody>> {
    public final CategoryActivity categoryActivity;

    public CategoryObserver(CategoryActivity categoryActivity) {
        this.categoryActivity = categoryActivity;
    }

    @Override
    public void onChanged(@Nullable Resource<CategoryResponseBody> categoryResponseBodyResource) {
        if (categoryResponseBodyResource != null) {
            switch (categoryResponseBodyResource.status) {
                case SUCCESS:
                    if (categoryResponseBodyResource.data != null) {
                        // A body whose status code is not 1 changes nothing, so earlier lists and
                        // views stay as they were.
                        if (categoryResponseBodyResource.data.getStatus_code() == 1) {
                            categoryActivity.hideNetErrorView(R.id.container_view);
                            // Each adapter gets its own flag, so the boy adapter counts and shows
                            // the boy list and the girl adapter the girl list.
                            CategoryActivity.getBoyAdapter(categoryActivity).setData(true, categoryResponseBodyResource.data.getData().getBoy());
                            CategoryActivity.getGirlAdapter(categoryActivity).setData(false, categoryResponseBodyResource.data.getData().getGirl());
                            CategoryActivity.getBoyAdapter(categoryActivity).notifyDataSetChanged();
                            CategoryActivity.getGirlAdapter(categoryActivity).notifyDataSetChanged();
                        }
                    } else {
                        categoryActivity.showNetErrorView(R.id.container_view);
                    }
                    break;
                case ERROR:
                    categoryActivity.showNetErrorView(R.id.container_view);
                    break;

            }
        }
    }
}
