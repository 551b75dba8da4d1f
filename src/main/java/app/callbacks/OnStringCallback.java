package app.callbacks;

/**
 * 文本结果回调接口
 */
public interface OnStringCallback {
    /**
     * 获取文本结果
     * @param result 文本结果
     */
    void onText(String result);
}
