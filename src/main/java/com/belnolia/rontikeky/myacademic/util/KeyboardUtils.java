package com.belnolia.rontikeky.myacademic.util;

/**
 * The older name of helper.keyboard.KeyboardUtils, which holds the logic.
 */
public class KeyboardUtils extends com.belnolia.rontikeky.helper.keyboard.KeyboardUtils {
}
