/*
 * Account maintenance under the "v3/" path string: logout with no body, password reset with a
 * code, and password change. Every call returns BaseResponseBean<Void>.
 */
package app.network.api;

import com.obneria.amanvpn.base.BaseResponseBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import app.net.ApiClient;

public interface UserApi {

    class Factory {
        public static UserApi create() {
            return ApiClient.getInstance().create(UserApi.class, "v3/");
        }
    }

    @POST("user/logout")
    Observable<BaseResponseBean<Void>> logout();

    @FormUrlEncoded
    @POST("user/forget")
    Observable<BaseResponseBean<Void>> forgetPassword(@Field("code") String code, @Field("email") String email, @Field("pass") String pass);

    /**
     * Both pass and re_pass are sent and nothing here compares them, so any check that they match
     * happens before the call or on the server.
     */
    @FormUrlEncoded
    @POST("user/change_pwd")
    Observable<BaseResponseBean<Void>> changePassword(@Field("pass") String pass, @Field("re_pass") String re_pass);

}
