/*
 * Runnable that RequestHelper.requestRepeatedly hands to RepeatRequestController. Each run builds
 * a Retrofit on the HttpManager client and enqueues getRepeatMovies, whose header carries the
 * repeat key.
 */
package app.net.demo;

import android.content.Context;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 可以被反复 repeat 的 task
 */
public final class RepeatMoviesTask implements Runnable {
    public final Context context;

    public RepeatMoviesTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        String testData = "https://api.douban.com/v2/movie/top250?start=0&count=3";
        Retrofit retrofit = RequestHelper.buildRetrofit(context, testData, null);
        ApiService service = retrofit.create(ApiService.class);

        Call<TtFeedHandler<List<SubjectEntity>>> call =
                service.getRepeatMovies(testData);
        call.enqueue(new RepeatMoviesCallback(this));
    }
}
