/*
 * Reads error text out of a JSON HTTP body; the nullable extensions pass the body to same-named
 * functions.
 */
package com.belnolia.rontikeky.helper.json

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * string() consumes the body, and getString throws JSONException when the key is absent.
 */
fun ResponseBody.decodeToString(key: String = "message"): String =
    JSONObject(this.string()).getString(key)

fun ResponseBody?.decodeErroMessage() = decodeErroMessage(this)

fun ResponseBody?.decodeValidationMessage() = decodeValidationMessage(this)
