/*
 * Tests buying packages and the member screens around buying: the package list, the Google Play
 * purchase path, web payment, banners and the popup shown on leaving, order history and CDK
 * redemption. The Google Play tests must run their steps in order: log in, open
 * BuyPackageActivity, buy the first package (which creates an order), put AcknowledgingStore in
 * place of the private billingClient, then hand a Purchase to the private purchaseUpdateListener
 * through reflection. Results are read from the test server's recorded rows, the latest toast, the
 * latest dialog and UserSession's VIP time.
 */
package com.obneria.amanvpn.ui.member.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.*;
import com.obneria.amanvpn.bean.AmanBean;
import com.obneria.amanvpn.ui.main.activity.BuyPackageActivity;
import com.obneria.amanvpn.ui.main.dialog.AmanDialogFragment;
import com.obneria.amanvpn.ui.main.dialog.BuySuccessDialog;
import com.obneria.amanvpn.ui.main.dialog.PayDialogFragment;
import com.obneria.amanvpn.ui.mine.activity.CouponActivity;
import com.obneria.amanvpn.ui.mine.adapter.OrderAdapter;
import com.obneria.amanvpn.view.UrlWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collections;

import app.login.LoginViewModel;
import manager.AppConfig;
import manager.UserSession;
import testsupport.AppTestCase;
import viewmodel.PackageViewModel;

public class PurchaseJobsTest extends AppTestCase {

    /**
     * Logs in as a visitor and blocks until AppConfig reports the login, because ordering and
     * redeeming need a user.
     */
    private void login() {
        new LoginViewModel().loginVisitor(false);
        waitUntil(() -> AppConfig.getInstance().isLoggedIn());
    }

    private BuyPackageActivity openBuyPackage() {
        BuyPackageActivity a = Robolectric.buildActivity(BuyPackageActivity.class).setup().get();
        // Three packages are expected; other tests read the first one as "7 Days" and the third as
        // "1 Year".
        waitUntil(() -> a.getAdapter().getItemCount() == 3);
        return a;
    }

    /** Buys the first package on the screen: the order is created and Google Play is asked for the product. */
    private void buyFirstPackage(BuyPackageActivity a) {
        // The order id from before the click lets the wait detect a new order, so every buy,
        // including a repeat, must change the id.
        String before = a.getOrderId();
        // Child 0 selects the first package, since the action button needs a selected package.
        a.binding.itemList.getChildAt(0).performClick();
        a.binding.actionButton.performClick();
        waitUntil(() -> !a.getOrderId().equals(before));
    }

    /** What Google Play sends the app's listener when a purchase completes, built as the library builds it. */
    private static void completePurchase(BuyPackageActivity a, String orderId, String token) throws Exception {
        // The listener is private, so reflection reads the instance the activity registered and
        // calls it as the billing library would.
        Field f = BuyPackageActivity.class.getDeclaredField("purchaseUpdateListener");
        f.setAccessible(true);
        // The purchase JSON has purchaseState 0 and acknowledged false, and the signature argument
        // is empty; orderId and token come from the caller, so an empty orderId can be delivered.
        Purchase p = new Purchase("{\"orderId\":\"" + orderId + "\",\"productId\":\"vip_week\",\"purchaseToken\":\""
                + token + "\",\"purchaseState\":0,\"acknowledged\":false}", "");
        ((PurchasesUpdatedListener) f.get(a)).onPurchasesUpdated(ok(), Collections.singletonList(p));
    }

    /** Google Play answers this purchase's acknowledgement: the test's store takes the place of the absent one. */
    private static void useStore(BuyPackageActivity a) throws Exception {
        // Swapped in after the buy, so the acknowledgement the app sends after verifying goes to
        // AcknowledgingStore, which answers OK at once.
        Field client = BuyPackageActivity.class.getDeclaredField("billingClient");
        client.setAccessible(true);
        client.set(a, new AcknowledgingStore());
    }

