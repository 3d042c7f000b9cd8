/*
 * Passes contentLength and contentType straight through to a wrapped response body, but serves its
 * bytes through a counting forwarding source. Every read, including the final one that returns -1,
 * reports the running total and the wrapped body's contentLength to the listener. The reported
 * total is -1 when OkHttp does not know the length.
 */
package com.beldano.haituangou.ui.tbs_browse.download;

import okio.BufferedSource;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * 自定义的ResponseBody，读取时回调下载进度
 */
public class ProgressResponseBody extends ResponseBody {


    /**
     * Built lazily on the first source() call and then reused, so the byte counter inside the
     * wrapper persists across calls and is never reset.
     */
    private BufferedSource bufferedSource;

    private final ResponseBody responseBody;

    private final ProgressListener progressListener;

    public ProgressResponseBody(ResponseBody responseBody,
                                ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // Per-source running count; it lives in the anonymous wrapper, so there is one counter
            // per wrapped source.
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A -1 result adds nothing; for example, reads of 8192 and 1808 bytes and then -1
                // report totals of 8192, 10000 and 10000.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                progressListener.onProgress(totalBytesRead, responseBody.contentLength());
                return bytesRead;
            }
        };
    }
}
