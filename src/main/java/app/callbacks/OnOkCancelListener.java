/*
 * Callback with one method for each of two buttons: confirm and cancel.
 */
package app.callbacks;

public interface OnOkCancelListener {
    void onConfirm();  // 确定按钮回调
    void onCancel();   // 取消按钮回调
}
