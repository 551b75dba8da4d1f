package app.network;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs requests and replies through java.util.logging: ColorLevel says how much (NONE logs
 * nothing), setLogLevel at which level.
 */
public class HttpLogInterceptor implements Interceptor {
    public enum ColorLevel {NONE, BASIC, HEADERS, BODY}

    private final Logger logger;
    private ColorLevel colorLevel = ColorLevel.NONE;
    private Level logLevel = Level.INFO;

    public HttpLogInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setColorLevel(ColorLevel colorLevel) {
        this.colorLevel = colorLevel;
    }

    public void setLogLevel(Level logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (colorLevel == ColorLevel.NONE) {
            return chain.proceed(request);
        }
        logger.log(logLevel, "--> " + request.method() + " " + request.url()
                + (colorLevel == ColorLevel.BASIC ? "" : "\n" + request.headers()));
        Response response = chain.proceed(request);
        logger.log(logLevel, "<-- " + response.code() + " " + request.url()
                + (colorLevel == ColorLevel.BASIC ? "" : "\n" + response.headers())
                + (colorLevel == ColorLevel.BODY ? response.peekBody(1024 * 1024).string() : ""));
        return response;
    }
}
