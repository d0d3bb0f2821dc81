/*
 * Retrofit service for the demo requests. Each method takes the full URL through @Url, which
 * replaces the base URL. Two methods add a header whose value is the key string that RequestHelper
 * also passes to the repeat or retry controller. The nested classes give the shape that the
 * default Gson converter fills, by field name, from the fetchFunction reply.
 */
package app.net.demo;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Call<TtFeedHandler<List<SubjectEntity>>> getTopMovies(@Url String url);

    /**
     * 获取一个经过repeat的链接（会被每隔一段时间就去请求的链接）
     */
    @Headers("repeat_request_key: https://api.douban.com/v2/movie/repeat")
    @GET()
    Call<TtFeedHandler<List<SubjectEntity>>> getRepeatMovies(@Url String url);

    @GET()
    Call<ApiResponse> fetchFunction(@Url String url);

    /**
     * 获取一个经过重试机制的链接，但是并未成功请求，就需要等到有网后被自动重试请求
     */
    @Headers("retry_after_net_ok_key: https://api.douban.com/v2/movie/retry")
    @GET()
    Call<TtFeedHandler<List<SubjectEntity>>> getRetryMovies(@Url String url);

    class ConfigVersion {
        public int cfgTbId;
        public int cfgId;
        public int plugInsUpdate;

        @Override
        public String toString() {
            // Fields 1, 2 and 0 print as {cfg_tb_id=1, cfg_id=2, plug_ins_update=0}.
            return String.format("{cfg_tb_id=%d, cfg_id=%d, plug_ins_update=%d}",
                    cfgTbId, cfgId, plugInsUpdate
            );
        }
    }

    class ConfigList {
        public List<ConfigVersion> items;
    }

    class ConfigPayload {
        public ConfigList configList;
    }

    class ApiResponse {
        public boolean success;
        public ConfigPayload datas;
    }
}
