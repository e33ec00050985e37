/*
 * Holds server and web addresses as static constants; the three base values end with a slash, and
 * BASE_URL and BASE_URL_TIKET are equal.
 */
package com.belnolia.rontikeky.myacademic.config;

public class BaseUrlConfig {
  public static final String BASE_URL = "https://api.campus-app.example/api/";
  public static final String BASE_URL_WEB = "https://campus-app.example/";
  public static final String BASE_URL_TIKET = "https://api.campus-app.example/api/";
  public static final String TNQ_URL_WEB = "https://campus-app.example/terms-of-service";
  public static final String FAQ_URL_WEB = "https://campus-app.example/faq";
}
