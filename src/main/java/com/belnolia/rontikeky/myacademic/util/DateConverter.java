package com.belnolia.rontikeky.myacademic.util;

/**
 * The older name of helper.formatter.DateConverter, which holds the conversions.
 */
public class DateConverter extends com.belnolia.rontikeky.helper.formatter.DateConverter {
}
