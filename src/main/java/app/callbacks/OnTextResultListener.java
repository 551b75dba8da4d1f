package app.callbacks;

import com.google.zxing.Result;

/**
 * 文本结果监听接口
 */
public interface OnTextResultListener {
    /**
     * @param result 文本结果
     * @param barcode 结果对象
     */
    void onResult(String result, Result barcode);

    void onPair(String facencode, String roomcode);
}
