/*
 * Delivers search results to callbacks on the main thread. The static a() creates one shared
 * handler bound to the main looper. Each message's arg1 picks a handler group, and what picks the
 * result kind. For the route and POI kinds, the payload object carries both the result and the
 * callback to invoke, and the error code travels in the message's Bundle.
 */
package com.amap.api.col.sln3;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.navi.services.search.model.PoiItem;

import java.util.ArrayList;

public final class ll extends Handler {

    /**
     * Payload for what 602: a POI item in a and the callback in b that receives it.
     */
    public static final class a_2 {

        public PoiItem a;
        public lp.a_2 b;

    }

    /**
     * Payload for what 600: the result in a and the callback in b that receives it.
     */
    public static final class b_2 {

        public lo a;
        public lp.a_2 b;

    }

    /**
     * The lazily created shared instance; it is only assigned inside the synchronized a().
     */
    public static ll a;

    public ll() {
    }

    public ll(Looper p) {
        super(p);
    }

    /**
     * On the main thread, the no-argument constructor binds to the current looper, which is the
     * main one. From any other thread the main looper is passed explicitly. Either way, messages
     * are handled on the main thread.
     */
    public static synchronized ll a() {
        if (null == a) {
            if ((Looper.myLooper() != null) && (Looper.myLooper() == Looper.getMainLooper())) {
                a = new ll();
            } else {
                a = new ll(Looper.getMainLooper());
            }
        }
        return a;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void handleMessage(Message msg) {
        try {
            switch (msg.arg1) {
                case 6:
                    if (msg.what == 600) {
                        b_2 routeMessage = (b_2) msg.obj;
                        // A missing payload or callback drops the message silently.
                        if ((routeMessage == null) || (routeMessage.b == null)) {
                            break;
                        }
                        Bundle b = msg.getData();
                        if (null != b) {
                            int err = b.getInt("errorCode");
                            lo result = routeMessage.a;
                            routeMessage.b.a(result, err);
                        }
                    } else if (msg.what == 602) {
                        a_2 poiMessage = (a_2) msg.obj;
                        if (poiMessage == null) {
                            break;
                        }
                        lp.a_2 searchCallback = poiMessage.b;
                        Bundle b = msg.getData();
                        if (null != b) {
                            int err = b.getInt("errorCode");
                            searchCallback.a(poiMessage.a, err);
                        }
                    }

                    return;

                // For group 5, msg.obj is the callback itself. Results are read from the Bundle
                // only when what is 1000; otherwise null is passed together with the what code.
                case 5:
                    lg.a_2 callback = (lg.a_2) msg.obj;
                    ArrayList<PoiItem> results = null;
                    if ((null != callback)) {
                        if (msg.what == 1000) {
                            Bundle b = msg.getData();
                            results = b.getParcelableArrayList("result");
                        }
                       callback.a(results, msg.what);
                    }

                    break;
                default:
                    break;
            }

        } catch (Throwable ex) {
            return;
        }
    }
}
