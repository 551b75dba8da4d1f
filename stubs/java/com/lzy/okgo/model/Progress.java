/** Stand-in for OkGo 3.x (com.lzy.okgo): download progress of a FileCallback. */
package com.lzy.okgo.model;

public class Progress {

    /** Bytes done so far. */
    public long currentSize;
    /** Bytes in all, or -1 when the server did not say. */
    public long totalSize;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }
}
