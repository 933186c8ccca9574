/*
 * Retrofit endpoints under the "api/" path string for in-app content and coupons. They cover
 * banners by code, active popups, a payment log post, the coupon list by type and coupon exchange
 * by code.
 */
package app.network.api;

import com.obneria.amanvpn.base.BaseResponseBean;
import com.obneria.amanvpn.bean.AmanBean;
import com.obneria.amanvpn.bean.BannerBean;
import com.obneria.amanvpn.bean.CouponBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import app.net.ApiClient;

public interface MessageApi {
    class Factory {
        public static MessageApi create() {
            return ApiClient.getInstance().create(MessageApi.class, "api/");
        }
    }

    @FormUrlEncoded
    @POST("msg/banner")
    Observable<BaseResponseBean<List<BannerBean>>> getBanner(@Field("code") String code);

    @POST("msg/active_popup")
    Observable<BaseResponseBean<List<AmanBean>>> getActivePopup();

    /**
     * Four string fields go into one form body, and Retrofit drops any that is passed as null
     * instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("log/pay")
    Observable<BaseResponseBean<Void>> logPay(@Field("code") String code, @Field("content") String content, @Field("pay_sn") String pay_sn, @Field("order") String order);

    @FormUrlEncoded
    @POST("coupon/coupon_list")
    Observable<BaseResponseBean<List<CouponBean>>> getCouponList(@Field("type") String type);

    /**
     * The result is BaseResponseBean<Void>, so no typed payload comes back and callers learn the
     * outcome from the wrapper alone.
     */
    @FormUrlEncoded
    @POST("coupon/ex_coupon")
    Observable<BaseResponseBean<Void>> exchangeCoupon(@Field("code") String code);
}
