package app.network.api;

import com.obneria.amanvpn.base.BaseResponseBean;

import io.reactivex.l_2;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import x2.ApiClient;

public interface LoginCodeApi {
    class Factory {
        public static LoginCodeApi create() {
            return ApiClient.getInstance().create(LoginCodeApi.class, "v3/login/");
        }
    }

    @FormUrlEncoded
    @POST("send_code")
    l_2<BaseResponseBean<Void>> sendCode(@Field("code_type") String code_type, @Field("email") String email);
}
