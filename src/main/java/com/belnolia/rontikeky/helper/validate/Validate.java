package com.belnolia.rontikeky.helper.validate;

/**
 * The helper-module name of myacademic.util.Validate, which holds the checks.
 */
public class Validate extends com.belnolia.rontikeky.myacademic.util.Validate {
}
