/*
 * Sends usage log reports under the "v1/log/" path string. They cover an operation with its line
 * IP and port, a network peak info string, and the same operation report extended with a line
 * version.
 */
package app.network.api;

import com.obneria.amanvpn.base.BaseResponseBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import app.net.ApiClient;

public interface UpLogApi {
    class Factory {
        public static UpLogApi create() {
            return ApiClient.getInstance().create(UpLogApi.class, "v1/log/");
        }
    }

    /**
     * reportUp and reportUpWithVersion post to the same "up" path; the second only adds
     * line_version to the form body, so the server gets the same request with or without that key.
     */
    @FormUrlEncoded
    @POST("up")
    Observable<BaseResponseBean<Void>> reportUp(@Field("operate") String operate, @Field("vp") String vp, @Field("line_ip") String line_ip, @Field("line_port") String line_port);

    /** 网络峰值上报 */
    @FormUrlEncoded
    @POST("net_peak")
    Observable<BaseResponseBean<Void>> reportNetPeak(@Field("info") String info);

    @FormUrlEncoded
    @POST("up")
    Observable<BaseResponseBean<Void>> reportUpWithVersion(@Field("operate") String operate, @Field("vp") String vp, @Field("line_ip") String line_ip, @Field("line_port") String line_port, @Field("line_version") String line_version);
}
