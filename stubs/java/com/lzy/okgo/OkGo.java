/** Stand-in for OkGo 3.x (com.lzy.okgo): the entry point, over OkHttp 3. */
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private OkHttpClient okHttpClient;
    /** Calls started through OkGo and not yet delivered, for cancelTag. */
    private final List<Call> calls = new ArrayList<>();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) okHttpClient = new OkHttpClient();
        return okHttpClient;
    }

    /** Handler of the main thread, where the callbacks are delivered. */
    public Handler getDelivery() {
        return new Handler(Looper.getMainLooper());
    }

    public synchronized void addCall(Call call) {
        calls.add(call);
    }

    public synchronized void removeCall(Call call) {
        calls.remove(call);
    }

    /** Cancels every live call whose OkHttp request carries this tag; they deliver nothing more. */
    public synchronized void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : new ArrayList<>(calls)) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
                calls.remove(call);
            }
        }
    }
}
