package com.belnolia.rontikeky.promotion;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.belnolia.rontikeky.promotion";
  public static final String BUILD_TYPE = "release";
  public static final String KEY_GENPI_SUB = "KEY_GENPI_SUB_PLACEHOLDER";
}