    /**
     * One OK result, used both for the listener call and for every acknowledgement the store
     * answers.
     */
    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
    }

    private void waitForToast(String text) {
        // Waits until the latest toast equals the text exactly, so a toast that was shown earlier
        // does not match.
        waitUntil(() -> text.equals(toastText()));
    }

    @Test
    public void packageListShowsTheBackendPackages() {
        BuyPackageActivity a = openBuyPackage();
        assertEquals("7 Days", a.getAdapter().getItem(0).getName());
        assertEquals("1 Year", a.getAdapter().getItem(2).getName());
    }

    @Test
    public void googlePlayBuyCreatesAnOrderAndShowsTheStoresUnpaidAnswer() {
        login();
        GuideMemberActivity a = Robolectric.buildActivity(GuideMemberActivity.class).setup().get();
        waitUntil(() -> a.binding.recyclerView.getAdapter().getItemCount() == 3);
        // No billing service is connected under test, so the purchase fails with the disconnected
        // toast, and the app then records the failure at v3/payment/pay_error with the order it
        // created, the first id "AV00000001".
        a.binding.label.performClick();
        waitForToast("Service connection is disconnected.");
        waitUntil(() -> !server.rows("v3/payment/pay_error").isEmpty());
        assertEquals("AV00000001", server.rows("v3/payment/pay_error").get(0).get("order"));
    }

    @Test
    public void purchaseCompletedByGooglePlayIsVerifiedOnceAndMovesVipExpiry() throws Exception {
        login();
        BuyPackageActivity a = openBuyPackage();
        buyFirstPackage(a);
        useStore(a);
        // The server accepts token-1 for vip_week, so the first verification can succeed.
        server.issuePurchaseToken("token-1", "vip_week");

        completePurchase(a, "GPA.1", "token-1");
        waitUntil(() -> UserSession.getInstance().getUserInfo().getVipTime() > 0);
        // The success view is the first child of the latest dialog's content, which must be a
        // BuySuccessDialog.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof BuySuccessDialog);

        // A second buy makes a new order but sends the same Google order and token, and the server
        // refuses the reused token with the toast below.
        buyFirstPackage(a);
        completePurchase(a, "GPA.1", "token-1");
        waitForToast("后台谷歌验证失败：This purchase has already been used");
    }

    @Test
    public void purchaseWithoutAGoogleOrderOrWithATokenGoogleNeverIssuedIsNotCredited() throws Exception {
        login();
        BuyPackageActivity a = openBuyPackage();
        buyFirstPackage(a);
        useStore(a);
        // A purchase with an empty Google orderId produces the payment-failed toast.
        completePurchase(a, "", "token-1");
        waitForToast("支付失败");
        // token-1 was never issued in this test, so the backend refuses it and the VIP time stays
        // 0.
        completePurchase(a, "GPA.1", "token-1");
        waitForToast("后台谷歌验证失败：The purchase could not be verified");
        assertEquals(0, UserSession.getInstance().getUserInfo().getVipTime());
    }

    @Test
    public void buyingNeedsAPackageAndAUser() {
        BuyPackageActivity buy = openBuyPackage();
        // No login and no selection: the buy button only shows the no-package toast.
        buy.binding.actionButton.performClick();
        waitForToast("No relevant package selected");
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        waitUntil(() -> member.binding.recyclerView.getAdapter().getItemCount() == 3);
        // Without a user, the pay button shows the login prompt and no "pay" fragment is added.
        member.binding.titleText.performClick();
        waitForToast(member.getString(com.obneria.amanvpn.R.string.login_first));
        assertNull(member.getSupportFragmentManager().findFragmentByTag("pay"));
    }

    @Test
    public void webPayOpensThePayPageAndItsCallbackClosesIt() throws Exception {
        login();
        MemberActivity a = Robolectric.buildActivity(MemberActivity.class).setup().get();
        waitUntil(() -> a.binding.recyclerView.getAdapter().getItemCount() == 3);
        a.binding.titleText.performClick();
        // Idling commits the fragment transaction, so the lookup by the "pay" tag finds the
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        PayDialogFragment pay = (PayDialogFragment) a.getSupportFragmentManager().findFragmentByTag("pay");
        waitUntil(() -> pay.binding.listView.getAdapter() != null);
        pay.binding.headerText.performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        UrlWebActivity web = startNextActivity();
        // The pay page is the server's base URL plus "pay/" and the order id.
        assertEquals(server.getBaseUrl() + "pay/AV00000001", shadowOf(web.binding.webView).getLastLoadedUrl());
        ((UrlWebActivity.PayJsBridge) shadowOf(web.binding.webView).getJavascriptInterface("android")).payCallback();
        assertTrue(web.isFinishing());
    }

    @Test
    public void memberPageShowsTheBannersAndLeavingItShowsTheFirstActivePopup() {
        login(); // a non-VIP user whose config has video switch "1"
        // A plain FragmentActivity stays open behind, to host the popup shown when the member page
        // closes.
        FragmentActivity behind = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityController<MemberActivity> page = Robolectric.buildActivity(MemberActivity.class).setup();
        // Both the banner adapter and its two real items must be in place before the page is
        // closed.
        waitUntil(() -> page.get().binding.banner.getAdapter() != null && page.get().binding.banner.getRealCount() == 2);
        // Pausing, stopping and destroying the member page triggers the popup, which the app adds
        // as fragment "ad" on the activity behind.
        page.pause().stop().destroy();
        waitUntil(() -> behind.getSupportFragmentManager().findFragmentByTag("ad") != null);
        AmanDialogFragment popup = (AmanDialogFragment) behind.getSupportFragmentManager().findFragmentByTag("ad");
        // The popup's serializable "bean" argument carries the image of the first active popup.
        assertEquals("https://img.invalid/popup-week.png", ((AmanBean) popup.getArguments().getSerializable("bean")).getImg());
        // Tapping the image dismisses the popup; the idle commits the removal, so the "ad" tag is
        // then gone.
        popup.binding.iconImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(behind.getSupportFragmentManager().findFragmentByTag("ad"));
    }

    @Test
    public void orderHistoryListsTheUsersOrders() throws Exception {
        login();
        PackageViewModel orders = new PackageViewModel();
        // Creating one order directly, and waiting for its result, means the history screen opened
        // afterwards has exactly one row.
        orders.createOrder("vip_month", "android");
        waitUntil(() -> orders.orderResult.getValue() != null);
        MemberActivity a = Robolectric.buildActivity(MemberActivity.class).setup().get();
        // priceText opens OrderRecordActivity, which startNextActivity launches.
        a.binding.priceText.performClick();
        OrderRecordActivity history = startNextActivity();
        OrderAdapter list = (OrderAdapter) history.binding.recyclerView.getAdapter();
        waitUntil(() -> list.getData().size() == 1);
        assertEquals("1 Month", list.getData().get(0).getPakName());
    }

    @Test
    public void cdkIsRedeemedOnceAndRefusedAfter() {
        login();
        // The server holds the code WELCOME7 with value 7, valid for one redemption.
        server.addCdk("WELCOME7", 7);
        CouponActivity a = Robolectric.buildActivity(CouponActivity.class).setup().get();
        redeem(a, "WELCOME7");
        waitForToast(a.getString(com.obneria.amanvpn.R.string.exchange_success));
        // The second redemption of the same code must be refused with the used-code toast.
        redeem(a, "WELCOME7");
        waitForToast("This code has already been used");
    }

    /**
     * Opens the CDK dialog, types the code into cdk_input and confirms with the dialog's
     * titleText; it relies on the latest dialog being the one just opened.
     */
    private void redeem(CouponActivity a, String code) {
        a.binding.titleView.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(com.obneria.amanvpn.R.id.cdk_input)).setText(code);
        d.findViewById(com.obneria.amanvpn.R.id.titleText).performClick();
    }

    /** Google Play's side of a purchase the test completes: it acknowledges; nothing else is served. */
    private static class AcknowledgingStore extends BillingClient {
        /**
         * Answers every acknowledgement synchronously with OK on the calling thread.
         */
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) {
            l.onAcknowledgePurchaseResponse(ok());
        }
        /**
         * Reports CONNECTED and ready, so any code that checks the client's state sees a usable
         * client.
         */
        @Override public int getConnectionState() { return ConnectionState.CONNECTED; }
        @Override public boolean isReady() { return true; }
        /**
         * The remaining overrides return null or do nothing; only acknowledgement is served.
         */
        @Override public BillingResult isFeatureSupported(String s) { return null; }
        @Override public BillingResult launchBillingFlow(Activity a, BillingFlowParams p) { return null; }
        @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { return null; }
        @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { }
        @Override public void endConnection() { }
        @Override public void launchPriceChangeConfirmationFlow(Activity a, PriceChangeFlowParams p, PriceChangeConfirmationListener l) { }
        @Override public void queryProductDetailsAsync(QueryProductDetailsParams p, ProductDetailsResponseListener l) { }
        @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams p, PurchaseHistoryResponseListener l) { }
        @Override public void queryPurchaseHistoryAsync(String s, PurchaseHistoryResponseListener l) { }
        @Override public void queryPurchasesAsync(QueryPurchasesParams p, PurchasesResponseListener l) { }
        @Override public void queryPurchasesAsync(String s, PurchasesResponseListener l) { }
        @Override public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) { }
        @Override public void startConnection(BillingClientStateListener l) { }
    }
}
