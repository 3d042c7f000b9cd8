/*
 * Reports an upload's final URL, its progress as current and total size, or a failure with no
 * detail.
 */
package com.beldano.haituangou.oss;

public interface OnUploadListener {
    void onSuccess(String url);

    void onProgress(long currentSize, long totalSize);

    void onFailure();
}
