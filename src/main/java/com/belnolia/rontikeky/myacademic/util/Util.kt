/*
 * Helpers that show or hide a View and decode OkHttp error bodies, either as a JSON message string
 * or as a Gson-mapped ErrorResponse.
 */
package com.belnolia.rontikeky.myacademic.util

import android.view.View
import com.google.gson.Gson
import com.belnolia.rontikeky.myacademic.response.ErrorResponse
import com.belnolia.rontikeky.myacademic.response.Errors
import okhttp3.ResponseBody
import org.json.JSONObject

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

/**
 * The extension already compiles to a static setVisible(View), so this overload needs a different
 * JVM name to avoid a clash.
 */
@JvmName("setVisibleView")
fun setVisible(view: View) = view.setVisible()

@JvmName("setGoneView")
fun setGone(view: View) = view.setGone()

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun decodeErroMessage(body: ResponseBody?): String {
    // string() consumes the body, so one ResponseBody can be decoded by only one of these
    // functions.
    val json = body?.string()
    val jsonObjFromErrorBody = JSONObject(json)
    return jsonObjFromErrorBody.getString("message")
}

fun decodeValidationMessage(body: ResponseBody?): Errors? {
    val message = body?.string()
    val response = Gson().fromJson(message, ErrorResponse::class.java)
    return response.errors
}

@JvmName("decodeErroMessageOf")
fun ResponseBody?.decodeErroMessage() = decodeErroMessage(this)

@JvmName("decodeValidationMessageOf")
fun ResponseBody?.decodeValidationMessage(): Errors = decodeValidationMessage(this)!!

fun decodeValidationMessageV2(body: ResponseBody?): ErrorResponse {
    val message = body?.string()
    val response = Gson().fromJson(message, ErrorResponse::class.java)
    return response
}
