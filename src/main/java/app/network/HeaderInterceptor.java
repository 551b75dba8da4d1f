/*
 * OkHttp interceptor that carries the session between requests. Before each call it adds a Cookie
 * header built from the stored set. After each reply that carries Set-Cookie headers, it replaces
 * the stored set with those values.
 */
package app.network;

import android.text.TextUtils;

import com.ixronix.kitchenOpen.MyApp;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.helpers.PrefsHelper;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the session cookie the server sets in the prefs key "cookie" (logout clears it) and
 * sends it back with every request.
 */
public class HeaderInterceptor implements Interceptor {
    public static final String KEY_COOKIE = "cookie";

    @Override
    public Response intercept(Chain chain) throws IOException {
        PrefsHelper prefs = PrefsHelper.getInstance(MyApp.appContext);
        Request.Builder builder = chain.request().newBuilder();
        Set<String> cookies = prefs.getStringSet(KEY_COOKIE, null);
        if (cookies != null && !cookies.isEmpty()) {
            // The stored pairs are joined with "; ", so {a=1, b=2} becomes "a=1; b=2", in whatever
            // order the set iterates.
            builder.header("Cookie", TextUtils.join("; ", cookies));
        }
        Response response = chain.proceed(builder.build());
        List<String> setCookies = response.headers("Set-Cookie");
        // A reply without Set-Cookie leaves the stored set unchanged.
        if (!setCookies.isEmpty()) {
            Set<String> kept = new HashSet<>();
            for (String cookie : setCookies) {
                // Only the name=value part before the first ';' is kept, which drops attributes:
                // "SID=x; Path=/" is stored as "SID=x".
                kept.add(cookie.split(";", 2)[0]);
            }
            // The new set replaces the old one as a whole, so a stored cookie that this reply does
            // not resend is dropped.
            prefs.putStringSet(KEY_COOKIE, kept);
        }
        return response;
    }
}
