/*
 * Re-sends a request while its response is unsuccessful (status outside 200–299); with maxRetries
 * 2, the request is sent at most three times and the last response is returned.
 */
package app.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 重试拦截器
 */
public class RetryInterceptor implements Interceptor {

    public int maxRetries;


    public RetryInterceptor(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Response response = chain.proceed(request);
        // 每个请求单独计数
        int retryCount = 0;
        while (!response.isSuccessful() && retryCount < maxRetries) {
            retryCount++;
            // Each failed response is closed before the retry so its connection is released.
            response.close();
            response = chain.proceed(request);
        }

        return response;
    }
}
