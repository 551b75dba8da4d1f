/*
 * Callback with one method for a single tap action.
 */
package app.callbacks;

public interface SingleActionListener {
    void onTap(); // 单次操作
}
