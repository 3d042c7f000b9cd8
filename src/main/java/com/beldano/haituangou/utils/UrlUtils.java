/*
 * Percent-decodes URL strings with URLDecoder, defaulting to UTF-8 and mapping null or empty input
 * to an empty string.
 */
package com.beldano.haituangou.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class UrlUtils {

    public static String decodeUrl(String url) {
        return decodeUrlWithCharset(url, "UTF-8");
    }

    public static String decodeUrlWithCharset(String url, String charset) {
        if (url == null || url.length() == 0) {
            return "";
        }
        try {
            return URLDecoder.decode(url, charset);
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name surfaces as an AssertionError.
            throw new AssertionError(e);
        }
    }

}
