/*
 * Declares one Retrofit form post that reports an API call's outcome as strings (error code,
 * response time, message, vp and line version). The nested Factory builds it through the shared
 * ApiClient with the "v2/log/" path string.
 */
package app.network.api;

import com.obneria.amanvpn.base.BaseResponseBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import app.net.ApiClient;

public interface ApiLogApi {
    class Factory {
        public static ApiLogApi create() {
            return ApiClient.getInstance().create(ApiLogApi.class, "v2/log/");
        }
    }

    @FormUrlEncoded
    @POST("up_api")
    Observable<BaseResponseBean<Void>> reportUpApi(@Field("api") String api, @Field("error_code") String error_code, @Field("response_time") String response_time, @Field("msg") String msg, @Field("vp") String vp, @Field("line_version") String line_version);

}
