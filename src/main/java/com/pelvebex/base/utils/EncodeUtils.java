/*
 * Decodes URL-encoded text as UTF-8; malformed escapes throw IllegalArgumentException.
 */
package com.pelvebex.base.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 编码相关工具
 */
public class EncodeUtils {

    /**
     * 按 UTF-8 做 URL 解码，'+' 变为空格
     */
    public static String urlDecode(String input) {
        try {
            return URLDecoder.decode(input, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this is not expected to run.
            throw new AssertionError(e);
        }
    }
}
