/*
 * Looks up lines under the "api/server/" path string. getCity lists the cities for a country ID,
 * and getLine returns a LineBean for a pair of country and city IDs. The IDs are sent as strings,
 * and Retrofit leaves out of the form body any that is null.
 */
package app.network.api;

import com.obneria.amanvpn.base.BaseResponseBean;
import com.obneria.amanvpn.bean.CityBean;
import com.obneria.amanvpn.bean.LineBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import app.net.ApiClient;

public interface ServerLineApi {

    class Factory {
        public static ServerLineApi create() {
            return ApiClient.getInstance().create(ServerLineApi.class, "api/server/");
        }
    }

    /** 请求国家下的城市列表 */
    @FormUrlEncoded
    @POST("get_city")
    Observable<BaseResponseBean<List<CityBean>>> getCity(@Field("country_id") String country_id);

    /** 请求城市的线路列表 */
    @FormUrlEncoded
    @POST("get_line")
    Observable<BaseResponseBean<LineBean>> getLine(@Field("country_id") String country_id, @Field("city_id") String city_id);

}
