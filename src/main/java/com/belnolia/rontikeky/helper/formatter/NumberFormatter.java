/*
 * Formats digit strings with thousands grouping, either in place in an editable text or as a
 * returned string.
 */
package com.belnolia.rontikeky.helper.formatter;

import android.text.Editable;

import java.util.Locale;

public class NumberFormatter {

    public static void afterTextChanged(Editable s) {
        try {
            // Strips commas and dots, then regroups by the default locale. For example, "12345"
            // becomes "12,345" where the comma is the separator. Empty or non-digit text, or a
            // value beyond the long range, throws and is ignored.
            String formatted = String.format("%,d", Long.parseLong(s.toString().replaceAll("[,.]", "")));
            // Replacing the text fires text-change callbacks again; on that pass the text already
            // matches, so the loop stops.
            if (!formatted.equals(s.toString())) {
                s.replace(0, s.length(), formatted);
            }
        } catch (NumberFormatException nfe) {
            // non-numeric input is ignored
        }
    }

    public static String thousandSeparator(String value){
        // Always groups with US commas and then swaps them for dots, so "1500000" gives
        // "1.500.000". Non-numeric input throws NumberFormatException here, since nothing catches
        // it.
        String formatted = String.format(Locale.US, "%,d", Integer.parseInt(value));
        return formatted.replace(',', '.');
    }
}
