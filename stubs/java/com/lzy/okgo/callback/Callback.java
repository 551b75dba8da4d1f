/** Stand-in for OkGo 3.x (com.lzy.okgo): what a request reports to. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    /** Main thread, before the request is sent. */
    void onStart(Request<T, ? extends Request> request);

    /** Main thread. */
    void onSuccess(Response<T> response);

    /** Main thread; getException() tells what went wrong. */
    void onError(Response<T> response);

    /** Main thread, after onSuccess or onError. */
    void onFinish();

    /** Main thread. */
    void downloadProgress(Progress progress);

    /** Background thread: turns the raw response into the body. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
