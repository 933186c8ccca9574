/*
 * Runs the app's line, location, account and logging network requests and publishes each
 * successful response into its own LiveData field for screens to observe. Every method builds a
 * fresh API client from its Factory, does the request on the io scheduler, switches to the Android
 * main thread, and unwraps the response with RxTransformers.handleResult before an ApiObserver
 * receives it. Failures arrive in onError, which in most methods runs ApiObserver's own handling
 * first and then reports or records the error. Methods are independent and can be called in any
 * order; overlapping calls of one method write the same field, so the last response to arrive is
 * the one left visible.
 */
package app.line;

import app.network.api.DynamicLineApi;
import app.network.api.LineLogApi;
import app.network.api.RadishApi;
import app.network.api.ServerLineApi;
import app.support.ApiErrorReporter;
import app.support.AppHelper;
import app.support.EventRecorder;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obneria.amanvpn.bean.CityBean;
import com.obneria.amanvpn.bean.CountryBean;
import com.obneria.amanvpn.bean.DynamicLineBean;
import com.obneria.amanvpn.bean.GameLineBean;
import com.obneria.amanvpn.bean.LineBean;
import com.obneria.amanvpn.bean.LoginBean;
import com.obneria.amanvpn.bean.PackageInfo;
import com.obneria.amanvpn.module.http.ApiException;

import java.util.List;

import app.net.RxTransformers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import base.BaseViewModel;
import observer.ApiObserver;

public class LineModel extends BaseViewModel {
    /**
     * There is one LiveData per kind of response. The fields are public, and LineViewModel hands
     * out these same instances, so a value set here reaches observers attached through either
     * class.
     */
    public MutableLiveData<List<CountryBean>> countries = new MutableLiveData<>();
    public MutableLiveData<List<GameLineBean>> gameLines = new MutableLiveData<>();
    public MutableLiveData<List<CityBean>> cities = new MutableLiveData<>();
    public MutableLiveData<LineBean> line = new MutableLiveData<>();
    /**
     * This carries no data. startSession sets it to the null Void from a successful start report,
     * which still notifies observers, so it acts as a signal that the start was logged.
     */
    public MutableLiveData<Void> started = new MutableLiveData<>();
    public MutableLiveData<DynamicLineBean> dynamicLine = new MutableLiveData<>();
    /**
     * Both requestCountry and requestCountryInfo with type "1" write here, so the value alone does
     * not tell an observer which request produced it.
     */
    public MutableLiveData<String> result = new MutableLiveData<>();
    /**
     * The same two requests write here on failure, using the display message that was also shown
     * as a toast.
     */
    public MutableLiveData<String> failure = new MutableLiveData<>();
    public MutableLiveData<String> socksLine = new MutableLiveData<>();
    public MutableLiveData<String> tertiaryText = new MutableLiveData<>();
    public MutableLiveData<List<PackageInfo>> packages = new MutableLiveData<>();
    public MutableLiveData<LoginBean> login = new MutableLiveData<>();

    /**
     * Publishes the city list for the given id into cities. On failure nothing is set, so
     * observers keep any previous list.
     */
    public void loadCities(String id) {
        // A new client is created per call. Subscribing on io and observing on the main thread
        // lets onNext use setValue, which LiveData only accepts on the main thread.
        ServerLineApi.Factory.create()
                .getCity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<List<CityBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // The base ApiObserver handling runs first, and the report tagged
                        // "get_city" follows it.
                        super.onError(e);
                        ApiErrorReporter.reportApiError(e, "get_city");
                    }

