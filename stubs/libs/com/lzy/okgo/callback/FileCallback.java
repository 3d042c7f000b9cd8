// Stand-in for OkGo 3.x (com.lzy.okgo), not served here: only the members this app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Writes the body to destFileDir/destFileName, telling downloadProgress as it goes; the body is
 * the written file.
 */
public abstract class FileCallback extends AbsCallback<File> {
    /**
     * Unlike OkGo, which picks a folder and a file name from the response when destFileDir or
     * destFileName is empty, this stub uses both as given, so a null name fails in the File
     * constructor.
     */
    private static final long PROGRESS_INTERVAL_MS = 300;
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        ResponseBody body = response.body();
        long total = body.contentLength();
        long start = System.currentTimeMillis();
        long lastPost = 0;
        long current = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                long now = System.currentTimeMillis();
                if (now - lastPost >= PROGRESS_INTERVAL_MS) {
                    lastPost = now;
                    postProgress(file, current, total, start, now);
                }
            }
        }
        postProgress(file, current, total, start, System.currentTimeMillis());
        return file;
    }

    private void postProgress(File file, long current, long total, long start, long now) {
        final Progress progress = new Progress();
        progress.filePath = file.getAbsolutePath();
        progress.currentSize = current;
        progress.totalSize = total;
        progress.speed = current * 1000 / Math.max(1, now - start);
        progress.fraction = total > 0 ? (float) current / total : 0f;
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(progress));
    }
}
