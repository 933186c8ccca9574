/*
 * Sends user feedback as form posts built with the "api/up/" path string. General feedback carries
 * a tag, a contact, content and props, while payment feedback carries only the contact and
 * content.
 */
package app.network.api;

import com.obneria.amanvpn.base.BaseResponseBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import app.net.ApiClient;

/**
 * 问题反馈
 */
public interface FeedbackApi {
    class Factory {
        public static FeedbackApi create() {
            return ApiClient.getInstance().create(FeedbackApi.class, "api/up/");
        }
    }

    /**
     * Retrofit leaves a field out of the form body when its argument is null, rather than sending
     * it as empty.
     */
    @FormUrlEncoded
    @POST("feedback")
    Observable<BaseResponseBean<Void>> sendFeedback(@Field("tag") String tag, @Field("linkman") String linkman, @Field("content") String content, @Field("props") String props);

    @FormUrlEncoded
    @POST("feedback_pay")
    Observable<BaseResponseBean<Void>> sendPayFeedback(@Field("linkman") String linkman, @Field("content") String content);
}
