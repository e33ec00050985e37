/*
 * Assigns each data-binding variable name an int id, with _all as 0.
 */
package com.belnolia.rontikeky.news;

public class BR {
  public static final int _all = 0;

  public static final int BillPayment = 1;

  public static final int ClickListener = 2;

  public static final int Model = 3;

  public static final int ViewModel = 4;
}
