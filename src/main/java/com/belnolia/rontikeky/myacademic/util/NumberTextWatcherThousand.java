package com.belnolia.rontikeky.myacademic.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Groups the digits typed into an amount field with commas, e.g. "1500000" shows as "1,500,000".
 * trimCommaOfString gives the plain digits back.
 */
public class NumberTextWatcherThousand implements TextWatcher {

    private final EditText editText;
    private final DecimalFormat format = new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US));

    public NumberTextWatcherThousand(EditText editText) {
        this.editText = editText;
    }

    public static String trimCommaOfString(String string) {
        return string.replace(",", "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = trimCommaOfString(s.toString());
        if (digits.isEmpty()) return;
        // The listener is detached while the text is rewritten, so the rewrite does not re-enter.
        editText.removeTextChangedListener(this);
        try {
            String formatted = format.format(Long.parseLong(digits));
            editText.setText(formatted);
            editText.setSelection(formatted.length());
        } catch (NumberFormatException e) {
            // non-numeric input is left as typed
        }
        editText.addTextChangedListener(this);
    }
}
