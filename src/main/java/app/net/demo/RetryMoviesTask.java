package app.net.demo;

import android.content.Context;

import java.util.List;

import m.b_2;
import m.w;

/**
 * 可以被反复 retry 的 task
 */
public final class RetryMoviesTask implements Runnable {
    public final Context context;

    public RetryMoviesTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        String testData = "https://api.douban.com/v2/movie/top250?start=0&count=3";
        // The base URL is cut after the last '/'; the full URL goes in again through @Url.
        w retrofit = RequestHelper.buildRetrofit(context, testData, null);
        ApiService service = retrofit.create(ApiService.class);

        b_2<TtFeedHandler<List<SubjectEntity>>> call =
                service.getRetryMovies(testData);
        call.a(new RetryMoviesCallback(this));
    }
}
