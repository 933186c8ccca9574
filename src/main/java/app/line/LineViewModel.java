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
    public MutableLiveData<String> result;
    public MutableLiveData<String> failure;
    public MutableLiveData<String> secondaryText;
    public MutableLiveData<String> tertiaryText;
    public MutableLiveData<List<GameLineBean>> gameLines;
    public MutableLiveData<List<PackageInfo>> packages;
    public MutableLiveData<LoginBean> login;

    public LineViewModel() {
        countries = model.countries;
        cities = model.cities;
        line = model.line;
        started = model.started;
        dynamicLine = model.dynamicLine;
        result = model.result;
        failure = model.failure;
        secondaryText = model.secondaryText;
        tertiaryText = model.tertiaryText;
        gameLines = model.gameLines;
        packages = model.packages;
        login = model.login;
    }

    @Override
    protected LineModel createModel() {
        return new LineModel();
    }

    public void loadCities(String id) {
        model.loadCities(id);
    }

    public void loadCountries(String id, String app) {
        model.loadCountries(id, app, false);
    }

    public void loadCountriesWithFlag(String id, String app, boolean flag) {
        model.loadCountries(id, app, flag);
    }

    public void requestCountry(String id, String token, String xSavedKey, String nnn) {
        model.requestCountry(id, token, xSavedKey, nnn);
    }

    public void loadGameLines(String token, String id) {
        model.loadGameLines(token, id);
    }

    public void loadLine(String id, String token) {
        model.loadLine(id, token);
    }

    public void requestCountryInfo(String id, String token) {
        model.requestCountryInfo(id, token);
    }

    public void loadPackages() {
        model.loadPackages();
    }

    public void loadLogin() {
        model.loadLogin();
    }

    public void loadDynamicLines() {
        model.loadDynamicLines();
    }

    public void report(String xSavedKey, String token) {
        model.report(xSavedKey, token);
    }

    public void reportAndroid() {
        model.reportAndroid();
    }

    public void endSession(String sK, String token, String id, String lineId) {
        model.endSession(id, lineId, sK, token);
    }

    public void startSession(String authorization, String interval, String lineId) {
        model.startSession(authorization, interval, lineId);
    }
}
