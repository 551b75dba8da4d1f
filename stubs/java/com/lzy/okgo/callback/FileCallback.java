/** Stand-in for OkGo 3.x (com.lzy.okgo): saves the response body to a file. */
package com.lzy.okgo.callback;

import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    /** Least time between two downloadProgress reports, in milliseconds. */
    private static final long REPORT_INTERVAL = 300;

    private final String destFileName;

    public FileCallback(String destFileName) {
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/download/");
        folder.mkdirs();
        // A null destFileName makes this File constructor throw here, whereas OkGo takes the file
        // name from the response headers or the URL when none is given.
        File file = new File(folder, destFileName);
        ResponseBody body = response.body();
        long total = body.contentLength();
        long done = 0;
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                long now = System.currentTimeMillis();
                if (now - lastReport >= REPORT_INTERVAL || done == total) {
                    lastReport = now;
                    report(done, total);
                }
            }
        }
        if (done != total) report(done, total);
        return file;
    }

    private void report(long done, long total) {
        final Progress progress = new Progress(done, total);
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(progress));
    }
}
