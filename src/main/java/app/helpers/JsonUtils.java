package app.helpers;

import com.google.gson.Gson;

import f.i.d.j_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsonUtils {
    public static String toJson(Object obj) {
        return new Gson().z(obj);
    }

    public static <T> T fromJson(String str, Class<T> cls) {
        return new Gson().n(str, cls);
    }

    /**
     * Parses str as a JSON array and converts each element to cls. Input that is not an array
     * fails in n().
     */
    public static <T> List<T> fromJsonList(String str, Class<T> cls) {
        ArrayList arrayList = new ArrayList();
        Gson gson = new Gson();
        Iterator it = new f.i.d.o().c(str).n().iterator();
        while (it.hasNext()) {
            arrayList.add(gson.i((j_2) it.next(), cls));
        }
        return arrayList;
    }
}
