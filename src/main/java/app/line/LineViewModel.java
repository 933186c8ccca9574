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

    @Override
    protected LineModel createModel() {
        return new LineModel();
    }

    public void loadCities(String id) {
        viewModel.loadCities(id);
    }

    public void loadCountries(String id, String app) {
        viewModel.loadCountries(id, app, false);
    }

    public void loadCountriesWithFlag(String id, String app, boolean flag) {
        viewModel.loadCountries(id, app, flag);
    }

    public void requestCountry(String id, String token, String xSavedKey, String nnn) {
        viewModel.requestCountry(id, token, xSavedKey, nnn);
    }

    public void loadGameLines(String token, String id) {
        viewModel.loadGameLines(token, id);
    }

    public void loadLine(String id, String token) {
        viewModel.loadLine(id, token);
    }

    public void requestCountryInfo(String id, String token) {
        viewModel.requestCountryInfo(id, token);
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

    public void report(String xSavedKey, String token) {
        viewModel.report(xSavedKey, token);
    }

    public void reportAndroid() {
        viewModel.reportAndroid();
    }

    public void endSession(String sK, String token, String id, String lineId) {
        viewModel.endSession(id, lineId, sK, token);
    }

    public void startSession(String authorization, String interval, String lineId) {
        viewModel.startSession(authorization, interval, lineId);
    }
}
