/*
 * Package, payment-channel and order endpoints. The Factory passes an empty path string to
 * ApiClient, and each @POST value carries its whole relative path, which mixes the "api/order/",
 * "radish_api/server/" and "v3/" prefixes.
 */
package app.network.api;

import com.obneria.amanvpn.base.BaseResponseBean;
import com.obneria.amanvpn.bean.OrderBean;
import com.obneria.amanvpn.bean.OrderListBean;
import com.obneria.amanvpn.bean.PackageBean;
import com.obneria.amanvpn.bean.PayModelBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import app.net.ApiClient;

public interface OrderApi {

    class Factory {
        public static OrderApi create() {
            return ApiClient.getInstance().create(OrderApi.class, "");
        }
    }

    /**
     * getHomePackages and getPackages share the PackageBean list type but post to different
     * endpoints.
     */
    @POST("api/order/home_package")
    Observable<BaseResponseBean<List<PackageBean>>> getHomePackages();//获取首页套餐信息

    @POST("api/order/get_package")
    Observable<BaseResponseBean<List<PackageBean>>> getPackages();//获取套餐

    @POST("api/order/get_pay_type_sort")
    Observable<BaseResponseBean<List<PayModelBean>>> getPayTypes();//获取支付渠道信息

    /**
     * createOrder posts pak_sn and pay_type under radish_api. The currency variant posts the same
     * two fields plus currency to the v3 payment path, and both return an OrderBean.
     */
    @FormUrlEncoded
    @POST("radish_api/server/order")
    Observable<BaseResponseBean<OrderBean>> createOrder(@Field("pak_sn") String pak_sn, @Field("pay_type") String pay_type);//创建订单

    // 创建订单接口（带币种）
    @FormUrlEncoded
    @POST("v3/payment/create_order")
    Observable<BaseResponseBean<OrderBean>> createPaymentOrder(@Field("pak_sn") String pak_sn, @Field("pay_type") String pay_type, @Field("currency") String currency);

    // 获取订单列表
    @POST("v3/order/order_list")
    Observable<BaseResponseBean<List<OrderListBean>>> getOrderList();


}
