package app.net;

import com.obneria.amanvpn.base.BaseResponseBean;
import com.obneria.amanvpn.module.http.ApiException;

import schedulers.SchedulerProvider;
import uithread.MainThreadScheduler;

import io.reactivex.l_2;
import io.reactivex.q_2;
import io.reactivex.r_2;

import functions.ApplyFunction;

/**
 * 网络请求的 Rx 变换：切换线程、映射错误并取出数据
 */
public class RxTransformers {

    public static <T> r_2<BaseResponseBean<T>, T> create() {
        return upstream -> transform(upstream);
    }

    private static q_2 transform(l_2 upstream) {
        return upstream.subscribeOn(SchedulerProvider.background())
                .observeOn(MainThreadScheduler.mainThread())
                .onErrorResumeNext(new ErrorHandler())
                .flatMap(new ResultMapper());
    }



    private static class ErrorHandler<T> implements ApplyFunction<Throwable, q_2<? extends BaseResponseBean<T>>> {
        @Override
        public q_2<? extends BaseResponseBean<T>> apply(Throwable throwable) {
            throwable.printStackTrace();
            return l_2.error(ApiErrorMapper.fromThrowable(throwable));
        }
    }

    private static class ResultMapper<T> implements ApplyFunction<BaseResponseBean<T>, q_2<T>> {
        @Override
        public q_2<T> apply(BaseResponseBean<T> apiResponse) throws Exception {

            int code = apiResponse.getCode();
            String msg = apiResponse.getMsg();

            if (code == 0) {
                return l_2.just(apiResponse.getData());
            } else {
                return l_2.error(new ApiException(code, msg));
            }
        }
    }
}
