/*
 * File helpers for copying, measuring size and reading extensions. formatSize turns the size of a
 * single file or a whole directory tree into a short readable string.
 */
package com.pelvebex.base.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * 文件的复制、大小和扩展名
 */
public class FileUtils {

    /**
     * 文件不存在时为 0
     */
    public static long getFileLength(File file) {
        // Directories also give 0.
        return file != null && file.isFile() ? file.length() : 0;
    }

    /**
     * 复制成功返回 true；源文件为 null 或不存在时返回 false
     */
    public static boolean copyFile(File src, File dest) {
        if (src == null || !src.isFile() || dest == null) {
            return false;
        }
        File parent = dest.getParentFile();
        // Creates missing parent directories so the output stream can open. An existing dest is
        // overwritten.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 各目录（含子目录）文件大小之和，格式化为如 "1.5MB"
     */
    public static String getDirSize(File... dirs) {
        long size = 0;
        for (File dir : dirs) {
            // Entries may be files, directories or null; null and missing entries count as 0.
            size += sizeOf(dir);
        }
        return formatSize(size);
    }

    public static String getFormattedFileSize(File file) {
        return formatSize(getFileLength(file));
    }

    /**
     * 最后一个 '.' 之后的部分，不含 '.'；没有扩展名时返回空字符串
     */
    public static String getFileExtension(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        int sep = path.lastIndexOf(File.separatorChar);
        // dot > sep stops a dot in a directory name from counting. For example, "a.b/c" gives "",
        // "photo.jpg" gives "jpg", "file." gives "" and ".nomedia" gives "nomedia".
        return dot > sep ? path.substring(dot + 1) : "";
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null on an I/O error, which counts as 0.
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * 只有 0 字节显示 "0.00B"（SettingActivity 以此判断无缓存），其余如 "50KB"、"1.5MB"
     */
    private static String formatSize(long size) {
        // Examples: 0 gives "0.00B", 5 gives "5B", 1536 gives "1.5KB", 51200 gives "50KB" and
        // 1572864 gives "1.5MB".
        DecimalFormat format = new DecimalFormat(size == 0 ? "0.00" : "0.##");
        if (size < 1024) {
            return format.format(size) + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