                    // The Disposable is dropped, so this model keeps no handle with which to
                    // cancel the request once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<CityBean> countryBeanList) {
                        cities.setValue(countryBeanList);
                    }
                });
    }

    /**
     * Fills countries from getCountryLevel3 for the given protocol and line type. An error is only
     * reported under "get_country", and countries keeps its previous value.
     */
    public void loadCountries(String protocol, String lineType, boolean testTag) {
        RadishApi.Factory.create()
                .getCountryLevel3(protocol, lineType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<List<CountryBean>>(false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ApiErrorReporter.reportApiError(e, "get_country");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<CountryBean> countryBeanList) {
                        countries.setValue(countryBeanList);
                    }
                });
    }


    /**
     * Asks for the line data of one country and city as a String. A success writes result and a
     * failure writes failure, so a screen needs to watch both to learn that the request has ended.
     */
    public void requestCountry(String protocol, String lineType, String countryId, String cityId) {
        RadishApi.Factory.create()
                .getCountryCityLine(protocol, lineType, countryId, cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<String>(false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ApiErrorReporter.reportApiError(e, "get_country");
                        // The toast and the failure value carry the same display message. The
                        // failure value lets the screen react beyond just showing the toast.
                        ToastUtils.showShort(e.getDisplayMessage());
                        failure.setValue(e.getDisplayMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String info) {
                        result.setValue(info);
                    }
                });
    }


    /**
     * Loads getCountry's response as a list of GameLineBean into gameLines. Errors are reported
     * under "get_country", like the other country requests.
     */
    public void loadGameLines(String protocol, String lineType) {
        RadishApi.Factory.create()
                .getCountry(protocol, lineType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<List<GameLineBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ApiErrorReporter.reportApiError(e, "get_country");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<GameLineBean> countryBeanList) {
                        gameLines.setValue(countryBeanList);
                    }
                });
    }

    /**
     * Fetches one LineBean for a country and city from ServerLineApi. On failure the user sees a
     * toast, but line is left unchanged, so no observer of line hears about the error.
     */
    public void loadLine(String countryId, String cityId) {
        ServerLineApi.Factory.create()
                .getLine(countryId, cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<LineBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ApiErrorReporter.reportApiError(e, "get_line");
                        ToastUtils.showShort(e.getDisplayMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LineBean countryBeanList) {
                        line.setValue(countryBeanList);
                    }
                });
    }

    /**
     * Times the dynamic line request and logs its outcome with EventRecorder under
     * "v2/server/lines" rather than with ApiErrorReporter.
     */
    public void loadDynamicLines() {
        // request start time, used to report how long the request took
        long time = TimeUtils.getNowMills();
        DynamicLineApi.Factory.create()
                .getLines()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<DynamicLineBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The failure event carries the error code and message with the elapsed
                        // time. For example, a start at 1000 and a failure at 1350 give 350 ms
                        // with e.getCode() as the status.
                        EventRecorder.recordEvent("v2/server/lines", String.valueOf(e.getCode()), TimeUtils.getNowMills() - time, e.getMessage(), "");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DynamicLineBean result) {
                        // Success is logged with a fixed "200" and "success" before the value is
                        // published, so the event is recorded even if an observer of dynamicLine
                        // throws during setValue.
                        EventRecorder.recordEvent("v2/server/lines", "200", TimeUtils.getNowMills() - time, "success", "");
                        dynamicLine.setValue(result);
                    }
                });
    }

    /**
     * Fetches line data by type and name. The success value goes to result or socksLine depending
     * on type, while any failure goes to failure.
     */
    public void requestCountryInfo(String type, String lineName) {
        RadishApi.Factory.create()
                .getLineLevel3(type, lineName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<String>(false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ApiErrorReporter.reportApiError(e, "get_country");
                        ToastUtils.showShort(e.getDisplayMessage());
                        failure.setValue(e.getDisplayMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Because the comparison is written as "1".equals(type), a null type selects
                    // socksLine rather than throwing.
                    @Override
                    public void onNext(String info) {
                        // type 1：代理线路列表；其他：SOCKS5 账号
                        ("1".equals(type) ? result : socksLine).setValue(info);
                    }
                });
    }


    /**
     * Publishes the package list into packages. Errors are reported under "get_package_list" and
     * leave packages unchanged.
     */
    public void loadPackages() {
        RadishApi.Factory.create()
                .getPackageList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<List<PackageInfo>>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ApiErrorReporter.reportApiError(e, "get_package_list");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<PackageInfo> countryBeanList) {
                        packages.setValue(countryBeanList);
                    }
                });
    }

    /**
     * Fetches the current user info into login. On error, login keeps its previous value and the
     * error goes to ApiErrorReporter.
     */
    public void loadLogin() {
        RadishApi.Factory.create()
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<LoginBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ApiErrorReporter.reportApiError(e, "get_package_list");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LoginBean result) {
                        login.setValue(result);
                    }
                });
    }

    /**
     * Sends an action and its value. The response is ignored, so callers learn nothing on success,
     * and only a failure leaves a trace, reported under "report".
     */
    public void report(String action, String actionValue) {
        RadishApi.Factory.create()
                .reportAction(action, actionValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<Void>(false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ApiErrorReporter.reportApiError(e, "report");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Void unused) {
                    }
                });
    }

    /**
     * Sends an install log with the fixed string "android". As with report, only errors are
     * observable, and they use the same "report" tag.
     */
    public void reportAndroid() {
        RadishApi.Factory.create()
                .installLog("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<Void>(false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ApiErrorReporter.reportApiError(e, "report");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Void unused) {
                    }
                });
    }

    /**
     * Reports the end of a session with its traffic figures. reportEnd takes down and up first, so
     * the arguments are reordered from this method's own parameter order.
     */
    public void endSession(String serverIp, String port, String down, String up) {
        LineLogApi.Factory.create()
                .reportEnd(down, up, serverIp, port)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<Void>() {
                    // Unlike most handlers here, this one skips super.onError, so on failure only
                    // the report under "end" happens.
                    @Override
                    public void onError(ApiException e) {
                        ApiErrorReporter.reportApiError(e, "end");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Void v) {
                    }
                });
    }

    /**
     * Reports a session start and inserts the current network type name from AppHelper between the
     * server and the port. A success sets started so the screen knows the report was accepted.
     */
    public void startSession(String serverIp, String port, String message) {
        LineLogApi.Factory.create()
                .reportStart(serverIp, AppHelper.getNetworkTypeName(), port, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<Void>() {
                    // super.onError is skipped here too. A failed start report reaches only
                    // ApiErrorReporter, and started is not set.
                    @Override
                    public void onError(ApiException e) {
                        ApiErrorReporter.reportApiError(e, "start");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Void v) {
                        started.setValue(v);
                    }
                });
    }
}
