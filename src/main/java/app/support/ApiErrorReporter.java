/*
 * Appends an entry to the error log kept by the Analytics singleton when an API error carries one
 * of three specific codes. The existing log is copied, a new entry is added, and the whole list is
 * stored back.
 */
package app.support;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obneria.amanvpn.bean.ErrorLogBean;
import com.obneria.amanvpn.module.http.ApiException;

import java.util.ArrayList;
import java.util.List;

import manager.Analytics;

public class ApiErrorReporter {
    public static void reportApiError(ApiException e, String gsonString) {
        // Any other error code leaves the log unchanged.
        if (e.getCode() == 1002 || e.getCode() == 1004 || e.getCode() == 1005) {
            List<ErrorLogBean> list = new ArrayList<>();
            if (ObjectUtils.isNotEmpty(Analytics.getInstance().getErrorLogs())) {
                list.addAll(Analytics.getInstance().getErrorLogs());
            }
            // The timestamp is stored in whole seconds, and the code is stored as a string.
            list.add(new ErrorLogBean(TimeUtils.getNowMills() / 1000, AppHelper.getNetworkTypeName(), e.getCode() + "", gsonString, e.getDisplayMessage()));
            // The stored log is replaced by the new list rather than changed in place.
            Analytics.getInstance().setErrorLogs(list);
        }
    }
}
