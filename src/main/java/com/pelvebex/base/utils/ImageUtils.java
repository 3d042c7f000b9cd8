/*
 * Renames an image file within its own directory.
 */
package com.pelvebex.base.utils;

import java.io.File;

/**
 * 图片文件处理
 */
public class ImageUtils {

    /**
     * 在原目录中把图片改名为 newName（保留扩展名），返回改名后的文件；失败时返回 null
     */
    public static File renameImage(String path, String newName) {
        if (path == null) {
            return null;
        }
        File src = new File(path);
        String extension = FileUtils.getFileExtension(path);
        // "/a/b/IMG.jpg" renamed to "x" becomes "/a/b/x.jpg"; newName is used as given.
        File dest = new File(src.getParentFile(), extension.isEmpty() ? newName : newName + "." + extension);
        return src.renameTo(dest) ? dest : null;
    }
}
