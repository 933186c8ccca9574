package app.support;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.blankj.utilcode.util.o_2;
import com.blankj.utilcode.util.u_2;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.ConfigBean;
import com.obneria.amanvpn.bean.LoginBean;
import com.obneria.amanvpn.bean.OrderBean;
import com.obneria.amanvpn.bean.PackageBean;
import com.obneria.amanvpn.module.http.ApiException;

import app.network.api.PaymentApi;
import c3.PayCallback;
import i4.PackageViewModel;
import x2.AppConfig;
import x2.UserSession;
import y2.RxTransformers;
import z2.ApiObserver;

import java.util.ArrayList;
import java.util.List;

public class BillingManager {

    private Activity activity;
    private String orderId;
    private BillingClient billingClient;

    private final PayCallback callback;
    private final PackageViewModel viewModel = new PackageViewModel();

    private PackageBean packageBean;

    private boolean subscription;

    private int retryCount;

    private final PurchasesUpdatedListener purchaseListener = new PurchasesUpdatedListener() {
        @Override
        public void a(BillingResult billingResult, List<Purchase> purchases) {
            if (purchases == null || purchases.size() <= 0) {
                handleResponseCode(billingResult);
            } else {
                if (billingResult.b() == 0) {
                    for (Purchase item : purchases) {
                        u_2.j("", o_2.j(item));
                        callback.onPayEvent("3-谷歌购买回调成功", item.b(), item.a(), orderId);
                        verifyPurchase(item);
                    }
                }
            }
        }
    };


    public BillingManager(Activity activity, PayCallback callback) {
        this.activity = activity;
        this.callback = callback;
        observeResults();
    }

    private void observeResults() {
        viewModel.orderLiveData.observe((LifecycleOwner) activity, this::onOrderCreated);
        viewModel.errorLiveData.observe((LifecycleOwner) activity, this::onOrderError);
    }

    private void handleResponseCode(BillingResult result) {
        callback.onPayEvent("", orderId + "" + o_2.j(result), "", orderId);
        switch (result.b()) {
            case -3:
                reportPayStatus("12");
                callback.onPayResult(result.b(), result.a(), "", orderId);
                u_2.j("服务连接超时");
                break;
            case -2:
                reportPayStatus("11");
                callback.onPayResult(result.b(), result.a(), "", orderId);
                u_2.j("");
                ToastHelper.showDarkToast(activity.getString(R.string.tips));
                break;
            case -1:
                reportPayStatus("10");
                callback.onPayResult(result.b(), result.a(), "", orderId);
                u_2.j("");
                break;
            case 1:
                reportPayStatus("5");
                callback.onPayResult(result.b(), result.a(), "", orderId);
                u_2.j("");
                break;
            case 2:
                reportPayStatus("9");
                callback.onPayResult(result.b(), result.a(), "", orderId);
                u_2.j("网络连接断开。");
                break;
            case 3:
                reportPayStatus("8");
                callback.onPayResult(result.b(), result.a(), "", orderId);
                u_2.j("");
                break;
            case 4:
                callback.onPayResult(result.b(), result.a(), "", orderId);
                reportPayStatus("4");
                u_2.j("");
                break;
            case 5:
                reportPayStatus("7");
                callback.onPayResult(result.b(), result.a(), "", orderId);
                u_2.j("提供给 API 的无效参数");
                break;
            case 6:
                reportPayStatus("6");
                callback.onPayResult(result.b(), result.a(), "", orderId);
                u_2.j("");
                break;
            case 7:
                reportPayStatus("3");
                callback.onPayResult(result.b(), result.a(), "", orderId);
                u_2.j("");
                queryPurchases();
                break;
            default:
                reportPayStatus("2");
                callback.onPayResult(8, result.a(), "", orderId);
                u_2.j("");
                break;
        }
    }

    private void processPurchase(Purchase item) {
        if (subscription) {
            AcknowledgePurchaseParams consumeParams = AcknowledgePurchaseParams.b().b(item.d()).a();
            billingClient.a(consumeParams, billingResult1 ->
                    onSubscriptionResult(consumeParams, item, billingResult1));

        } else {
            if (1 == item.c()) {
                ConsumeParams acknowledgePurchaseParams = ConsumeParams.b().b(item.d()).a();
                ConsumeResponseListener listener = (billingResult12, token) -> onProductResult(item, billingResult12, token);
                billingClient.b(acknowledgePurchaseParams, listener);
            }
        }
    }


    private void onOrderCreated(OrderBean orderBean) {
        orderId = orderBean.getOrderId();
        callback.onPayEvent("", "", "", orderId);
        queryProductDetails();
    }

    private void onOrderError(ApiException throwable) {
        callback.onPayEvent("", "", "", "");

    }

    private void onSubscriptionResult(AcknowledgePurchaseParams consumeParams,
                                      Purchase item,
                                      BillingResult billingResult1) {

        u_2.j("", o_2.j(consumeParams));
        if (billingResult1.b() == 0) {
            u_2.j("订阅消耗成功");
            callback.onPayEvent("5-订阅消耗成功", item.b(), item.a(), orderId);
            callback.onPayResult(0, item.b(), item.a(), orderId);
        } else {
            if (retryCount <= 5) {
                retryCount++;
                processPurchase(item);
            } else {
                retryCount = 0;
                reportPayStatus("3");
                callback.onPayEvent("", item.b(), item.a(), orderId);
                callback.onPayResult(billingResult1.b(), "", item.a(), orderId);
            }
        }
    }

