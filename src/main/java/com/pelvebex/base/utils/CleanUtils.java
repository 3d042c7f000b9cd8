/*
 * Empties a directory tree from the bottom up.
 */
package com.pelvebex.base.utils;

import java.io.File;

/**
 * 清除缓存目录
 */
public class CleanUtils {

    /**
     * 删除目录下的全部文件和子目录，目录本身保留；目录不存在时也算成功
     */
    public static boolean clearDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            // Also reached when dir is a plain file, which is left in place.
            return true;
        }
        boolean cleared = true;
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because delete() fails on a non-empty directory. The
                // &= keeps the loop going after a failure while still reporting false.
                cleared &= clearDirectory(child);
            }
            cleared &= child.delete();
        }
        return cleared;
    }
}
