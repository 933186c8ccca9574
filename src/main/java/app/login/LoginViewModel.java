/*
 * Sends login, registration, password, coupon, banner, reward, VIP-status and logout requests, and
 * publishes each outcome into a public MutableLiveData field for the UI to observe. Every request
 * follows one chain: run on Schedulers.io, switch to the Android main thread, turn the response
 * into its payload with RxTransformers.handleResult, then hand it to an ApiObserver. That
 * observer's onSuccess usually stores the result, and its onError reports through
 * ApiErrorReporter. The three login methods share a debounce key and the loginStartTime,
 * loginEndTime and loginDuration fields. On success, each writes the returned session, config and
 * user into AppConfig and UserSession before signalling the UI.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

import app.network.api.LoginApi;
import app.network.api.LoginCodeApi;
import app.network.api.MessageApi;
import app.network.api.RadishApi;
import app.network.api.UserApi;

import app.support.AnalyticsLogger;
import app.support.ApiErrorReporter;
import app.support.EventRecorder;
import app.support.ToastHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.LogUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseResponseBean;
import com.obneria.amanvpn.bean.AmanBean;
import com.obneria.amanvpn.bean.BannerBean;
import com.obneria.amanvpn.bean.ConfigBean;
import com.obneria.amanvpn.bean.CouponBean;
import com.obneria.amanvpn.bean.LoginBean;
import com.obneria.amanvpn.bean.NewCheckBean;
import com.obneria.amanvpn.bean.RewardBean;
import com.obneria.amanvpn.bean.RewardsBean;
import com.obneria.amanvpn.common.LiveDataBus;
import com.obneria.amanvpn.module.http.ApiException;
import com.obneria.amanvpn.ui.login.activity.LoginActivity;
import com.pelrelia.libs.ProxyState;
import com.rensavel.turtle.TurVpn;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import app.net.RxTransformers;
import observer.ApiObserver;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import base.BaseViewModel;

import manager.Analytics;
import manager.AppConfig;
import manager.AppState;
import manager.UserSession;

/**
 * In this class each LiveData below is written with setValue from ApiObserver callbacks. That is
 * legal only because observeOn(AndroidSchedulers.mainThread()) delivers those callbacks on the
 * main thread; LiveData.setValue throws when called from any other thread.
 */
public class LoginViewModel extends BaseViewModel {


    public MutableLiveData<LoginBean> bindEmailResult = new MutableLiveData<>();
    public MutableLiveData<LoginBean> visitorLoginResult = new MutableLiveData<>();
    public MutableLiveData<LoginBean> loginResult = new MutableLiveData<>();
    /**
     * Shared by loginGoogle, loginEmail and loginVisitor, so an observer cannot tell from this
     * field alone which login failed.
     */
    public MutableLiveData<ApiException> loginError = new MutableLiveData<>();
    public MutableLiveData<LoginBean> registerResult = new MutableLiveData<>();
    public MutableLiveData<Void> verifyResult = new MutableLiveData<>();
    public MutableLiveData<Void> emailCodeResult = new MutableLiveData<>();
    /**
     * Fired with a null Void value by both changePassword and forgetPassword, so observers should
     * react to the change itself, not the payload.
     */
    public MutableLiveData<Void> passwordResult = new MutableLiveData<>();
    public MutableLiveData<LoginBean> userInfo = new MutableLiveData<>();
    public MutableLiveData<Void> exchangeResult = new MutableLiveData<>();
    /**
     * Receives failures from exchangeCoupon, loadRewardsInfo and loadUserInfo.
     */
    public MutableLiveData<ApiException> rewardError = new MutableLiveData<>();
    public MutableLiveData<RewardBean> rewardVideoResult = new MutableLiveData<>();
    public MutableLiveData<RewardsBean> rewardsInfo = new MutableLiveData<>();
    public MutableLiveData<List<CouponBean>> coupons = new MutableLiveData<>();
    public MutableLiveData<List<BannerBean>> banners = new MutableLiveData<>();
    public MutableLiveData<NewCheckBean> vipStatus = new MutableLiveData<>();
    /**
     * Receives failures from register and checkVip.
     */
    public MutableLiveData<ApiException> authError = new MutableLiveData<>();
    public MutableLiveData<List<AmanBean>> activePopups = new MutableLiveData<>();

