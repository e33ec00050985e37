/*
 * Data-binding adapters that fill a TextView either with a promotion's date range or with plain
 * text taken from an HTML description.
 */
package com.belnolia.rontikeky.promotion.util

import android.os.Build
import android.text.Html
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.belnolia.rontikeky.helper.formatter.DateConverter
import com.belnolia.rontikeky.promotion.R

/**
 * Runs when a layout binds both attributes. It concatenates the applies_from string, the converted
 * start date, the until string and the converted end date, adding no spaces of its own.
 */
@BindingAdapter("startDate", "endDate")
fun showFormatedDate(view: TextView, startDate: String?, endDate: String?) {
    view.text =
        view.context.getString(R.string.applies_from) + DateConverter.convertDateDynamic(startDate, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy") +
                view.context.getString(R.string.until) + DateConverter.convertDateDynamic(endDate, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy")
}

@BindingAdapter("formattedDesc")
fun showDescription(view: TextView, formattedDesc: String?){
    // The flags overload of Html.fromHtml exists only from API 24 (N), so older devices use the
    // one-argument form. toString drops the styling spans.
    view.text = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Html.fromHtml(formattedDesc, Html.FROM_HTML_MODE_LEGACY).toString()
    else
        Html.fromHtml(formattedDesc).toString()
}
