package app.callbacks;

public interface TripleActionListener {
    void onOpen();   // 打开
    void onClose();  // 关闭
    void onRefresh(); // 刷新
}
