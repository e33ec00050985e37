package com.belnolia.rontikeky.myacademic.util;

/**
 * The older name of helper.formatter.NumberFormatter, which holds the formatting.
 */
public class NumberFormatter extends com.belnolia.rontikeky.helper.formatter.NumberFormatter {
}
