/*
 * Drives the purchase flow: it loads packages from the member page or the guide page, loads
 * payment channels, and creates orders for Google payment or web payment. It also sends Google
 * purchases to the server for verification and logs payment steps. Every request runs on an io
 * thread and delivers to LiveData on the main thread, and each failure except in the payment log
 * is reported under an API tag. Order and verification failures also go to their own LiveData,
 * while package and channel failures only keep the old value.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obneria.amanvpn.base.BaseResponseBean;
import com.obneria.amanvpn.bean.LoginBean;
import com.obneria.amanvpn.bean.OrderBean;
import com.obneria.amanvpn.bean.PackageBean;
import com.obneria.amanvpn.bean.PayModelBean;
import com.obneria.amanvpn.module.http.ApiException;

import java.util.List;

import app.net.RxTransformers;
import app.network.api.MessageApi;
import app.network.api.OrderApi;
import app.network.api.RadishApi;
import app.support.ApiErrorReporter;
import base.BaseViewModel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import observer.ApiObserver;

/**
 * 套餐、支付渠道、下单、谷歌支付校验与支付日志
 */
public class PackageViewModel extends BaseViewModel {
    /**
     * Shared by loadPackages and loadGuidePackages, so when both are called the response that
     * arrives last wins.
     */
    public MutableLiveData<List<PackageBean>> packages = new MutableLiveData<>();
    public MutableLiveData<List<PayModelBean>> payModels = new MutableLiveData<>();
    public MutableLiveData<OrderBean> orderResult = new MutableLiveData<>();
    /**
     * Set only when either createOrder overload fails; successes go to orderResult.
     */
    public MutableLiveData<ApiException> orderError = new MutableLiveData<>();
    public MutableLiveData<LoginBean> verifySuccessData = new MutableLiveData<>();
    /**
     * Carries the error's display message rather than the exception itself.
     */
    public MutableLiveData<String> verifyFailData = new MutableLiveData<>();

    /** 会员页套餐 */
    public void loadPackages() {
        observePackages(OrderApi.Factory.create().getPackages(), "get_package");
    }

    /** 引导页（首页）套餐 */
    public void loadGuidePackages() {
        observePackages(OrderApi.Factory.create().getHomePackages(), "home_package");
    }

    /**
     * api is only the tag used for error reporting, which lets both package sources share one
     * pipeline.
     */
    private void observePackages(Observable<BaseResponseBean<List<PackageBean>>> request, String api) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<List<PackageBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ApiErrorReporter.reportApiError(e, api);
                    }

                    @Override
                    public void onSuccess(List<PackageBean> list) {
                        packages.setValue(list);
                    }
                });
    }

    public void loadPayModels() {
        OrderApi.Factory.create().getPayTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<List<PayModelBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ApiErrorReporter.reportApiError(e, "get_pay_type_sort");
                    }

                    @Override
                    public void onSuccess(List<PayModelBean> list) {
                        payModels.setValue(list);
                    }
                });
    }

    /** 谷歌支付下单：payType 为 google / android */
    public void createOrder(String sn, String payType) {
        // The two overloads differ by the currency argument and call different endpoints, each
        // with its own report tag ("order" or "create_order"), but both deliver to orderResult and
        // orderError.
        observeOrder(OrderApi.Factory.create().createOrder(sn, payType), "order");
    }

    /** 网页支付下单：payType 为支付渠道 code，currency 为选中的支付方式 code */
    public void createOrder(String sn, String payType, String currency) {
        observeOrder(OrderApi.Factory.create().createPaymentOrder(sn, payType, currency), "create_order");
    }

    private void observeOrder(Observable<BaseResponseBean<OrderBean>> request, String api) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<OrderBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ApiErrorReporter.reportApiError(e, api);
                        orderError.setValue(e);
                    }

                    @Override
                    public void onSuccess(OrderBean orderBean) {
                        orderResult.setValue(orderBean);
                    }
                });
    }

    /** 谷歌支付结果交给后台校验，校验通过后台才会延长会员 */
    public void verifyPurchase(String orderId, String productId, String purchaseToken, String order) {
        // On success the server returns a LoginBean, which is posted to verifySuccessData for the
        // caller to apply.
        RadishApi.Factory.create().googlePay(orderId, productId, purchaseToken, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<LoginBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ApiErrorReporter.reportApiError(e, "google_pay");
                        verifyFailData.setValue(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        verifySuccessData.setValue(loginBean);
                    }
                });
    }

    /** 支付日志：code 为 "0"（成功）或谷歌返回码 / 步骤说明 */
    public void reportPayResult(String code, String content, String paySn, String order) {
        // Uses the base observer without overrides, so both the result and any failure are ignored
        // and nothing is reported.
        MessageApi.Factory.create().logPay(code, content, paySn, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<Void>() {
                });
    }
}
