/*
 * Gson-based conversion helpers. They serialize objects, deserialize from a String, a Reader or a
 * JsonReader by Class or Type, and pretty-print JSON. The plain conversions all share the one Gson
 * held in GsonHolder. The two pretty-printing helpers build a new pretty-printing Gson on each
 * call. One helper returns an exception message on failure; the other returns its input unchanged.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;


import java.io.Reader;
import java.lang.reflect.Type;

/**
 * JSON转换工具类
 */
public class JsonUtils {

    /**
     * 静态内部类，用于单例创建Gson
     */
    public static class GsonHolder {
        /**
         * Created when GsonHolder is first initialized, on its first use.
         */
        public static Gson gson = new Gson();

        public static Gson getInstance() {
            return gson;
        }
    }

    /**
     * Every method below except the pretty printers reaches Gson through here.
     */
    public static Gson getGson() {
        return GsonHolder.getInstance();
    }

    /**
     * 将对象转换为JSON字符串
     *
     * @param object 要转换的对象
     * @return JSON字符串表示
     */
    public static String toJson(Object object) {
        return getGson().toJson(object);
    }

    /**
     * 将对象按指定类型转换为JSON字符串
     *
     * @param src    数据
     * @param typeOfSrc 数据类型
     * @return JSON字符串表示
     */
    public static String toJsonType(Object src, Type typeOfSrc) {
        // Pass a generic Type, such as a TypeToken's type for List<String>, to keep the element
        // type that the runtime class would lose.
        return getGson().toJson(src, typeOfSrc);
    }


    /**
     * 将对象转换为格式化的JSON字符串，如果出错则返回错误信息
     *
     * @param object 要转换的对象
     * @return 格式化的JSON字符串或错误信息
     */
    public static String toJsonOrError(Object object) {
        try {
            // Serializes first, then parses the text back into a JsonElement so it can be written
            // out again with indentation.
            JsonElement jsonElement = JsonParser.parseString(toJson(object));
            return new GsonBuilder().setPrettyPrinting().create().toJson(jsonElement);
        } catch (Exception e) {
            // On failure the message text takes the place of the JSON, so callers cannot tell the
            // two apart by the return type; the message may be null.
            return e.getMessage();
        }
    }
    // 1. 从字符串反序列化到指定类型对象
    public static <T> T  fromString(String json, Class <T> classOfT) throws JsonIOException, JsonSyntaxException{
        // Both declared exceptions are unchecked Gson exceptions, so callers are not forced to
        // catch them.
        return getGson().fromJson(json,classOfT);

    }

    // 2. 从IO流（Reader）反序列化到指定类型对象
    public static <T> T  fromReader(Reader json, Class <T> classOfT) throws JsonSyntaxException, JsonIOException{
        return getGson().fromJson(json,classOfT);
    }

    // 3. 从JSON阅读器（JsonReader）反序列化到指定类型对象
    public static <T> T fromJsonReader(JsonReader reader, Type type) throws JsonIOException, JsonSyntaxException{
        // Reads from the reader's current position, so the caller controls which part of the
        // stream is consumed.
        return getGson().fromJson(reader,type);
    }

    // 4. 从字符串按Type反转为对象
    public static <T> T fromStringType(String json, Type typeOfT){
        // T is inferred at the call site; if the Type and T disagree, the unchecked cast fails
        // only where the result is used.
        return getGson().fromJson(json,typeOfT);
    }

    // 5. 从IO流按Type反转为对象
    public static <T> T fromReaderType(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException{
        return getGson().fromJson(json,typeOfT);
    }



    /**
     * 格式化JSON字符串
     *
     * @param jsonString 原始JSON字符串
     * @return 格式化后的JSON字符串
     */
    public static String formatJson(String jsonString) {
        try {
            // Invalid JSON makes parseString throw; the catch then returns the input unchanged.
            JsonElement jsonElement = JsonParser.parseString(jsonString);
            return new GsonBuilder().setPrettyPrinting().create().toJson(jsonElement);
        } catch (Exception e) {
            // 如果解析失败，返回原始字符串
            return jsonString;
        }
    }
}
