/*
 * Five public int constants numbered from 0 in declaration order. Callers inline their values at
 * compile time.
 */
package com.belnolia.rontikeky.helper;

public class BR {
    public static final int _all = 0;
    public static final int BillPayment = 1;
    public static final int ClickListener = 2;
    public static final int Model = 3;
    public static final int ViewModel = 4;
}
