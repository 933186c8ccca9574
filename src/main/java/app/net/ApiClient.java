/*
 * Builds one shared OkHttp client and hands out Retrofit service proxies that use it. Requests
 * pass the application interceptors in the order they were added: sign, then retry, then response
 * decoding. Responses come back through them in reverse order. Each create call builds a fresh
 * Retrofit with RxJava2 call adapters and two converters.
 */
package app.net;

import com.blankj.utilcode.util.StringUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.module.gsonutils.MGson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求客户端：Retrofit + OkHttp，签名、响应解码、重试拦截器
 * The backend's address is a setting: the system property "amanvpn.api" when set, else R.string.api_base_url.
 */
public class ApiClient {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built client to
     * other threads.
     */
    private static volatile ApiClient instance;

    private final OkHttpClient client;

    private ApiClient() {
        SslUtils.SslConfig ssl = SslUtils.defaultConfig();
        // Both timeouts are 15 seconds, and TLS for every request goes through SslUtils' socket
        // factory, trust manager and hostname verifier.
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .sslSocketFactory(ssl.socketFactory, ssl.trustManager)
                .hostnameVerifier(SslUtils.hostnameVerifier)
                .addInterceptor(new SignInterceptor())
                .addInterceptor(new RetryInterceptor(2))
                .addInterceptor(new ResponseInterceptor())
                .build();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public static String getBaseUrl() {
        String url = System.getProperty("amanvpn.api");
        return url != null ? url : StringUtils.getString(R.string.api_base_url);
    }

    /**
     * Retrofit rejects a base URL that does not end in '/', so getBaseUrl() + path must end with
     * one. Converters are tried in the order added, so NullSafeConverterFactory gets the first
     * chance before Gson.
     */
    public <T> T create(Class<T> api, String path) {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl() + path)
                .client(client)
                .addConverterFactory(new NullSafeConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(MGson.newGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(api);
    }
}
