package app.network.api;

import com.obneria.amanvpn.base.BaseResponseBean;
import com.obneria.amanvpn.bean.DynamicLineBean;
import com.obneria.amanvpn.bean.LoginBean;
import com.obneria.amanvpn.bean.NewCheckBean;

import io.reactivex.l_2;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import x2.ApiClient;

public interface LoginApi {

    class Factory {
        public static LoginApi create() {
            return ApiClient.getInstance().create(LoginApi.class, "v4/");
        }
    }

    @POST("server/lines")
    l_2<BaseResponseBean<DynamicLineBean>> getServerLines();

    @FormUrlEncoded
    @POST("login/email")
    l_2<BaseResponseBean<LoginBean>> loginEmail(@Field("email") String email, @Field("pass") String pass);

    @POST("login/visitor")
    l_2<BaseResponseBean<LoginBean>> loginVisitor();

    @FormUrlEncoded
    @POST("login/google")
    l_2<BaseResponseBean<LoginBean>> loginGoogle(@Field("email") String email, @Field("guid") String guid, @Field("nickname") String nickname);

    @POST("user/user_info")
    l_2<BaseResponseBean<LoginBean>> getUser();

    @FormUrlEncoded
    @POST("user/bind_email")
    l_2<BaseResponseBean<LoginBean>> bindEmail(@Field("code") String code, @Field("email") String email, @Field("pass") String pass);

    @POST("user/check_vip")
    l_2<BaseResponseBean<NewCheckBean>> checkVip();

    @FormUrlEncoded
    @POST("login/email_reg")
    l_2<BaseResponseBean<LoginBean>> registerEmail(@Field("email") String email, @Field("pass") String pass);
}
