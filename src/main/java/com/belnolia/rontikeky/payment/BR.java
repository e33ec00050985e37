/*
 * Integer ids naming the data-binding variables, with _all as id 0.
 */
package com.belnolia.rontikeky.payment;

public class BR {
    public static final int _all = 0;
    public static final int BillPayment = 1;
    public static final int ClickListener = 2;
    public static final int Model = 3;
    public static final int ViewModel = 4;
}
