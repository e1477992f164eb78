package com.ixnorex.serviceopening;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixnorex.serviceopening";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tengxun";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "2.0.1";
}
