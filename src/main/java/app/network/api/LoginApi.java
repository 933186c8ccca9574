/*
 * Groups the account endpoints under the "v4/" path string: login by email, visitor or Google
 * identity, email registration and binding, user info, VIP check and the server line list. Every
 * login, registration, binding and user-info call returns a LoginBean inside BaseResponseBean, so
 * callers handle the account result the same way whichever call produced it.
 */
package app.network.api;

import com.obneria.amanvpn.base.BaseResponseBean;
import com.obneria.amanvpn.bean.DynamicLineBean;
import com.obneria.amanvpn.bean.LoginBean;
import com.obneria.amanvpn.bean.NewCheckBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import app.net.ApiClient;

public interface LoginApi {

    class Factory {
        public static LoginApi create() {
            return ApiClient.getInstance().create(LoginApi.class, "v4/");
        }
    }

    /**
     * This uses the same DynamicLineBean payload as DynamicLineApi.getLines, but posts under this
     * interface's "v4/" path string.
     */
    @POST("server/lines")
    Observable<BaseResponseBean<DynamicLineBean>> getServerLines();

    @FormUrlEncoded
    @POST("login/email")
    Observable<BaseResponseBean<LoginBean>> loginEmail(@Field("email") String email, @Field("pass") String pass);

    @POST("login/visitor")
    Observable<BaseResponseBean<LoginBean>> loginVisitor();

    @FormUrlEncoded
    @POST("login/google")
    Observable<BaseResponseBean<LoginBean>> loginGoogle(@Field("email") String email, @Field("guid") String guid, @Field("nickname") String nickname);

    @POST("user/user_info")
    Observable<BaseResponseBean<LoginBean>> getUser();

    @FormUrlEncoded
    @POST("user/bind_email")
    Observable<BaseResponseBean<LoginBean>> bindEmail(@Field("code") String code, @Field("email") String email, @Field("pass") String pass);

    @POST("user/check_vip")
    Observable<BaseResponseBean<NewCheckBean>> checkVip();

    @FormUrlEncoded
    @POST("login/email_reg")
    Observable<BaseResponseBean<LoginBean>> registerEmail(@Field("email") String email, @Field("pass") String pass);
}
