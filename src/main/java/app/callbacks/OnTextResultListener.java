package app.callbacks;

import f.i.g.r;

/**
 * 文本结果监听接口
 */
public interface OnTextResultListener {
    /**
     * @param result 文本结果
     * @param barcode 结果对象
     */
    void onResult(String result, r barcode);

    void onPair(String facencode, String roomcode);
}
