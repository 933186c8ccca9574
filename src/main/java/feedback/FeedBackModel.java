/*
 * Sends one feedback report through the feedback API and publishes the outcome. On success a
 * signal is posted to submitResult; on failure the base error handling runs and the error is then
 * reported under its endpoint path.
 */
package feedback;

import androidx.lifecycle.MutableLiveData;

import com.obneria.amanvpn.module.http.ApiException;

import app.net.RxTransformers;
import app.network.api.FeedbackApi;
import app.support.ApiErrorReporter;
import base.BaseViewModel;
import observer.ApiObserver;

/**
 * 问题反馈请求
 */
public class FeedBackModel extends BaseViewModel {

    /**
     * The Void type means observers get only a signal, with no payload.
     */
    public MutableLiveData<Void> submitResult = new MutableLiveData<>();

    public void submit(String tag, String linkman, String content, String props) {
        FeedbackApi.Factory.create().sendFeedback(tag, linkman, content, props)
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<Void>() {
                    @Override
                    public void onError(ApiException error) {
                        // The base handling runs first, and only then is the error recorded with
                        // the endpoint name.
                        super.onError(error);
                        ApiErrorReporter.reportApiError(error, "up/feedback");
                    }

                    @Override
                    public void onSuccess(Void aVoid) {
                        submitResult.setValue(aVoid);
                    }
                });
    }
}
