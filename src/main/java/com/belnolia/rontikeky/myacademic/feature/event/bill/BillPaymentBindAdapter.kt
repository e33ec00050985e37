/*
 * Data-binding adapters that format a booking's date, time range and rupiah fees into TextViews.
 * Each fee adapter shows "-" for null, "Rp 0" for zero, and otherwise "Rp " plus NumberFormatter's
 * thousand-separated value. The note adapter fills the note_bill_payment string with the sum of
 * unique code and booking fee and renders it as HTML.
 */
package com.belnolia.rontikeky.myacademic.feature.event.bill

import android.text.Html
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.belnolia.rontikeky.helper.ext.showTimeWithoutSecond
import com.belnolia.rontikeky.helper.formatter.DateConverter
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.util.NumberFormatter

@BindingAdapter("date", "start_time", "end_time")
fun showDateTime(view: TextView, date: String?, startTime: String?, endTime: String?) {
    // A null startTime or endTime hits !!, and any exception from DateConverter or
    // showTimeWithoutSecond also lands in the catch, so the view shows "-" and not a partial text.
    try {
        // The date is read as dd-MM-yyyy and written with the full month name, then joined with
        // the two times as "date, start - end".
        val dateFormatted = DateConverter.convertDateDynamic(date, "dd-MM-yyyy", "dd MMMM yyyy")
        val dateTime = "$dateFormatted, ${startTime!!.showTimeWithoutSecond()} - ${endTime!!.showTimeWithoutSecond()}"
        view.text = dateTime
    } catch (e: Exception) {
        view.text = "-"
    }
}

@BindingAdapter("booking_fee")
fun showBookingFee(view: TextView, bookingFee: Int?) {
    view.text = when {
        bookingFee == null -> "-"
        bookingFee != 0 -> "Rp ${NumberFormatter.thousandSeparator(bookingFee.toString())}"
        else -> "Rp 0"
    }
}

@BindingAdapter("booking_unique_code_fee")
fun showBookingUniqueCodeFee(view: TextView, uniqueCodeFee: Int?) {
    view.text = when {
        uniqueCodeFee == null -> "-"
        uniqueCodeFee != 0 -> "Rp ${NumberFormatter.thousandSeparator(uniqueCodeFee.toString())}"
        else -> "Rp 0"
    }
}

@BindingAdapter("booking_admin_fee")
fun showBookingAdminFee(view: TextView, adminFee: Int?) {
    view.text = when {
        adminFee == null -> "-"
        adminFee != 0 -> "Rp ${NumberFormatter.thousandSeparator(adminFee.toString())}"
        else -> "Rp 0"
    }
}

@BindingAdapter("unique_code", "booking_fee")
fun showBookingNote(view: TextView, uniqueCodeFee: Int?, bookingFee: Int?) {
    // Null inputs count as 0, so a unique code of 123 with a null fee gives "Rp 123". This sum
    // gets no thousand separator, unlike the other fee adapters.
    val note = view.context.getString(R.string.note_bill_payment, "Rp ${sumUniqueCodeAndBookingFee(uniqueCodeFee = uniqueCodeFee ?: 0, bookingFee = bookingFee ?: 0)}")
    view.text = Html.fromHtml(note)
}

fun sumUniqueCodeAndBookingFee(uniqueCodeFee: Int, bookingFee: Int): Int {
    return uniqueCodeFee + bookingFee
}
