/*
 * OkHttp interceptor that writes two debug log lines per call: one with the method and URL before
 * the request goes out, one with the status code and elapsed time after the reply arrives.
 */
package app.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs every request's method and URL, and the time its reply took.
 */
public class LoggingRequestInterceptor implements Interceptor {
    private static final String TAG = "HttpRequest";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // nanoTime is used because only the difference between two readings is needed.
        long start = System.nanoTime();
        Log.d(TAG, request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // Elapsed nanoseconds divided by 1,000,000 give whole milliseconds, rounded down:
        // 2,500,000 ns is logged as 2 ms.
        Log.d(TAG, response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1000000 + " ms)");
        return response;
    }
}
