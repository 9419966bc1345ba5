/*
 * Builds an OkHttp logging interceptor at BASIC level, which logs request and response lines but
 * no headers or bodies.
 */
package pelnolio.locustsurvey.utils;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLoggingInterceptorFactory {
    public HttpLoggingInterceptor build() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        return loggingInterceptor;
    }
}
