package app.net.demo;

import android.content.Context;

import java.util.List;

import m.b_2;
import m.w;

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
        // The base becomes the URL up to its last '/', and the full URL is passed again via @Url.
        w retrofit = RequestHelper.buildRetrofit(context, testData, null);
        ApiService service = retrofit.create(ApiService.class);

        b_2<TtFeedHandler<List<SubjectEntity>>> call =
                service.getRepeatMovies(testData);
        call.a(new RepeatMoviesCallback(this));
    }
}
