package app.support;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {
    public static void showDarkToast(String message) {
        ToastUtils.make().setMode("dark").show(message);
    }

    public static void showDarkToastAlt(String message) {
        ToastUtils.make().setMode("dark").setTopIcon(2131689660).show(message);
    }

    public static void showDarkStyledToast(String message) {
        ToastUtils.make().setMode("dark").setTopIcon(2131689537).show(message);
    }
}
