/*
 * Sends a single form post that asks for a code to be sent for an email address, with code_type
 * telling the server which kind of code. It is built through ApiClient with the "v3/login/" path
 * string.
 */
package app.network.api;

import com.obneria.amanvpn.base.BaseResponseBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import app.net.ApiClient;

public interface LoginCodeApi {
    class Factory {
        public static LoginCodeApi create() {
            return ApiClient.getInstance().create(LoginCodeApi.class, "v3/login/");
        }
    }

    @FormUrlEncoded
    @POST("send_code")
    Observable<BaseResponseBean<Void>> sendCode(@Field("code_type") String code_type, @Field("email") String email);
}
