/*
 * Loads the order list on an io thread and publishes it to orders on the main thread. Errors are
 * reported under "order_list" and leave orders unchanged.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obneria.amanvpn.bean.OrderListBean;
import com.obneria.amanvpn.module.http.ApiException;

import java.util.List;

import app.net.RxTransformers;
import app.network.api.OrderApi;
import app.support.ApiErrorReporter;
import base.BaseViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import observer.ApiObserver;

/**
 * 订单记录
 */
public class OrderViewModel extends BaseViewModel {
    public MutableLiveData<List<OrderListBean>> orders = new MutableLiveData<>();

    public void fetchOrders() {
        OrderApi.Factory.create().getOrderList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<List<OrderListBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ApiErrorReporter.reportApiError(e, "order_list");
                    }

                    @Override
                    public void onSuccess(List<OrderListBean> list) {
                        // The list is published exactly as received, so observers must handle an
                        // empty list themselves.
                        orders.setValue(list);
                    }
                });
    }
}
