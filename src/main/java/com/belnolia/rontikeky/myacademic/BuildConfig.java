package com.belnolia.rontikeky.myacademic;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.belnolia.rontikeky.myacademic";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 123;
  public static final String VERSION_NAME = "2.6.1";
  public static final String BASE_URL = "https://api.app.example/api/";
  public static final String BASE_URL_MIDTRANS = "https://checkout.example/checkout.php/";
  public static final String BASE_URL_GENPI = "https://api.genpi.co/partner/";
  public static final String KEY_GENPI = "YOUR_GENPI_KEY";
  public static final String CLIENT_KEY = "YOUR_MIDTRANS_CLIENT_KEY";
}
