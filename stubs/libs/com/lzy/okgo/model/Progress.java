// Stand-in for OkGo 3.x (com.lzy.okgo), not served here: only the members this app calls.
package com.lzy.okgo.model;

/**
 * How far a download has got. Sizes in bytes, speed in bytes per second; totalSize is -1 when the
 * server sends no length.
 */
public class Progress {
    public String filePath;
    public long currentSize;
    public long totalSize;
    public long speed;
    public float fraction;
}
