/*
 * Converts between File objects and Uris in both directions. file2Uri picks a FileProvider content
 * Uri or a plain file Uri by API level. uri2File resolves a file Uri from its path, and a content
 * Uri by querying one column and building a File from the first row's value.
 */
package com.pelvebex.base.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.loader.content.CursorLoader;

import java.io.File;

/**
 * @Description URI工具类，URI与File转换
 */
public class UriUtils {

    public UriUtils() {
    }


    /**
     * File转Uri，跟FileProvider配套使用
     *
     * @param file
     * @return
     */
    public static Uri file2Uri(File file) {
        Uri uri;
        // From API 24 (N) a FileProvider content Uri is used; the app manifest must declare a
        // FileProvider whose authority is exactly the package name, or getUriForFile throws.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            String authority = ContextUtils.getApp().getPackageName();
            uri = FileProvider.getUriForFile(ContextUtils.getApp(), authority, file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }


    /**
     * 获取URI对应的文件路径
     *
     * @param uri
     * @param column
     * @return
     */
    public static File uri2File(Uri uri, String column) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return file;
        }
        CursorLoader loader = new CursorLoader(ContextUtils.getApp());
        loader.setUri(uri);
        loader.setProjection(new String[]{column});
        Cursor cursor = null;
        // loadInBackground runs the query synchronously on the calling thread; a null cursor, a
        // missing column or an empty result all throw inside the try and end as a null return.
        try {
            cursor = loader.loadInBackground();
            int column_index = cursor.getColumnIndexOrThrow(column);
            cursor.moveToFirst();
            File file = new File(cursor.getString(column_index));
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
        return null;
    }


    /**
     * 获取URI对应的文件路径
     *
     * @param uri
     * @return
     */
    public static File uri2File(Uri uri) {
        return uri2File(uri, "_data");
    }

}
