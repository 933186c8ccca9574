/*
 * Wraps the next response-body converter Retrofit would pick, so that a body whose declared length
 * is zero becomes null instead of being passed on.
 */
package app.net;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

//自定义的服务器响应结果为空的处理类
public class NullSafeConverterFactory extends Converter.Factory {

    private static Object convertOrNull(Converter converter,
                                        ResponseBody responseBody)
            throws IOException {

        // A length of -1 means unknown, not empty, so such bodies still go to the delegate.
        if (responseBody.contentLength() == 0L) {
            return null;
        }

        return converter.convert(responseBody);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit) {

        // Passing this factory makes Retrofit skip it and return the converter that comes after
        // it.
        final Converter nextResponseBodyConverter =
                retrofit.nextResponseBodyConverter(this, type, annotations);

        return body -> convertOrNull(nextResponseBodyConverter, body);
    }
}
