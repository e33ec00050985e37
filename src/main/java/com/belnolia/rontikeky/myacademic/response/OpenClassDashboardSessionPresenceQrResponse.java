/*
 * Declares a class with no fields, so Gson parsing into it keeps nothing.
 */
package com.belnolia.rontikeky.myacademic.response;

public class OpenClassDashboardSessionPresenceQrResponse {
}
