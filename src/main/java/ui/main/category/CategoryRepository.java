/*
 * Starts a new category fetch task for each request and returns its LiveData, so separate calls
 * share no state.
 */
package ui.main.category;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.CategoryRequestBody;
import com.garbevia.freebook.network.responsebody.CategoryResponseBody;

import app.network.result.Resource;
import app.ui.base.BaseComponent;

public class CategoryRepository extends BaseComponent {
    public LiveData<Resource<CategoryResponseBody>> fetchCategories(CategoryRequestBody requestBody) {
        return new CategoryFetchTask(this, requestBody).asLiveData();
    }
}
