/*
 * Fetches the FAQ list and one page of notices through the article API and publishes each result
 * to its own LiveData. Both requests take the same path: the response passes through the shared
 * result transformer, a success sets the LiveData, and a failure runs the base error handling and
 * is then reported with its endpoint path. The two requests are independent and can be issued in
 * any order.
 */
package issue;

import androidx.lifecycle.MutableLiveData;

import com.obneria.amanvpn.bean.IssueBean;
import com.obneria.amanvpn.bean.NoticeBean;
import com.obneria.amanvpn.module.http.ApiException;

import java.util.List;

import app.net.RxTransformers;
import app.network.api.ArticleApi;
import app.support.ApiErrorReporter;
import base.BaseViewModel;
import observer.ApiObserver;

/**
 * 常见问题与公告请求
 */
public class IssueModel extends BaseViewModel {

    public MutableLiveData<List<IssueBean>> issues = new MutableLiveData<>();
    public MutableLiveData<NoticeBean> noticeData = new MutableLiveData<>();

    public void loadIssues() {
        ArticleApi.Factory.create().getFaq()
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<List<IssueBean>>() {
                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        ApiErrorReporter.reportApiError(error, "article/get_faq");
                    }

                    @Override
                    public void onSuccess(List<IssueBean> list) {
                        // Each load replaces the whole list.
                        issues.setValue(list);
                    }
                });
    }

    /**
     * The page number is passed straight to getNotice. Each result replaces noticeData, so earlier
     * pages are not merged here.
     */
    public void loadNotices(int page) {
        ArticleApi.Factory.create().getNotice(page)
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<NoticeBean>() {
                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        ApiErrorReporter.reportApiError(error, "article/get_notice");
                    }

                    @Override
                    public void onSuccess(NoticeBean bean) {
                        noticeData.setValue(bean);
                    }
                });
    }
}
