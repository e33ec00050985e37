package com.belnolia.rontikeky.helper.network;

/**
 * The helper-module name of myacademic.network.CheckConnection, which holds the check.
 */
public class CheckConnection extends com.belnolia.rontikeky.myacademic.network.CheckConnection {
}
