/*
 * Empty class with no members; nothing in it runs.
 */
package com.belnolia.rontikeky.myacademic;

public class DataBindingTriggerClass {
}
