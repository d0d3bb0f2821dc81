/*
 * Maps a guest-login request body to the LiveData that the view model's bookStore produces for it,
 * for use as a switch-map function. Unlike the other mappers, its result type is not wrapped in
 * the response envelope. Each call also prints a trace line to standard output.
 */
package app.main.requests;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.TouristLoginRequestBody;
import com.garbevia.freebook.network.responsebody.TouristLoginResponseBody;
import com.garbevia.freebook.ui.main.MainViewModel;

public class TouristLoginMapper implements Function<TouristLoginRequestBody,
    LiveData<Resource<TouristLoginResponseBody>>> {

    public final MainViewModel viewModel;

    public TouristLoginMapper(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<TouristLoginResponseBody>> apply(TouristLoginRequestBody request) {
        System.out.println("mTouristLoginResponseBody apply-------------");
        return viewModel.bookStore
            .fetchTouristLogin(request);
    }
}