    /**
     * Sends code, email and password to LoginApi.bindEmail. On success the returned user replaces
     * the one in UserSession before bindEmailResult fires, so observers already see the updated
     * session user.
     */
    public void bindEmail(String code, String email, String password) {
        LoginApi.Factory.create().bindEmail(code, email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<LoginBean>() {

                    // The Disposable is discarded, so nothing in this class can cancel the request
                    // once it is subscribed.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(ApiException error) {
                        // Runs ApiObserver's own error handling before reporting. Several other
                        // methods here, such as register, checkVip and the logins, skip this call.
                        super.onError(error);
                        ApiErrorReporter.reportApiError(error, "bind_email");
                    }

                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        UserSession.getInstance().setUserInfo(loginBean.getUser());
                        bindEmailResult.setValue(loginBean);
                    }
                });
    }


    /**
     * Only password and rePassword are sent to UserApi.changePassword; the email argument is not
     * used in the request.
     */
    public void changePassword(String email, String password, String rePassword) {
        UserApi.Factory.create().changePassword(password, rePassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<Void>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        ApiErrorReporter.reportApiError(error, "change");
                    }

                    @Override
                    public void onSuccess(Void aVoid) {
                        passwordResult.setValue(aVoid);
                    }
                });
    }

    /**
     * Shares passwordResult with changePassword, so an observer of that field fires for either
     * flow.
     */
    public void forgetPassword(String code, String email, String password) {
        UserApi.Factory.create().forgetPassword(code, email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<Void>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        ApiErrorReporter.reportApiError(error, "forget");
                    }

                    @Override
                    public void onSuccess(Void aVoid) {
                        passwordResult.setValue(aVoid);
                    }
                });
    }

    /**
     * Passes true to the ApiObserver constructor, unlike bindEmail. On success the LoginBean is
     * persisted through AppConfig.saveLoginBean, but unlike the login methods it does not set the
     * session, config, pay flag or UserSession user.
     */
    public void register(String email, String password) {
        LoginApi.Factory.create().registerEmail(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<LoginBean>(true) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        AppConfig.getInstance().saveLoginBean(loginBean);
                        registerResult.setValue(loginBean);
                    }

                    @Override
                    public void onError(ApiException error) {
                        // Failure goes to authError rather than loginError. Because super.onError
                        // is not called, the base ApiObserver error handling does not run for this
                        // request.
                        ApiErrorReporter.reportApiError(error, "register");
                        authError.setValue(error);
                    }
                });
    }

    /**
     * Publishes the NewCheckBean unchanged to vipStatus; failures share authError with register.
     */
    public void checkVip() {
        LoginApi.Factory.create().checkVip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<NewCheckBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(NewCheckBean newCheckBean) {
                        vipStatus.setValue(newCheckBean);
                    }

                    @Override
                    public void onError(ApiException error) {
                        ApiErrorReporter.reportApiError(error, "check_vip");
                        authError.setValue(error);
                    }
                });
    }

    /**
     * Timing state shared by all three login methods. Each accepted call overwrites
     * loginStartTime, so if a second login starts while the first is still pending, the first
     * one's duration is measured from the later start.
     */
    private long loginStartTime;
    private long loginEndTime;
    /**
     * Milliseconds, end minus start; for example, a start of 10000 and an end of 10850 give 850.
     */
    private long loginDuration;

    /**
     * Signs in with a Google account's email, guid and nickname under a 15 s timeout, and on
     * success sets login type 1.
     */
    public void loginGoogle(String email, String guid, String nickname) {
        // DebouncingUtils.isValid returns false for a repeat of the same key within 1000 ms. The
        // key is shared with loginEmail and loginVisitor, so an email login at t=0 followed by a
        // Google login at t=600 ms drops the second call silently. A Google login at t=1200 ms
        // goes through.
        if (!DebouncingUtils.isValid("all_login", 1000L)) return;

        Analytics.getInstance().logEvent("login_google");
        // Taken after the debounce check, so a dropped call does not overwrite the start time of a
        // pending login.
        loginStartTime = TimeUtils.getNowMills();
        LoginApi.Factory.create().loginGoogle(email, guid, nickname)
                .subscribeOn(Schedulers.io())
                // On timeout only a toast is shown; the fallback source emits nothing
                .timeout(15000L, TimeUnit.MILLISECONDS, new ObservableSource<BaseResponseBean<LoginBean>>() {
                    // The timeout sits upstream of observeOn, so this fallback is subscribed on
                    // the timeout's timer thread (Schedulers.computation by default), not the main
                    // thread. It signals nothing to its observer, so neither onSuccess nor onError
                    // below runs, no EventRecorder entry is made, and loginError is not set.
                    @Override
                    public void subscribe(Observer<? super BaseResponseBean<LoginBean>> observer) {
                        ToastHelper.showErrorToast(StringUtils.getString(R.string.login_fail));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<LoginBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(ApiException error) {
                        // Measured on the main thread after delivery, so the duration includes the
                        // switch from the io thread.
                        loginEndTime = TimeUtils.getNowMills();
                        loginDuration = loginEndTime - loginStartTime;
                        // The server error code becomes the status text (a code of 401 is recorded
                        // as "401"), together with the error message.
                        EventRecorder.recordEvent("v4/login/google",
                                String.valueOf(error.getCode()), loginDuration, error.getMessage(), "");

                        ApiErrorReporter.reportApiError(error, "login_google");
                        loginError.setValue(error);
                    }

                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        // Login bean, pay flag, config, session, needLogin=false and user are all
                        // stored before loginResult fires, so its observers see a fully populated
                        // session.
                        AppConfig.getInstance().saveLoginBean(loginBean);
                        // Pay is enabled only when buySwitch is exactly "1"; "0", "true" or any
                        // other text disables it.
                        UserSession.getInstance().setPayEnabled(loginBean.getBuySwitch().equals("1") ? true : false);
                        // ConfigBean takes videoSwitch, buySwitch and payHelp in that order; the
                        // same triple is built in loginEmail, loadUserInfo and loginVisitor.
                        ConfigBean configBean = new ConfigBean(loginBean.getVideoSwitch(), loginBean.getBuySwitch(), loginBean.getPayHelp());
                        AppConfig.getInstance().setConfig(configBean);
                        AppConfig.getInstance().setSession(loginBean.getSession());
                        AppConfig.getInstance().setNeedLogin(false);
                        LogUtils.i(loginBean.getUser().toString());

                        UserSession.getInstance().setUserInfo(loginBean.getUser());

                        // Login type codes set in this class: 1 Google, 2 email, 3 visitor.
                        UserSession.getInstance().setLoginType(1);

                        loginResult.setValue(loginBean);

                        // Taken after loginResult.setValue, which dispatches synchronously to
                        // active observers, so the recorded duration also covers the time those
                        // observers take.
                        loginEndTime = TimeUtils.getNowMills();
                        loginDuration = loginEndTime - loginStartTime;
                        // Success is recorded with the fixed status "200" and message "success".
                        EventRecorder.recordEvent("v4/login/google", "200", loginDuration, "success", "");
                    }
                });
    }

    /**
     * Same flow as loginGoogle with account and password. It sets login type 2, adds an
     * AnalyticsLogger event on success, and writes a log line on failure.
     */
    public void loginEmail(String account, String password) {
        if (!DebouncingUtils.isValid("all_login", 1000L)) return;

        Analytics.getInstance().logEvent("login_email");
        loginStartTime = TimeUtils.getNowMills();
        LoginApi.Factory.create().loginEmail(account, password)
                .subscribeOn(Schedulers.io())
                // On timeout only a toast is shown; the fallback source emits nothing
                .timeout(15000L, TimeUnit.MILLISECONDS, new ObservableSource<BaseResponseBean<LoginBean>>() {
                    @Override
                    public void subscribe(Observer<? super BaseResponseBean<LoginBean>> observer) {
                        ToastHelper.showErrorToast(StringUtils.getString(R.string.login_fail));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<LoginBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(ApiException error) {
                        LogUtils.i("邮箱登录失败");
                        loginEndTime = TimeUtils.getNowMills();
                        loginDuration = loginEndTime - loginStartTime;
                        EventRecorder.recordEvent("v4/login/email",
                                String.valueOf(error.getCode()), loginDuration, error.getMessage(), "");

                        ApiErrorReporter.reportApiError(error, "login_email");
                        loginError.setValue(error);
                    }

                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        AppConfig.getInstance().saveLoginBean(loginBean);
                        UserSession.getInstance().setPayEnabled(loginBean.getBuySwitch().equals("1") ? true : false);
                        ConfigBean configBean = new ConfigBean(loginBean.getVideoSwitch(), loginBean.getBuySwitch(), loginBean.getPayHelp());
                        AppConfig.getInstance().setConfig(configBean);
                        AppConfig.getInstance().setSession(loginBean.getSession());
                        AppConfig.getInstance().setNeedLogin(false);
                        UserSession.getInstance().setUserInfo(loginBean.getUser());

                        UserSession.getInstance().setLoginType(2);

                        loginResult.setValue(loginBean);
                        // ActivityUtils.getTopActivity is read after loginResult observers have
                        // already run, so it returns whichever activity is on top at that point.
                        AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_visitor", "Email to login", "email_login");

                        loginEndTime = TimeUtils.getNowMills();
                        loginDuration = loginEndTime - loginStartTime;
                        // As in loginGoogle, the duration here includes the time loginResult
                        // observers took.
                        EventRecorder.recordEvent("v4/login/email", "200", loginDuration, "success", "");
                    }
                });
    }

    /**
     * Redeems a coupon code; failures go to rewardError, the same field loadRewardsInfo and
     * loadUserInfo use.
     */
    public void exchangeCoupon(String code) {
        MessageApi.Factory.create().exchangeCoupon(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(ApiException error) {
                        ApiErrorReporter.reportApiError(error, "ex_coupon");
                        rewardError.setValue(error);
                    }

                    @Override
                    public void onSuccess(Void aVoid) {
                        exchangeResult.setValue(aVoid);
                    }
                });
    }

    /**
     * On failure, banners keeps its previous value, and only a console line and a report are
     * produced.
     */
    public void loadBanners(String position) {
        MessageApi.Factory.create().getBanner(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<List<BannerBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(ApiException error) {
                        System.out.println("banner:失败");
                        ApiErrorReporter.reportApiError(error, "banner");
                    }

                    @Override
                    public void onSuccess(List<BannerBean> banners) {
                        System.out.println("banner:成功");
                        // Qualified with LoginViewModel.this because the callback parameter named
                        // banners shadows the field.
                        LoginViewModel.this.banners.setValue(banners);
                    }
                });
    }

    /**
     * Fetches coupons of the given type; on failure coupons keeps its previous value.
     */
    public void loadCoupons(String type) {
        MessageApi.Factory.create().getCouponList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<List<CouponBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        ApiErrorReporter.reportApiError(error, "coupon_list");
                    }

                    @Override
                    public void onSuccess(List<CouponBean> coupons) {
                        // Qualified with LoginViewModel.this because the parameter coupons shadows
                        // the field.
                        LoginViewModel.this.coupons.setValue(coupons);
                    }
                });
    }

    /**
     * Asks LoginCodeApi to send a code of codeType to email. On failure the error's display
     * message is toasted in addition to super.onError and the report.
     */
    public void getEmailCode(String codeType, String email) {
        LoginCodeApi.Factory.create().sendCode(codeType, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<Void>(true) {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        ToastHelper.showErrorToast(error.getDisplayMessage());
                        ApiErrorReporter.reportApiError(error, "get_email_code");
                    }

                    @Override
                    public void onSuccess(Void aVoid) {
                        emailCodeResult.setValue(aVoid);
                    }
                });
    }

    /**
     * Failures are only reported; activePopups keeps its previous value.
     */
    public void loadActivePopups() {
        MessageApi.Factory.create().getActivePopup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<List<AmanBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(ApiException error) {
                        ApiErrorReporter.reportApiError(error, "msg/active_popup");
                    }

                    @Override
                    public void onSuccess(List<AmanBean> popups) {
                        activePopups.setValue(popups);
                    }
                });
    }

    /**
     * Failures both set rewardError and are reported, after super.onError runs.
     */
    public void loadRewardsInfo() {
        RadishApi.Factory.create().getRewardInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<RewardsBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        rewardError.setValue(error);
                        ApiErrorReporter.reportApiError(error, "reward/info");
                    }

                    @Override
                    public void onSuccess(RewardsBean rewardsInfo) {
                        // Qualified because the parameter rewardsInfo shadows the field.
                        LoginViewModel.this.rewardsInfo.setValue(rewardsInfo);
                    }
                });
    }

    /**
     * Refreshes the stored login bean, pay flag, config and UserSession user, then fires userInfo.
     * The session token, needLogin flag and login type are left unchanged.
     */
    public void loadUserInfo() {
        LoginApi.Factory.create().getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<LoginBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        // Errors go to rewardError, not loginError.
                        rewardError.setValue(error);
                        ApiErrorReporter.reportApiError(error, "get_info");
                    }

                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        AppConfig.getInstance().saveLoginBean(loginBean);
                        UserSession.getInstance().setPayEnabled(loginBean.getBuySwitch().equals("1") ? true : false);
                        AppConfig.getInstance().setConfig(new ConfigBean(loginBean.getVideoSwitch(),
                                loginBean.getBuySwitch(), loginBean.getPayHelp()));

                        UserSession.getInstance().setUserInfo(loginBean.getUser());

                        userInfo.setValue(loginBean);
                    }
                });
    }

    /**
     * Local state is cleared only after the server accepts the logout. On failure, session and
     * user stay as they were and no navigation happens.
     */
    public void logout() {
        UserApi.Factory.create().logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<Void>(true) {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        ApiErrorReporter.reportApiError(error, "logout");
                    }

                    @Override
                    public void onSuccess(Void aVoid) {
                        // Posted with postValue, which may be called from any thread, on the
                        // "update_user_info" channel with the value "out".
                        LiveDataBus.get().with("update_user_info").postValue("out");

                        // The session is cleared to an empty string, and the UserSession user to
                        // null.
                        AppConfig.getInstance().setSession("");
                        UserSession.getInstance().setUserInfo(null);

                        // Only a CONNECTED proxy is stopped; any other proxy state is left as it
                        // is.
                        if (AppState.proxyState == ProxyState.CONNECTED) {
                            ToastHelper.showDarkToast("Acceleration disconnected");
                            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "country", AppState.countryName, "close_speed");
                            TurVpn.getInstance().stopProxy();
                        }

                        // After 500 ms every activity is finished and LoginActivity is started, so
                        // the login screen is what remains.
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtils.finishAllActivities();
                                ActivityUtils.startActivity(LoginActivity.class);
                            }
                        }, 500L);
                    }
                });
    }


    /**
     * Sends id and isOk as given. On success rewardVideoResult fires; on failure nothing is
     * published beyond super.onError and the report.
     */
    public void watchRewardVideo(String id, String isOk) {
        RadishApi.Factory.create().watchRewardVideo(id, isOk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<RewardBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        ApiErrorReporter.reportApiError(error, "reward/video");
                    }

                    @Override
                    public void onSuccess(RewardBean rewardBean) {
                        rewardVideoResult.setValue(rewardBean);
                    }
                });
    }

    /**
     * Guest login sharing the all_login debounce and timing fields. Unlike the other two logins it
     * has no timeout, passes the caller's showLoading to the ApiObserver constructor, and fires
     * visitorLoginResult instead of loginResult.
     */
    public void loginVisitor(boolean showLoading) {
        if (!DebouncingUtils.isValid("all_login", 1000L)) return;

        Analytics.getInstance().logEvent("login_visitor");
        loginStartTime = TimeUtils.getNowMills();
        LoginApi.Factory.create().loginVisitor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<LoginBean>(showLoading) {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(ApiException error) {
                        loginEndTime = TimeUtils.getNowMills();
                        loginDuration = loginEndTime - loginStartTime;
                        EventRecorder.recordEvent("v4/login/visitor",
                                String.valueOf(error.getCode()), loginDuration, error.getMessage(), "");

                        // Sets the session to AppConfig.getLastSession() before reporting, so
                        // whatever that returns is the active session after a failed guest login.
                        AppConfig.getInstance().setSession(AppConfig.getInstance().getLastSession());
                        ApiErrorReporter.reportApiError(error, "login_visitor");
                        loginError.setValue(error);
                    }

                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        AppConfig.getInstance().saveLoginBean(loginBean);
                        UserSession.getInstance().setPayEnabled(loginBean.getBuySwitch().equals("1") ? true : false);
                        AppConfig.getInstance().setConfig(new ConfigBean(
                                loginBean.getVideoSwitch(),
                                loginBean.getBuySwitch(),
                                loginBean.getPayHelp()));
                        AppConfig.getInstance().setSession(loginBean.getSession());
                        AppConfig.getInstance().setNeedLogin(false);
                        UserSession.getInstance().setUserInfo(loginBean.getUser());

                        UserSession.getInstance().setLoginType(3);

                        // Timing is taken before visitorLoginResult fires, so unlike loginGoogle
                        // and loginEmail the duration excludes observer work.
                        loginEndTime = TimeUtils.getNowMills();
                        loginDuration = loginEndTime - loginStartTime;
                        EventRecorder.recordEvent("v4/login/visitor", "200", loginDuration, "success", "");

                        visitorLoginResult.setValue(loginBean);
                    }
                });
    }


}
