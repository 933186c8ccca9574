/*
 * A mixed set of endpoints built with an empty path string, so each @POST value carries its own
 * prefix (v1, v3, v4 or radish_api/server). They cover the app version check, the package list,
 * country, city and line lookups, user info, reward video and reward info, action reports, Google
 * purchase posts and install logging. Several of the lookups take the same protocol and line_type
 * pair.
 */
package app.network.api;

import com.obneria.amanvpn.base.BaseResponseBean;
import com.obneria.amanvpn.bean.CheckAppBean;
import com.obneria.amanvpn.bean.CountryBean;
import com.obneria.amanvpn.bean.GameLineBean;
import com.obneria.amanvpn.bean.LoginBean;
import com.obneria.amanvpn.bean.PackageInfo;
import com.obneria.amanvpn.bean.RewardBean;
import com.obneria.amanvpn.bean.RewardsBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import app.net.ApiClient;

public interface RadishApi {

    class Factory {
        public static RadishApi create() {
            return ApiClient.getInstance().create(RadishApi.class, "");
        }
    }

    @POST("v1/index/version")
    Observable<BaseResponseBean<CheckAppBean>> getVersion();

    /**
     * Because of the leading slash, Retrofit resolves this path against the host root and drops
     * any path on the base URL, unlike the other values here, which resolve relative to it.
     */
    @POST("/radish_api/server/get_package_list")
    Observable<BaseResponseBean<List<PackageInfo>>> getPackageList();

    @FormUrlEncoded
    @POST("radish_api/server/get_country_level3")
    Observable<BaseResponseBean<List<CountryBean>>> getCountryLevel3(@Field("protocol") String protocol, @Field("line_type") String type);

    /** 获取用户信息 */
    @POST("v4/user/user_info")
    Observable<BaseResponseBean<LoginBean>> getUserInfo();

    /**
     * is_ok is sent as a string, so the caller chooses its text form.
     */
    @FormUrlEncoded
    @POST("v3/reward/video")
    Observable<BaseResponseBean<RewardBean>> watchRewardVideo(@Field("id") String id, @Field("is_ok") String is_ok);

    @POST("v3/reward/info")
    Observable<BaseResponseBean<RewardsBean>> getRewardInfo();

    /**
     * The data comes back as a raw String rather than a bean, so any parsing is left to the
     * caller, as it is for getLineLevel3.
     */
    @FormUrlEncoded
    @POST("radish_api/server/get_country_city_line")
    Observable<BaseResponseBean<String>> getCountryCityLine(@Field("protocol") String protocol, @Field("line_type") String type, @Field("country_id") String countryId, @Field("city_id") String cityId);

    /**
     * A generic event report in which action names the event and action_value holds its value.
     */
    @FormUrlEncoded
    @POST("radish_api/server/report")
    Observable<BaseResponseBean<Void>> reportAction(@Field("action") String action, @Field("action_value") String action_value);

    @FormUrlEncoded
    @POST("radish_api/server/get_country")
    Observable<BaseResponseBean<List<GameLineBean>>> getCountry(@Field("protocol") String protocol, @Field("line_type") String type);

    /**
     * Unlike the lookups above, this sends the kind under the key type rather than line_type,
     * together with a line_name.
     */
    @FormUrlEncoded
    @POST("radish_api/server/get_line_level3")
    Observable<BaseResponseBean<String>> getLineLevel3(@Field("type") String type, @Field("line_name") String line_name);

    /**
     * The fields match PaymentApi.googlePay, but this posts to radish_api/server instead of v3's
     * server path.
     */
    @FormUrlEncoded
    @POST("radish_api/server/google_pay")
    Observable<BaseResponseBean<LoginBean>> googlePay(@Field("orderId") String orderId, @Field("productId") String productId, @Field("purchaseToken") String purchaseToken, @Field("order") String order);

    /**
     * platform is the only field, and the reply carries no typed payload.
     */
    @FormUrlEncoded
    @POST("radish_api/server/install_log")
    Observable<BaseResponseBean<Void>> installLog(@Field("platform") String platform);

}
