/*
 * Posts a Google purchase (order ID, product ID, purchase token and an order field) and reports
 * payment errors with a status and order number. Both are built with the "v3/" path string.
 */
package app.network.api;

import com.obneria.amanvpn.base.BaseResponseBean;
import com.obneria.amanvpn.bean.LoginBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import app.net.ApiClient;

public interface PaymentApi {
    class Factory {
        public static PaymentApi create() {
            return ApiClient.getInstance().create(PaymentApi.class, "v3/");
        }
    }

    /**
     * The reply is a LoginBean, the same type the login calls return; RadishApi.googlePay sends
     * identical fields under radish_api/server.
     */
    @FormUrlEncoded
    @POST("server/google_pay")
    Observable<BaseResponseBean<LoginBean>> googlePay(@Field("orderId") String orderId, @Field("productId") String productId, @Field("purchaseToken") String purchaseToken, @Field("order") String order);

    // 用户支付出现异常，上报状态信息和相关的订单号
    @FormUrlEncoded
    @POST("payment/pay_error")
    Observable<BaseResponseBean<Void>> reportPayError(@Field("status") String status, @Field("order") String order);
}
