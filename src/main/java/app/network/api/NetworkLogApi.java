/*
 * Posts one info string about the network to the "log/client/" path string, so callers must put
 * everything they report into that single field.
 */
package app.network.api;

import com.obneria.amanvpn.base.BaseResponseBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import app.net.ApiClient;

public interface NetworkLogApi {
    class Factory {
        public static NetworkLogApi create() {
            return ApiClient.getInstance().create(NetworkLogApi.class, "log/client/");
        }
    }

    @FormUrlEncoded
    @POST("network")
    Observable<BaseResponseBean<Void>> reportNetwork(@Field("info") String info);
}
