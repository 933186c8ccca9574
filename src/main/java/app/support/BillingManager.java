/*
 * Runs one Google Play purchase from server order to final result. startPurchase asks the view
 * model for a server order, and the observed result stores orderId and queries product details. A
 * successful query launches the billing flow, and Play returns purchases to purchaseListener. Each
 * purchase is verified with the backend, then acknowledged (subscription) or consumed (one-time
 * product), and progress reaches the PayCallback through onOrderState and onPayResult. connect
 * must run before startPurchase, because queryProductDetails uses billingClient without a null
 * check; orderId, subscription and packageBean are per-purchase state read by every later step.
 */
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
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.ConfigBean;
import com.obneria.amanvpn.bean.LoginBean;
import com.obneria.amanvpn.bean.OrderBean;
import com.obneria.amanvpn.bean.PackageBean;
import com.obneria.amanvpn.module.http.ApiException;

import app.network.api.PaymentApi;
import callback.PayCallback;
import viewmodel.PackageViewModel;
import manager.AppConfig;
import manager.UserSession;
import app.net.RxTransformers;
import observer.ApiObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BillingManager {

    private Activity activity;
    private String orderId;
    private BillingClient billingClient;

    private final PayCallback callback;
    private final PackageViewModel viewModel = new PackageViewModel();

    private PackageBean packageBean;

    /**
     * Set by startPurchase; picks "subs" or "inapp" for queries and decides whether
     * processPurchase acknowledges or consumes.
     */
    private boolean subscription;

    /**
     * One counter shared by the acknowledge and consume retry paths; it is set back to 0 only when
     * retries are given up, not on success.
     */
    private int retryCount;

    /**
     * A null or empty purchase list is treated as a failure and mapped by handleResponseCode, even
     * when the code is 0; with purchases present, only code 0 is acted on.
     */
    private final PurchasesUpdatedListener purchaseListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            if (purchases == null || purchases.size() <= 0) {
                handleResponseCode(billingResult);
            } else {
                if (billingResult.getResponseCode() == 0) {
                    for (Purchase item : purchases) {
                        LogUtils.i("", GsonUtils.toJson(item));
                        // Each purchase is reported as step 3 and sent to the backend before any
                        // acknowledge or consume, so the server sees the token first.
                        callback.onOrderState("3-谷歌购买回调成功", item.getOriginalJson(), item.getOrderId(), orderId);
                        verifyPurchase(item);
                    }
                }
            }
        }
    };


    /**
     * The activity must also be a LifecycleOwner, because observeResults casts it; the observers
     * are registered once, here.
     */
    public BillingManager(Activity activity, PayCallback callback) {
        this.activity = activity;
        this.callback = callback;
        observeResults();
    }

    private void observeResults() {
        // LiveData delivers the order result and error only while the activity is at least
        // started, so the flow pauses with the screen.
        viewModel.orderResult.observe((LifecycleOwner) activity, this::onOrderCreated);
        viewModel.orderError.observe((LifecycleOwner) activity, this::onOrderError);
    }

    /**
     * Maps a BillingClient response code to a backend status string for reportPayStatus and passes
     * the raw code and debug message to onPayResult; for example, code 1 reports "5" and forwards
     * 1.
     */
    private void handleResponseCode(BillingResult result) {
        // Each failure is first echoed to the callback with the order id and the result as JSON.
        callback.onOrderState("", orderId + "" + GsonUtils.toJson(result), "", orderId);
        switch (result.getResponseCode()) {
            case -3:
                reportPayStatus("12");
                callback.onPayResult(result.getResponseCode(), result.getDebugMessage(), "", orderId);
                LogUtils.i("服务连接超时");
                break;
            case -2:
                reportPayStatus("11");
                callback.onPayResult(result.getResponseCode(), result.getDebugMessage(), "", orderId);
                LogUtils.i("");
                // This is the only branch that also shows a toast.
                ToastHelper.showDarkToast(activity.getString(R.string.tips));
                break;
            case -1:
                reportPayStatus("10");
                callback.onPayResult(result.getResponseCode(), result.getDebugMessage(), "", orderId);
                LogUtils.i("");
                break;
            case 1:
                reportPayStatus("5");
                callback.onPayResult(result.getResponseCode(), result.getDebugMessage(), "", orderId);
                LogUtils.i("");
                break;
            case 2:
                reportPayStatus("9");
                callback.onPayResult(result.getResponseCode(), result.getDebugMessage(), "", orderId);
                LogUtils.i("网络连接断开。");
                break;
            case 3:
                reportPayStatus("8");
                callback.onPayResult(result.getResponseCode(), result.getDebugMessage(), "", orderId);
                LogUtils.i("");
                break;
            case 4:
                callback.onPayResult(result.getResponseCode(), result.getDebugMessage(), "", orderId);
                reportPayStatus("4");
                LogUtils.i("");
                break;
            case 5:
                reportPayStatus("7");
                callback.onPayResult(result.getResponseCode(), result.getDebugMessage(), "", orderId);
                LogUtils.i("提供给 API 的无效参数");
                break;
            case 6:
                reportPayStatus("6");
                callback.onPayResult(result.getResponseCode(), result.getDebugMessage(), "", orderId);
                LogUtils.i("");
                break;
            case 7:
                reportPayStatus("3");
                callback.onPayResult(result.getResponseCode(), result.getDebugMessage(), "", orderId);
                LogUtils.i("");
                // Code 7 is ITEM_ALREADY_OWNED, so the owned purchases are re-queried and
                // acknowledged or consumed; consuming a one-time product lets it be bought again.
                queryPurchases();
                break;
            default:
                // Any unlisted code lands here, including 0 with an empty purchase list; it is
                // reported as "2" and surfaced to the caller as 8.
                reportPayStatus("2");
                callback.onPayResult(8, result.getDebugMessage(), "", orderId);
                LogUtils.i("");
                break;
        }
    }

    /**
     * Subscriptions are acknowledged whatever their state. One-time products are consumed only in
     * state 1 (PURCHASED), so pending purchases are skipped. The result handlers may call back
     * here to retry.
     */
    private void processPurchase(Purchase item) {
        if (subscription) {
            AcknowledgePurchaseParams consumeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(item.getPurchaseToken()).build();
            billingClient.acknowledgePurchase(consumeParams, billingResult1 ->
                    onSubscriptionResult(consumeParams, item, billingResult1));

        } else {
            if (1 == item.getPurchaseState()) {
                ConsumeParams acknowledgePurchaseParams = ConsumeParams.newBuilder().setPurchaseToken(item.getPurchaseToken()).build();
                ConsumeResponseListener listener = (billingResult12, token) -> onProductResult(item, billingResult12, token);
                billingClient.consumeAsync(acknowledgePurchaseParams, listener);
            }
        }
    }


    /**
     * orderId must be stored before queryProductDetails, because the billing flow and later
     * reports read it.
     */
    private void onOrderCreated(OrderBean orderBean) {
        orderId = orderBean.getOrderId();
        callback.onOrderState("", "", "", orderId);
        queryProductDetails();
    }

    /**
     * On order failure the callback gets all-empty state and the flow ends; Play is never queried.
     */
    private void onOrderError(ApiException throwable) {
        callback.onOrderState("", "", "", "");

    }

    /**
     * On code 0, reports step 5 and success with the purchase JSON. Otherwise it retries while
     * retryCount is at most 5: counts 0 to 5 each pass, so six retries follow the first failure.
     * The seventh failure reports "3" and the last response code.
     */
    private void onSubscriptionResult(AcknowledgePurchaseParams consumeParams,
                                      Purchase item,
                                      BillingResult billingResult1) {

        LogUtils.i("", GsonUtils.toJson(consumeParams));
        if (billingResult1.getResponseCode() == 0) {
            LogUtils.i("订阅消耗成功");
            callback.onOrderState("5-订阅消耗成功", item.getOriginalJson(), item.getOrderId(), orderId);
            callback.onPayResult(0, item.getOriginalJson(), item.getOrderId(), orderId);
        } else {
            if (retryCount <= 5) {
                retryCount++;
                processPurchase(item);
            } else {
                retryCount = 0;
                reportPayStatus("3");
                callback.onOrderState("", item.getOriginalJson(), item.getOrderId(), orderId);
                callback.onPayResult(billingResult1.getResponseCode(), "", item.getOrderId(), orderId);
            }
        }
    }

    /**
     * Same pattern as onSubscriptionResult but with a limit of 3: counts 0 to 3 pass, giving four
     * retries before "3" is reported.
     */
    private void onProductResult(Purchase item,
                                 BillingResult billingResult12,
                                 String outToken) {

        if (billingResult12.getResponseCode() == 0) {
            callback.onOrderState("5-商品消耗成功", item.getOriginalJson(), item.getOrderId(), orderId);
            callback.onPayResult(0, item.getOriginalJson(), item.getOrderId(), orderId);
        } else {
            if (retryCount <= 3) {
                retryCount++;
                processPurchase(item);
            } else {
                retryCount = 0;
                reportPayStatus("3");
                callback.onOrderState("", item.getOriginalJson(), item.getOrderId(), orderId);
                callback.onPayResult(billingResult12.getResponseCode(), "", item.getOrderId(), orderId);
            }
        }
    }

    /**
     * Only the first returned product is used. A subscription flow also needs an offer token,
     * taken from the product's first offer; a non-OK query goes to handleResponseCode.
     */
    private void onProductDetails(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (billingResult.getResponseCode() == 0) {
            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
            if (subscription) {
                productDetailsParamsList.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetailsList.get(0))
                                .setOfferToken(productDetailsList.get(0).getSubscriptionOfferDetails().get(0).getOfferToken())
                                .build()
                );
            } else {
                productDetailsParamsList.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetailsList.get(0))
                                .build()
                );
            }
            launchBillingFlow(productDetailsParamsList);
        } else {
            handleResponseCode(billingResult);
        }
    }

    /**
     * Re-runs acknowledge or consume for each item in PURCHASED state; this is how the code-7 path
     * clears owned items.
     */
    private void onPurchasesQueried(BillingResult billingResult, List<Purchase> list) {
        for (Purchase item : list) {
            if (1 == item.getPurchaseState()) {
                processPurchase(item);
            }
        }
    }

    /**
     * The package sn serves as the Play product id, typed by the subscription flag; the async
     * result continues in onProductDetails.
     */
    private void queryProductDetails() {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(packageBean.getSn())
                        .setProductType(subscription ? "subs" : "inapp")
                        .build()
        );
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, productDetailsList) ->
                onProductDetails(billingResult, productDetailsList)
        );
    }


    private void queryPurchases() {
        // Skipped when the client was never built or is not connected.
        if (billingClient == null || !billingClient.isReady()) return;
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(subscription ? "subs"
                        : "inapp").build(),
                (billingResult, list) -> onPurchasesQueried(billingResult, list)
        );
    }

    private void launchBillingFlow(List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList) {
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(UserSession.getInstance().getUserInfo().getId() + "")
                .setObfuscatedProfileId(orderId)
                .build();
        callback.onOrderState("", "", "", orderId);
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    /**
     * Sends a status code for the current orderId on an IO thread. Success and error are both
     * ignored, so reporting never changes the purchase outcome.
     */
    public void reportPayStatus(String type) {
        PaymentApi.Factory.create()
                .reportPayError(type, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<Void>() {
                    @Override
                    public void onError(ApiException apiException) {

                    }

                    @Override
                    public void onSubscribe(Disposable subscribe) {

                    }

                    @Override
                    public void onSuccess(Void unused) {

                    }
                });
    }

    /**
     * Entry point: stores the package and purchase type, then requests a server order with channel
     * "google"; the flow resumes in onOrderCreated.
     */
    public void startPurchase(PackageBean bean, boolean subscription) {
        packageBean = bean;
        this.subscription = subscription;
        viewModel.createOrder(bean.getSn(), "google");
    }

    /**
     * billingClient is used directly, so connect must have run first.
     */
    public void disconnect() {
        if (billingClient.isReady()) {
            billingClient.endConnection();
        }
    }

    public void connect() {
        // Once a client exists, later calls do nothing.
        if (billingClient != null) return;
        billingClient = BillingClient.newBuilder(activity)
                .setListener(purchaseListener)
                .enablePendingPurchases()
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (null != result) {
                    // Setup success is only logged. A failure goes straight to onPayResult, not
                    // through handleResponseCode, so no status is reported to the backend.
                    if (result.getResponseCode() == 0) {
                        LogUtils.i("");
                    } else {
                        LogUtils.i("", result.getDebugMessage(), result.getResponseCode());
                        callback.onPayResult(result.getResponseCode(), GsonUtils.toJson(result), "", orderId);
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A lost service connection is surfaced as code 10; no reconnect is attempted
                // here.
                callback.onPayResult(10, "", "", orderId);
            }
        });
    }

    /**
     * Sends the Play order id, product sn, purchase token and server order id to the backend.
     * Success refreshes the pay switch, config and user from the returned LoginBean. Both success
     * and error go on to processPurchase, so a failed verification does not block acknowledge or
     * consume.
     */
    public void verifyPurchase(Purchase purchase) {

        PaymentApi.Factory.create()
                .googlePay(purchase.getOrderId(), packageBean.getSn(), purchase.getPurchaseToken(), orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<LoginBean>() {

                    @Override
                    public void onError(ApiException apiException) {
                        callback.onOrderState("", purchase.getOriginalJson(), purchase.getOrderId(), orderId);
                        processPurchase(purchase);
                    }

                    @Override
                    public void onSubscribe(Disposable subscribe) {

                    }

                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        callback.onOrderState("", purchase.getOriginalJson(), purchase.getOrderId(), orderId);
                        // Pay stays enabled only when the buy switch is exactly "1".
                        UserSession.getInstance().setPayEnabled(loginBean.getBuySwitch().equals("1"));
                        AppConfig.getInstance().setConfig(new ConfigBean(loginBean.getVideoSwitch(),
                                loginBean.getBuySwitch(), loginBean.getPayHelp()));
                        UserSession.getInstance().setUserInfo(loginBean.getUser());
                        processPurchase(purchase);
                    }
                });
    }
}
