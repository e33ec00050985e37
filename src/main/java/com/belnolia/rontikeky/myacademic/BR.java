package com.belnolia.rontikeky.myacademic;

/**
 * A class containing data binding-related constants.
 *
 * This class is used for Data Binding runtime setup. Most apps shouldn't use any members directly.
 */
public class BR {
  /**
   * _all (0) stands for every bindable property; named variables take ids from 1 upward.
   */
  public static final int _all = 0;

  public static final int BillPayment = 1;

  public static final int ClickListener = 2;

  public static final int Model = 3;

  public static final int ViewModel = 4;
}
