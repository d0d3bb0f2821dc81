/*
 * Describes one network fetch of the category lists for the NetworkBoundResource flow. createCall
 * sends the category request with the stored body, and the failure and success hooks are empty, so
 * the task adds nothing beyond issuing the call.
 */
package ui.main.category;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.CategoryRequestBody;
import com.garbevia.freebook.network.responsebody.CategoryResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class CategoryFetchTask extends NetworkBoundResource<CategoryResponseBody> {
    public final CategoryRequestBody requestBody;
    public final CategoryRepository categoryRepository;

    public CategoryFetchTask(CategoryRepository categoryRepository, CategoryRequestBody requestBody) {
        this.categoryRepository = categoryRepository;
        this.requestBody = requestBody;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<CategoryResponseBody>> createCall() {
        return MultiApiClient.getFreeapkBookApi().getCategories(requestBody);
    }

    @Override
    public void onFetchFailed() {

    }

    @Override
    public void onSuccess(@NonNull CategoryResponseBody item) {

    }
}
