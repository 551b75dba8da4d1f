/*
 * Static helpers that build OkGo requests and deliver each response to a JsonCallback. They cover
 * a GET with query parameters, a POST with a JSON body, and multipart POSTs for one photo, a file,
 * or several photos with JSON text. Each request carries the caller's tag object, which OkGo uses
 * to group requests for cancelling. Maps become JSON text through toJson, which uses a new Gson on
 * each call.
 */
package app.network;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import app.callback.JsonCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HttpRequestUtils {


    // GET请求
    public static <T> void get(String url, Object tag, Map<String, String> params, JsonCallback<T> callback) {
        // A null map becomes an empty one, so the request goes out with no query parameters.
        if (params == null) params = new HashMap<>();
        OkGo.<T>get(url)
                .tag(tag)
                .params(params)
                .execute(callback);
    }



    /**
     * 将Map转换为JSON字符串
     */
    public static String toJson(Map<String, Object> map) {
        // A null map is serialized as "{}" and not as "null".
        if (map == null){
            map = new HashMap<>();
        }
        Gson gson = new Gson();
        return gson.toJson(map);
    }


    /**
     * 上传照片
     */
    public static <T> void uploadPhoto(String url, Object tag, String photoPath,
                                       boolean isResponseClass, JsonCallback<T> callback) {


        // The photo goes as the multipart field photoFile, built from the path string.
        OkGo.<T>post(url)
                .tag(tag)
                .params("photoFile", new File(photoPath))
                .execute(callback);
    }



    /**
     * POST请求（JSON数据）
     */
    public static <T> void postJson(Object tag, String url, Map<String, Object> params, JsonCallback<T> callback) {
        // 构造JSON请求
        String json = toJson(params);
        // The whole body is the JSON text, so a null params map still sends "{}".
        OkGo.<T>post(url)
                .tag(tag)

                .upJson(json)
                .execute(callback);
    }



    /**
     * POST携带参数+多张照片
     */
    public static <T> void postWithPhotos(String url, Object tag, Map<String, Object> params,
                                          ArrayList<String> photoPaths, boolean isResponseClass, JsonCallback<T> callback) {

        // All params go as one text part named jsonData that holds their JSON.
        PostRequest<T> request = OkGo.<T>post(url)
                .tag(tag)
                .params("jsonData", toJson(params)); // 以文本形式提交

        // photoPaths must not be null; an empty list sends only jsonData.
        for (int i = 0; i < photoPaths.size(); i++) {
            // Field names start at 1, so three paths give photoFile1, photoFile2 and photoFile3.
            request.params("photoFile" + (i + 1), new File(photoPaths.get(i)));
        }

        request.execute(callback);
    }

    /**
     * 上传文件到服务器
     * @param url      请求地址
     * @param tag      请求标识
     * @param file     上传文件
     * @param callback 回调
     */
    public static <T> void uploadFile(String url, Object tag, File file, JsonCallback<T> callback) {
        // Uses the field name "file", the same as uploadFilePath.
        OkGo.<T>post(url)
                .tag(tag)
                .params("file", file)
                .execute(callback);
    }


    /**
     * Same as uploadFile, but builds the File from a path string.
     */
    public static <T> void uploadFilePath(String url, Object tag, String filePath, JsonCallback<T> callback) {
        OkGo.<T>post(url)
                .tag(tag)
                .params("file", new File(filePath))
                .execute(callback);
    }

}
