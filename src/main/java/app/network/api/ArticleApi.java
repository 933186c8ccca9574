/*
 * Retrofit endpoints that fetch notices and FAQ entries, each wrapped in BaseResponseBean and
 * built through ApiClient with the "api/article/" path string.
 */
package app.network.api;

import com.obneria.amanvpn.base.BaseResponseBean;
import com.obneria.amanvpn.bean.IssueBean;
import com.obneria.amanvpn.bean.NoticeBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import app.net.ApiClient;

public interface ArticleApi {
    class Factory {
        public static ArticleApi create() {
            return ApiClient.getInstance().create(ArticleApi.class, "api/article/");
        }
    }

    /**
     * Retrofit converts the int to its string form, so a limit of 5 is sent as limit=5.
     */
    @FormUrlEncoded
    @POST("get_notice")
    Observable<BaseResponseBean<NoticeBean>> getNotice(@Field("limit") int limit);

    @POST("get_faq")
    Observable<BaseResponseBean<List<IssueBean>>> getFaq();

}
