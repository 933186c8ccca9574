/*
 * Provides a transformer that turns a stream of response envelopes into a stream of their
 * payloads. Work subscribes on the IO scheduler and is observed on the Android main thread.
 * Upstream errors are mapped by ApiErrorMapper. Each envelope with code 0 then yields its data, or
 * nothing when data is null, and any other code becomes an ApiException carrying the code and
 * message.
 */
package app.net;

import com.obneria.amanvpn.base.BaseResponseBean;
import com.obneria.amanvpn.module.http.ApiException;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import io.reactivex.functions.Function;

/**
 * 网络请求的 Rx 变换：切换线程、映射错误并取出数据
 */
public class RxTransformers {

    public static <T> ObservableTransformer<BaseResponseBean<T>, T> handleResult() {
        return upstream -> transform(upstream);
    }

    private static ObservableSource transform(Observable upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ErrorHandler())
                .flatMap(new ResultMapper());
    }



    /**
     * It sits before flatMap, so it maps only upstream transport and parsing errors. ApiExceptions
     * raised by ResultMapper pass downstream unchanged.
     */
    private static class ErrorHandler<T> implements Function<Throwable, ObservableSource<? extends BaseResponseBean<T>>> {
        @Override
        public ObservableSource<? extends BaseResponseBean<T>> apply(Throwable throwable) {
            throwable.printStackTrace();
            return Observable.error(ApiErrorMapper.fromThrowable(throwable));
        }
    }

    private static class ResultMapper<T> implements Function<BaseResponseBean<T>, ObservableSource<T>> {
        @Override
        public ObservableSource<T> apply(BaseResponseBean<T> apiResponse) throws Exception {

            int code = apiResponse.getCode();
            String msg = apiResponse.getMsg();

            if (code == 0) {
                // Null data completes the inner stream without emitting, so subscribers get no
                // onNext for that response.
                return apiResponse.getData() == null ? Observable.empty() : Observable.just(apiResponse.getData());
            } else {
                return Observable.error(new ApiException(code, msg));
            }
        }
    }
}
