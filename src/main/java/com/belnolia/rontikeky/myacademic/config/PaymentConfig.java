/*
 * Holds two public static string constants and has no behavior.
 */
package com.belnolia.rontikeky.myacademic.config;

public class PaymentConfig {
  public static final String MANDIRI = "0000000000000";
  public static final String AN = "Budi Santoso";
}
