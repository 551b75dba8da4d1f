package app.callback;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.callback.AbsCallback;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.common.core.base.NotifyEvent;
import okhttp3.ResponseBody;

/**
 * Parses the reply into T, the type argument of the (anonymous) subclass. A reply whose code is
 * not CODE_SUCCESS goes to onError with the server's msg as the exception message; CODE_LOGIN
 * (no or expired login) also posts NotifyEvent 99, which logs the user out.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_LOGIN = 401;

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        JsonElement json = JsonParser.parseString(body.string());
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            int code = object.has("code") ? object.get("code").getAsInt() : CODE_SUCCESS;
            if (code != CODE_SUCCESS) {
                if (code == CODE_LOGIN) {
                    new Handler(Looper.getMainLooper()).post(() ->
                            EventBus.getDefault().post(new NotifyEvent(99, code, null)));
                }
                String msg = object.has("msg") && !object.get("msg").isJsonNull()
                        ? object.get("msg").getAsString() : "错误代码：" + code;
                throw new IllegalStateException(msg);
            }
        }
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(json, type);
    }
}
