/*
 * Turns a push-notification destination code and its data map into an Intent for the matching
 * screen, without starting it. manageNotification switches on the destination string. For screens
 * that need ids or a slug, it reads the "data" entry, a JSON string, parses it through
 * parsingStringJsonToObject, and copies chosen fields into extras under the key names each target
 * screen uses. Destinations not listed fall through to MainActivity. The object holds no state, so
 * calls are independent and may come in any order.
 */
package com.belnolia.rontikeky.myacademic.config.notification

import android.content.Context
import android.content.Intent
import com.belnolia.rontikeky.myacademic.feature.common.notification.NotificationActivity
import com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventActivity
import com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp
import com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassdetail.OpenClassDetailActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity
import com.belnolia.rontikeky.myacademic.feature.ticket.event.EventTicketActivity
import com.belnolia.rontikeky.payment.ui.billpayment.BillPaymentActivtiy
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredActivity
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentStatusActivity
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaActivity
import com.belnolia.rontikeky.payment.ui.cart.CartActivity
import org.json.JSONObject

object NotificationDestinationHelper {

    /**
     * Returns a new Intent that the caller still has to launch; context only fixes the component,
     * and no flags are set. A null data map, or one without "data", leaves every extra null rather
     * than failing.
     */
    fun manageNotification(context: Context, destination: String, data: Map<String, String>?): Intent {

        // Only the "data" entry is consulted; any other keys in the map are ignored.
        val dataFromNotification = data?.get("data")

        return when (destination) {
            "OPEN_ACTIVITY_PAYMENT_VA_WAITING_PAYMENT" -> {
                // The JSON is parsed once per field, so this branch parses the same string twice.
                // If parsing fails, the ?. call gives null. A well-formed object lacking
                // id_booking, however, makes getString throw JSONException, which is not caught
                // here and reaches the caller.
                val bookingId: String? = if (dataFromNotification != null) {
                    val jsonObject: JSONObject? = parsingStringJsonToObject(dataFromNotification)
                    // On Android, getString coerces non-string values, so {"id_booking": 42}
                    // yields "42".
                    jsonObject?.getString("id_booking")
                } else null

                val checkout = if (dataFromNotification != null) {
                    val jsonObject: JSONObject? = parsingStringJsonToObject(dataFromNotification)
                    jsonObject?.getString("id_checkout")
                } else null

                // This screen reads the booking under "bookingId" and the checkout under
                // "BillPaymentVaKey". The other payment screens use different key names, so each
                // key has to match what its own target reads.
                Intent(
                    context,
                    BillPaymentVaActivity::class.java
                ).apply {
                    putExtra("bookingId", bookingId)
                    putExtra("BillPaymentVaKey", checkout)
                }
            }
            "OPEN_ACTIVITY_PAYMENT_VA_PAID" -> {
                // Example: data = {"data": "{\"id_checkout\":\"C7\"}"} gives an Intent for
                // BillPaymentStatusActivity carrying checkout_id_string = "C7".
                val checkout: String? = if (dataFromNotification != null) {
                    val jsonObject: JSONObject? = parsingStringJsonToObject(dataFromNotification)
                    jsonObject?.getString("id_checkout")
                } else null
                Intent(
                    context,
                    BillPaymentStatusActivity::class.java
                ).apply {
                    putExtra("checkout_id_string", checkout)
                }
            }
            "OPEN_ACTIVITY_PAYMENT_VA_EXPIRED" -> {
                val checkout: String? = if (dataFromNotification != null) {
                    val jsonObject: JSONObject? = parsingStringJsonToObject(dataFromNotification)
                    jsonObject?.getString("id_checkout")
                } else null
                Intent(
                    context,
                    BillPaymentExpiredActivity::class.java
                ).apply {
                    putExtra("checkout_id_string", checkout)

                }
            }
            "OPEN_ACTIVITY_PAYMENT_VA_CANCELED" -> {
                val checkout: String? = if (dataFromNotification != null) {
                    val jsonObject: JSONObject? = parsingStringJsonToObject(dataFromNotification)
                    jsonObject?.getString("id_checkout")
                } else null
                Intent(
                    context,
                    BillPaymentExpiredActivity::class.java
                ).apply {
                    putExtra("checkout_id_string", checkout)
                    // Cancellation reuses the expired-payment screen; this boolean is the only
                    // difference from the EXPIRED branch.
                    putExtra("is_booking_canceled", true)
                }
            }
            "OPEN_ACTIVITY_PAYMENT_MANUAL" -> {
                val bookingId = if (dataFromNotification != null) {
                    val jsonObject: JSONObject? = parsingStringJsonToObject(dataFromNotification)
                    jsonObject?.getString("id_booking")
                } else null

                val checkout = if (dataFromNotification != null) {
                    val jsonObject: JSONObject? = parsingStringJsonToObject(dataFromNotification)
                    jsonObject?.getString("id_checkout")
                } else null

                Intent(
                    context,
                    BillPaymentEventActivity::class.java
                ).apply {
                    putExtra("id_booking_key", bookingId)
                    putExtra("id_checkout_key", checkout)
                    // Passed as the String "0", not an Int, so it has to be read back with a
                    // String getter.
                    putExtra("id_confirmation_count", "0")
                }
            }
            "OPEN_ACTIVITY_TICKET_ISSUED" -> {
                val bookingId = if (dataFromNotification != null) {
                    val jsonObject: JSONObject? = parsingStringJsonToObject(dataFromNotification)
                    jsonObject?.getString("id_booking")
                } else null

                // The participant id comes from the id_peserta field and is sent on as
                // id_participant.
                val participantId = if (dataFromNotification != null) {
                    val jsonObject: JSONObject? = parsingStringJsonToObject(dataFromNotification)
                    jsonObject?.getString("id_peserta")
                } else null

                Intent(
                    context,
                    EventTicketActivity::class.java
                ).apply {
                    putExtra("id_booking_key", bookingId)
                    putExtra("id_participant", participantId)
                }
            }
            "OPEN_ACTIVITY_CHOOSE_PAYMENT_METHOD" -> {
                val bookingId = if (dataFromNotification != null) {
                    val jsonObject: JSONObject? = parsingStringJsonToObject(dataFromNotification)
                    jsonObject?.getString("id_booking")
                } else null

                Intent(
                    context,
                    BillPaymentActivtiy::class.java
                ).apply {
                    putExtra("id_booking_key", bookingId)
                    putExtra("id_confirmation_count", "0")
                }
            }
            "OPEN_ACTIVITY_OP_DETAIL" -> {
                // A missing slug throws, like the other getString calls, while malformed JSON
                // instead gives a null slug.
                val slug: String? = if (dataFromNotification != null) {
                    parsingStringJsonToObject(dataFromNotification)?.getString("slug")
                } else null

                // The open-class and event detail screens both take the slug under SLUG_TOP_EVENT,
                // while scholarship detail uses slug_key.
                Intent(context, OpenClassDetailActivity::class.java).putExtra("SLUG_TOP_EVENT", slug)
            }
            "OPEN_ACTIVITY_SCHOLARSHIP_DETAIL" -> {
                val slug: String? = if (dataFromNotification != null) {
                    parsingStringJsonToObject(dataFromNotification)?.getString("slug")
                } else null
                Intent(context, ScholarshipDetailActivity::class.java).apply { putExtra("slug_key", slug) }
            }
            "OPEN_ACTIVITY_EVENT_DETAIL" -> {
                val slug: String? = if (dataFromNotification != null) {
                    parsingStringJsonToObject(dataFromNotification)?.getString("slug")
                } else null
                Intent(context, DetailEventActivityRevamp::class.java).apply { putExtra("SLUG_TOP_EVENT", slug) }
            }
            "OPEN_ACTIVITY_CART" -> {
                // The cart and the notification list need no payload, so the data map is not read
                // for them.
                Intent(context, CartActivity::class.java)
            }
            "OPEN_ACTIVITY_NOTIFICATION_DETAIL" -> {
                Intent(context, NotificationActivity::class.java)
            }
            else -> {
                // Any destination not matched above opens MainActivity with no extras, so an
                // unknown code still yields a usable Intent.
                Intent(context, MainActivity::class.java)
            }
        }
    }

    /**
     * Wraps JSONObject construction so that malformed or non-object text, such as "[1]", yields
     * null instead of an exception; callers chain ?. on the result.
     */
    private fun parsingStringJsonToObject(json: String): JSONObject? {
        try {
            return JSONObject(json)
        } catch (exception: Exception) {
            // invalid JSON yields null
        }
        return null
    }
}
