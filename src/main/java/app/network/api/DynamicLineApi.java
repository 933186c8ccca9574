/*
 * Declares a single Retrofit post that fetches the server line list as a DynamicLineBean, built
 * through ApiClient with the "v2/server/" path string.
 */
package app.network.api;

import com.obneria.amanvpn.base.BaseResponseBean;
import com.obneria.amanvpn.bean.DynamicLineBean;

import io.reactivex.Observable;
import retrofit2.http.POST;
import app.net.ApiClient;

public interface DynamicLineApi {

    class Factory {
        public static DynamicLineApi create() {
            return ApiClient.getInstance().create(DynamicLineApi.class, "v2/server/");
        }
    }

    @POST("lines")
    Observable<BaseResponseBean<DynamicLineBean>> getLines();

}
