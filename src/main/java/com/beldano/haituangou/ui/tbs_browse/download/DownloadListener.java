/*
 * Download callbacks: progress through ProgressListener, plus error, the received stream to save,
 * and completion.
 */
package com.beldano.haituangou.ui.tbs_browse.download;

import java.io.InputStream;

public interface DownloadListener extends ProgressListener{
    void onError(Throwable e);
    void onSaveFile(InputStream inputStream);
    void onCompleted();
}
