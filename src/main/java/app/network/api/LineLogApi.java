/*
 * Reports the start and end of a line connection to the "log/line/" path string. Start carries the
 * server IP, network type, port and a message; end carries the down and up values with the same
 * server IP and port.
 */
package app.network.api;

import com.obneria.amanvpn.base.BaseResponseBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import app.net.ApiClient;

public interface LineLogApi {
    class Factory {
        public static LineLogApi create() {
            return ApiClient.getInstance().create(LineLogApi.class, "log/line/");
        }
    }

    /**
     * Every field, the port included, is typed String, so callers convert numbers before the call.
     */
    @FormUrlEncoded
    @POST("start")
    Observable<BaseResponseBean<Void>> reportStart(@Field("server_ip") String server_ip, @Field("net_type") String net_type, @Field("port") String port, @Field("message") String message);

    /** 线路连接结束上报 */
    @FormUrlEncoded
    @POST("end")
    Observable<BaseResponseBean<Void>> reportEnd(@Field("down") String down, @Field("up") String up, @Field("server_ip") String server_ip, @Field("port") String port);

}
