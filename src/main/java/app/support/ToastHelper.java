/*
 * Shows dark-mode ToastUtils toasts with the given message, either plain or with a success or
 * failure icon above the text.
 */
package app.support;

import com.blankj.utilcode.util.ToastUtils;
import com.obneria.amanvpn.R;

public class ToastHelper {
    public static void showDarkToast(String message) {
        ToastUtils.make().setMode("dark").show(message);
    }

    public static void showSuccessToast(String message) {
        ToastUtils.make().setMode("dark").setTopIcon(R.mipmap.toast_icon_success).show(message);
    }

    public static void showErrorToast(String message) {
        ToastUtils.make().setMode("dark").setTopIcon(R.mipmap.toast_icon_fail).show(message);
    }
}
