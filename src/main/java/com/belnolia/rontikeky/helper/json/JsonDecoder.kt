/*
 * Turns an error response body into messages, using org.json for single-field lookups and Gson to
 * map the whole body to ErrorResponse. Each function reads the body with string(), which consumes
 * it, so only one of them can be called per body.
 */
package com.belnolia.rontikeky.helper.json

import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

@Throws(IOException::class, JSONException::class)
fun decodeErroMessage(body: ResponseBody?) = JSONObject(body?.string()).getString("message")

@Throws(IOException::class)
fun decodeValidationMessage(body: ResponseBody?): Errors = Gson().fromJson(body?.string(), ErrorResponse::class.java).errors

@Throws(IOException::class)
fun decodeValidationMessageV2(body: ResponseBody?): ErrorResponse = Gson().fromJson(body?.string(), ErrorResponse::class.java)

/**
 * Returns the first message in the "errors" array under key; throws JSONException if errors, key
 * or index 0 is absent.
 */
@Throws(IOException::class, JSONException::class)
fun decodeValidationMessageMap(body: ResponseBody?, key: String) = JSONObject(body?.string())
    .getJSONObject("errors")
    .getJSONArray(key)
    .getString(0)!!
