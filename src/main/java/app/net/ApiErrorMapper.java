/*
 * Turns a throwable from a network call into an ApiException with a numeric code and a message.
 * HTTP error responses keep their status code and take the message from the JSON error body.
 * Parse, connection, TLS handshake and timeout failures map to the fixed codes 1001, 1002, 1005
 * and 1004. Anything else gets 1000 with the throwable's own message.
 */
package app.net;

import android.net.ParseException;

import com.blankj.utilcode.util.GsonUtils;
import com.obneria.amanvpn.base.BaseResponseBean;
import com.obneria.amanvpn.module.http.ApiException;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ApiErrorMapper {
    public static ApiException fromThrowable(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpE = (HttpException) throwable;

            try {
                // The error body is read as a string and parsed into a BaseResponseBean, so the
                // message is the server's msg field, not the HTTP reason phrase.
                BaseResponseBean responseBean = GsonUtils.fromJson(httpE.response()
                        .errorBody().string(), BaseResponseBean.class);
                return new ApiException(httpE.code(), responseBean.getMsg());
            } catch (IOException e) {
                e.printStackTrace();
                // If reading the body throws, this falls back to the generic code 1000.
                return new ApiException(1000, throwable.getMessage());
            }

        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            return new ApiException(1001, "Network Error");
        } else if (throwable instanceof UnknownHostException
                || throwable instanceof SocketException
                || throwable instanceof ConnectException) {
            return new ApiException(1002, "Please check the network connection");
        } else if (throwable instanceof SSLHandshakeException) {
            return new ApiException(1005, "Please check the network connection");
        } else if (throwable instanceof SocketTimeoutException) {
            return new ApiException(1004, "Connection timeout");
        } else {
            return new ApiException(1000, throwable.getMessage());
        }
    }

}
