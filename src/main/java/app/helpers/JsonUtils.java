package app.helpers;

import com.google.gson.Gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsonUtils {
    public static String toJson(Object obj) {
        return new Gson().toJson(obj);
    }

    public static <T> T fromJson(String str, Class<T> cls) {
        return new Gson().fromJson(str, cls);
    }

    /**
     * Parses str as a JSON array and converts each element to cls. Input that is not an array
     * fails in getAsJsonArray().
     */
    public static <T> List<T> fromJsonList(String str, Class<T> cls) {
        List<T> arrayList = new ArrayList<>();
        Gson gson = new Gson();
        Iterator<JsonElement> it = JsonParser.parseString(str).getAsJsonArray().iterator();
        while (it.hasNext()) {
            arrayList.add(gson.fromJson(it.next(), cls));
        }
        return arrayList;
    }
}
