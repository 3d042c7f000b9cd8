package com.beldano.haituangou;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.beldano.haituangou";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 117;
  public static final String VERSION_NAME = "2.3.7";
  public static final String WX_APPID = "YOUR_WX_APPID";
  public static final String WX_APPSECRET = "YOUR_WX_APPSECRET";
}
