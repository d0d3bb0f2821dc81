/*
 * Turns a category request into a live stream of fetch results by handing it to the view model's
 * repository, in the Function shape that LiveData transformations take.
 */
package ui.main.category;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.CategoryRequestBody;
import com.garbevia.freebook.network.responsebody.CategoryResponseBody;
import com.garbevia.freebook.ui.main.category.CategoryViewModel;

import app.network.result.Resource;

public class CategoryFetchFunction implements Function<CategoryRequestBody, LiveData<Resource<CategoryResponseBody>>> {
    public final CategoryViewModel viewModel;

    public CategoryFetchFunction(CategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public LiveData<Resource<CategoryResponseBody>> apply(CategoryRequestBody input) {
        return viewModel.repository.fetchCategories(input);
    }
}
