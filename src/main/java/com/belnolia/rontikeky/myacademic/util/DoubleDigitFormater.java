package com.belnolia.rontikeky.myacademic.util;

/**
 * The older name of helper.formatter.DoubleDigitFormater, which holds the padding.
 */
public class DoubleDigitFormater extends com.belnolia.rontikeky.helper.formatter.DoubleDigitFormater {
}
