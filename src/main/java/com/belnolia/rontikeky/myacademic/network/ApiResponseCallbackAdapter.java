/*
 * Empty generic class parameterised by T that declares no fields, constructors or methods.
 */
package com.belnolia.rontikeky.myacademic.network;

public class ApiResponseCallbackAdapter<T> {
}
