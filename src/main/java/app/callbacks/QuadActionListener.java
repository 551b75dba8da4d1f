package app.callbacks;

public interface QuadActionListener {
    void onStart();   // 开始监听
    void onPause();   // 暂停监听
    void onResume();  // 恢复监听
    void onStop();    // 停止监听
}
