/*
 * Asks the server for the latest app version and posts the result into checkAppData. Failures are
 * reported under the "index/version" tag and leave the LiveData unchanged.
 */
package update;

import androidx.lifecycle.MutableLiveData;

import com.obneria.amanvpn.bean.CheckAppBean;
import com.obneria.amanvpn.module.http.ApiException;

import app.net.RxTransformers;
import app.network.api.RadishApi;
import app.support.ApiErrorReporter;
import base.BaseViewModel;
import observer.ApiObserver;

/**
 * 检查新版本请求
 */
public class UpdateModel extends BaseViewModel {

    public MutableLiveData<CheckAppBean> checkAppData = new MutableLiveData<>();

    public void checkUpdate() {
        // No schedulers are set here, so threading comes from RadishApi and handleResult; setValue
        // in onSuccess needs the main thread.
        RadishApi.Factory.create().getVersion()
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<CheckAppBean>() {
                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        ApiErrorReporter.reportApiError(error, "index/version");
                    }

                    @Override
                    public void onSuccess(CheckAppBean bean) {
                        checkAppData.setValue(bean);
                    }
                });
    }
}
