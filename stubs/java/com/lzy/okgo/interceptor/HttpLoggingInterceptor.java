/** Stand-in for OkGo 3.x (com.lzy.okgo): the logging interceptor, through java.util.logging. */
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs requests and replies: the print level says how much (NONE logs nothing), the colour level
 * is the java.util.logging level they are logged at.
 */
public class HttpLoggingInterceptor implements Interceptor {
    public enum Level {NONE, BASIC, HEADERS, BODY}

    private final Logger logger;
    private Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level printLevel) {
        this.printLevel = printLevel;
    }

    public void setColorLevel(java.util.logging.Level colorLevel) {
        this.colorLevel = colorLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        logger.log(colorLevel, "--> " + request.method() + " " + request.url()
                + (printLevel == Level.BASIC ? "" : "\n" + request.headers()));
        Response response = chain.proceed(request);
        logger.log(colorLevel, "<-- " + response.code() + " " + request.url()
                + (printLevel == Level.BASIC ? "" : "\n" + response.headers())
                + (printLevel == Level.BODY ? response.peekBody(1024 * 1024).string() : ""));
        return response;
    }
}