    private void onProductResult(Purchase item,
                                 BillingResult billingResult12,
                                 String outToken) {

        if (billingResult12.b() == 0) {
            callback.onPayEvent("5-商品消耗成功", item.b(), item.a(), orderId);
            callback.onPayResult(0, item.b(), item.a(), orderId);
        } else {
            if (retryCount <= 3) {
                retryCount++;
                processPurchase(item);
            } else {
                retryCount = 0;
                reportPayStatus("3");
                callback.onPayEvent("", item.b(), item.a(), orderId);
                callback.onPayResult(billingResult12.b(), "", item.a(), orderId);
            }
        }
    }

    private void onProductDetails(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (billingResult.b() == 0) {
            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
            if (subscription) {
                productDetailsParamsList.add(
                        BillingFlowParams.ProductDetailsParams.a()
                                .c(productDetailsList.get(0))
                                .b(productDetailsList.get(0).d().get(0).a())
                                .a()
                );
            } else {
                productDetailsParamsList.add(
                        BillingFlowParams.ProductDetailsParams.a()
                                .c(productDetailsList.get(0))
                                .a()
                );
            }
            launchBillingFlow(productDetailsParamsList);
        } else {
            handleResponseCode(billingResult);
        }
    }

    private void onPurchasesQueried(BillingResult billingResult, List<Purchase> list) {
        for (Purchase item : list) {
            if (1 == item.c()) {
                processPurchase(item);
            }
        }
    }

    private void queryProductDetails() {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(
                QueryProductDetailsParams.Product.a()
                        .b(packageBean.getSn())
                        .c(subscription ? "subs" : "inapp")
                        .a()
        );
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.a()
                        .b(productList)
                        .a();

        billingClient.g(queryProductDetailsParams, (billingResult, productDetailsList) ->
                onProductDetails(billingResult, productDetailsList)
        );
    }


    private void queryPurchases() {
        if (billingClient == null || !billingClient.d()) return;
        billingClient.h(
                QueryPurchasesParams.a().b(subscription ? "subs"
                        : "inapp").a(),
                (billingResult, list) -> onPurchasesQueried(billingResult, list)
        );
    }

    private void launchBillingFlow(List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList) {
        BillingFlowParams billingFlowParams = BillingFlowParams.a()
                .d(productDetailsParamsList)
                .b(UserSession.getInstance().getUserInfo().getId() + "")
                .c(orderId)
                .a();
        callback.onPayEvent("", "", "", orderId);
        billingClient.e(activity, billingFlowParams);
    }

    public void reportPayStatus(String type) {
        PaymentApi.Factory.create()
                .reportPayError(type, orderId)
                .subscribeOn(d7.a_2.b())
                .observeOn(i6.a_2.a())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<Void>() {
                    @Override
                    public void onError(ApiException apiException) {

                    }

                    @Override
                    public void onSubscribe(j6.b_2 subscribe) {

                    }

                    @Override
                    public void onSuccess(Void unused) {

                    }
                });
    }

    public void startPurchase(PackageBean bean, boolean subscription) {
        packageBean = bean;
        this.subscription = subscription;
        viewModel.createOrder(bean.getSn(), "google");
    }

    public void disconnect() {
        if (billingClient.d()) {
            billingClient.c();
        }
    }

    public void connect() {
        if (billingClient != null) return;
        billingClient = BillingClient.f(activity)
                .c(purchaseListener)
                .b()
                .a();

        billingClient.i(new BillingClientStateListener() {
            @Override
            public void a(BillingResult result) {
                if (null != result) {
                    if (result.b() == 0) {
                        u_2.j("");
                    } else {
                        u_2.j("", result.a(), result.b());
                        callback.onPayResult(result.b(), o_2.j(result), "", orderId);
                    }
                }
            }

            @Override
            public void b() {
                callback.onPayResult(10, "", "", orderId);
            }
        });
    }

    public void verifyPurchase(Purchase purchase) {

        PaymentApi.Factory.create()
                .googlePay(purchase.a(), packageBean.getSn(), purchase.d(), orderId)
                .subscribeOn(d7.a_2.b())
                .observeOn(i6.a_2.a())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<LoginBean>() {

                    @Override
                    public void onError(ApiException apiException) {
                        callback.onPayEvent("", purchase.b(), purchase.a(), orderId);
                        processPurchase(purchase);
                    }

                    @Override
                    public void onSubscribe(j6.b_2 subscribe) {

                    }

                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        callback.onPayEvent("", purchase.b(), purchase.a(), orderId);
                        UserSession.getInstance().setBuyEnabled(loginBean.getBuySwitch().equals("1"));
                        AppConfig.getInstance().setConfig(new ConfigBean(loginBean.getVideoSwitch(),
                                loginBean.getBuySwitch(), loginBean.getPayHelp()));
                        UserSession.getInstance().setUserInfo(loginBean.getUser());
                        processPurchase(purchase);
                    }
                });
    }
}
