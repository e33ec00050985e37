/*
 * Empty class that declares no fields, constructors or methods.
 */
package com.belnolia.rontikeky.myacademic.request;

public class EventRequest {
}
