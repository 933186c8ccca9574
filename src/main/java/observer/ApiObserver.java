/*
 * A base RxJava observer for API calls: onNext forwards to onSuccess, and every Throwable is
 * turned into an ApiException before it reaches the overridable onError(ApiException). An optional
 * loading dialog is shown at construction and dismissed on error or completion.
 */
package observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.obneria.amanvpn.module.http.ApiException;

import app.net.ApiErrorMapper;
import app.ui.loading.LoadingDialog;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 接口回调：错误统一转换为 ApiException，可选显示加载框
 */
public abstract class ApiObserver<T> implements Observer<T> {

    private LoadingDialog loadingDialog;

    public ApiObserver() {
        this(false);
    }

    public ApiObserver(boolean showLoading) {
        // The dialog is only created when an activity is on top; otherwise the request runs
        // without one.
        if (showLoading && ActivityUtils.getTopActivity() != null) {
            loadingDialog = LoadingDialog.newInstance();
            loadingDialog.show();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    @Override
    public final void onError(Throwable e) {
        dismissLoading();
        // The dialog is dismissed before dispatch, so it is gone even if a subclass override of
        // onError(ApiException) skips super.
        onError(e instanceof ApiException ? (ApiException) e : ApiErrorMapper.fromThrowable(e));
    }

    public void onError(ApiException e) {
        dismissLoading();
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared so that a later onComplete or onError finds nothing to dismiss.
        loadingDialog = null;
    }
}
