/*
 * Holds string constants: a host name, three request parameter names, and three names grouped as
 * finance template parameters.
 */
package com.beldano.haituangou.qiyu;

public class Keys {
    public static final String HOST = "appkey.qiyukf.com";
    public static final String PARAM_KEY = "key";
    public static final String PARAM_VERSION = "ver";
    public static final String PARAM_TESTING = "testing";

    // 金融模板参数
    public static final String FINANCE = "finance";
    public static final String YIELD = "yield";
    public static final String TERM = "term";
}
