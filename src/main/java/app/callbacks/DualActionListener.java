/*
 * Callback interface with two methods, one for each of two states.
 */
package app.callbacks;

public interface DualActionListener {
    void onFirst();   // 第一个状态
    void onSecond();  // 第二个状态
}
