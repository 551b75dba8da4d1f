/*
 * Callback for a file operation: a start notice, then success or failure, each carrying the File.
 */
package app.callbacks;

import java.io.File;

public interface FileActionListener {
    void onStart();       // 开始
    void onSuccess(File file); // 成功
    void onFailure(File file); // 失败
}
