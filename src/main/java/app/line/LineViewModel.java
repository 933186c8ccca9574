/*
 * Wraps a LineModel and gives screens the same LiveData objects and request methods, with each
 * method passing its arguments straight through. The constructor copies every field reference from
 * the wrapped model, so values later set by LineModel appear here with no further copying. Two
 * methods adapt their calls: loadCountries supplies a false flag, and endSession takes its
 * arguments in a different order from LineModel.endSession.
 */
package app.line;

import androidx.lifecycle.MutableLiveData;

import com.obneria.amanvpn.bean.CityBean;
import com.obneria.amanvpn.bean.CountryBean;
import com.obneria.amanvpn.bean.DynamicLineBean;
import com.obneria.amanvpn.bean.GameLineBean;
import com.obneria.amanvpn.bean.LineBean;
import com.obneria.amanvpn.bean.LoginBean;
import com.obneria.amanvpn.bean.PackageInfo;

import java.util.List;

import base.BaseViewModelHolder;

public class LineViewModel extends BaseViewModelHolder<LineModel> {

    public MutableLiveData<List<CountryBean>> countries;
    public MutableLiveData<List<CityBean>> cities;
    public MutableLiveData<LineBean> line;
    public MutableLiveData<Void> started;
    public MutableLiveData<DynamicLineBean> dynamicLine;
    /** 加密的线路列表（requestCountry；requestCountryInfo 的 type 1） */
    public MutableLiveData<String> result;
    /** 取线路失败的提示（requestCountry / requestCountryInfo），界面据此断开 */
    public MutableLiveData<String> failure;
    /** 加密的 SOCKS5 账号（requestCountryInfo 的其他 type） */
    public MutableLiveData<String> socksLine;
    public MutableLiveData<String> tertiaryText;
    public MutableLiveData<List<GameLineBean>> gameLines;
    public MutableLiveData<List<PackageInfo>> packages;
    public MutableLiveData<LoginBean> login;

    /**
     * This reads viewModel, so the model must already exist when this body runs. Replacing
     * viewModel afterwards would leave these fields pointing at the old model's LiveData.
     */
    public LineViewModel() {
        countries = viewModel.countries;
        cities = viewModel.cities;
        line = viewModel.line;
        started = viewModel.started;
        dynamicLine = viewModel.dynamicLine;
        result = viewModel.result;
        failure = viewModel.failure;
        socksLine = viewModel.socksLine;
        tertiaryText = viewModel.tertiaryText;
        gameLines = viewModel.gameLines;
        packages = viewModel.packages;
        login = viewModel.login;
    }

    /**
     * Returns a new LineModel, which comes with its own fresh set of LiveData fields.
     */
    @Override
    protected LineModel createModel() {
        return new LineModel();
    }

    public void loadCities(String id) {
        viewModel.loadCities(id);
    }

    /**
     * Always passes false as the flag; loadCountriesWithFlag lets the caller choose it.
     */
    public void loadCountries(String protocol, String lineType) {
        viewModel.loadCountries(protocol, lineType, false);
    }

    public void loadCountriesWithFlag(String protocol, String lineType, boolean flag) {
        viewModel.loadCountries(protocol, lineType, flag);
    }

    public void requestCountry(String protocol, String lineType, String countryId, String cityId) {
        viewModel.requestCountry(protocol, lineType, countryId, cityId);
    }

    public void loadGameLines(String protocol, String lineType) {
        viewModel.loadGameLines(protocol, lineType);
    }

    public void loadLine(String countryId, String cityId) {
        viewModel.loadLine(countryId, cityId);
    }

    public void requestCountryInfo(String type, String lineName) {
        viewModel.requestCountryInfo(type, lineName);
    }

    public void loadPackages() {
        viewModel.loadPackages();
    }

    public void loadLogin() {
        viewModel.loadLogin();
    }

    public void loadDynamicLines() {
        viewModel.loadDynamicLines();
    }

    public void report(String action, String actionValue) {
        viewModel.report(action, actionValue);
    }

    public void reportAndroid() {
        viewModel.reportAndroid();
    }

    /**
     * Parameters arrive as down, up, serverIp, port and are forwarded as serverIp, port, down, up
     * to match LineModel.endSession.
     */
    public void endSession(String down, String up, String serverIp, String port) {
        viewModel.endSession(serverIp, port, down, up);
    }

    public void startSession(String serverIp, String port, String message) {
        viewModel.startSession(serverIp, port, message);
    }
}
