/** Stand-in for OkGo 3.x (com.lzy.okgo): a request being built, sent with OkHttp by execute. */
package com.lzy.okgo.request.base;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null && value != null) params.put(key, value);
        return (R) this;
    }

    public R params(Map<String, String> params) {
        for (Map.Entry<String, String> e : params.entrySet()) params(e.getKey(), e.getValue());
        return (R) this;
    }

    /** The OkHttp request for this method, url and parameters (without the tag). */
    protected abstract okhttp3.Request.Builder generateRequest();

    /**
     * Sends the request asynchronously. onStart, onSuccess/onError and onFinish run on the main
     * thread, convertResponse on OkHttp's thread; a call cancelled by tag reports nothing more.
     */
    public void execute(final Callback<T> callback) {
        Runnable start = () -> {
            callback.onStart(this);
            final Call call;
            try {
                call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest().tag(tag).build());
            } catch (Throwable e) {
                callback.onError(new Response<>(null, e));
                callback.onFinish();
                return;
            }
            OkGo.getInstance().addCall(call);
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    deliver(call, callback, null, e);
                }

                @Override
                public void onResponse(Call c, okhttp3.Response raw) {
                    int code = raw.code();
                    if (code == 404 || code >= 500) {
                        raw.close();
                        // OkGo reports a 404 or 5xx reply with its own HttpException; this stub
                        // passes an IOException that carries the code and message, so a caller
                        // that checks the exception type sees a different class.
                        deliver(call, callback, null, new IOException("HTTP " + code + " " + raw.message()));
                        return;
                    }
                    try {
                        T body = callback.convertResponse(raw);
                        deliver(call, callback, body, null);
                    } catch (Throwable e) {
                        deliver(call, callback, null, e);
                    } finally {
                        raw.close();
                    }
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) start.run();
        else OkGo.getInstance().getDelivery().post(start);
    }

    private void deliver(final Call call, final Callback<T> callback, final T body, final Throwable error) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (call.isCanceled()) return;
            OkGo.getInstance().removeCall(call);
            if (error == null) callback.onSuccess(new Response<>(body, null));
            else callback.onError(new Response<>(null, error));
            callback.onFinish();
        });
    }
}
