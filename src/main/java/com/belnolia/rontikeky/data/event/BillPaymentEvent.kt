package com.belnolia.rontikeky.data.event

import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Parses date with the currentDateFormatActual pattern and reformats it with
 * targetDateFormatActual, or returns null if it cannot be parsed. The Indonesian locale makes
 * month and day names in the output Indonesian. An invalid pattern throws rather than returning
 * null.
 */
fun convertDateDynamic(date:String,currentDateFormatActual:String,targetDateFormatActual:String): String? {
    val locale = Locale("id", "ID")

// Format Tanggal sebelum dikonversi
    val currentDateFormat = SimpleDateFormat(currentDateFormatActual, locale)

// Format Tanggal yang diinginkan
    val targetDateFormat = SimpleDateFormat(targetDateFormatActual, locale)

// Tanggal awal (string)
    val inputDateString = date

// Fungsi konversi tanggal
    fun convertDate(inputDate: String): String? {
        // Only a ParseException becomes null. A text with extra characters after a valid date
        // still parses, because parsing stops once the pattern is matched.
        return try {
            // Parsing tanggal awal
            val date = currentDateFormat.parse(inputDate)

            // Konversi ke format yang diinginkan
            targetDateFormat.format(date)
        } catch (e: ParseException) {
            // Handle jika ada kesalahan parsing tanggal
            e.printStackTrace()
            null
        }
    }

// Konversi tanggal
    val convertedDate = convertDate(inputDateString)
    return convertedDate
}
data class BillPaymentEvent(
    @SerializedName("data")
    val `data`: List<DataBillPaymentEvent>,
)
