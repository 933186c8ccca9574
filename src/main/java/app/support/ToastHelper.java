package app.support;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {
    public static void showDarkToast(String message) {
        ToastUtils.o().q("dark").u(message);
    }

    public static void showDarkToastAlt(String message) {
        ToastUtils.o().q("dark").r(2131689660).u(message);
    }

    public static void showDarkStyledToast(String message) {
        ToastUtils.o().q("dark").r(2131689537).u(message);
    }
}
