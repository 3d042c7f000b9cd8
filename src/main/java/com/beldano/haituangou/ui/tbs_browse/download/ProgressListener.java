/*
 * Receives the cumulative bytes read so far and the body's declared total length.
 */
package com.beldano.haituangou.ui.tbs_browse.download;

public interface ProgressListener {

    void onProgress(long progress, long total);
}
