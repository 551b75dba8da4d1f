package app.network;

import java.io.IOException;
import java.util.logging.Level;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The request/reply logger, set up with ColorLevel NONE: it logs nothing and only passes the
 * request on.
 */
public class HttpLogInterceptor implements Interceptor {
    public enum ColorLevel {NONE}

    public HttpLogInterceptor(String tag) {
    }

    public void setColorLevel(ColorLevel colorLevel) {
    }

    public void setLogLevel(Level logLevel) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
