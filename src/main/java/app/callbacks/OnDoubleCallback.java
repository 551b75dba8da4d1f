package app.callbacks;

/**
 * 双精度浮点数回调接口
 */
public interface OnDoubleCallback {
    /**
     * 获取双精度浮点数值
     * @param value 浮点数值
     */
    void accept(double value);
}
