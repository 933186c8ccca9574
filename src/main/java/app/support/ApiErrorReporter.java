package app.support;

import com.blankj.utilcode.util.i0_2;
import com.blankj.utilcode.util.w_2;
import com.obneria.amanvpn.bean.ErrorLogBean;
import com.obneria.amanvpn.module.http.ApiException;

import java.util.ArrayList;
import java.util.List;

import data.Analytics;

public class ApiErrorReporter {
    public static void reportApiError(ApiException e, String gsonString) {
        if (e.getCode() == 1002 || e.getCode() == 1004 || e.getCode() == 1005) {
            List<ErrorLogBean> list = new ArrayList<>();
            if (w_2.f(Analytics.getInstance().getErrorLogs())) {
                list.addAll(Analytics.getInstance().getErrorLogs());
            }
            list.add(new ErrorLogBean(i0_2.b() / 1000, AppHelper.getNetworkTypeName(), e.getCode() + "", gsonString, e.getDisplayMessage()));
            Analytics.getInstance().setErrorLogs(list);
        }
    }
}
