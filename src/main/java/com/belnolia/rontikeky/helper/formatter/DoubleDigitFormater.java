/*
 * Turns a number into text of at least two digits. Values below 10 go through DecimalFormat("00"),
 * and all others through String.valueOf, so 7 gives "07", 0 gives "00", 12 gives "12" and 123
 * stays "123". Each of the four methods writes its own static field before returning it, so no
 * method depends on another.
 */
package com.belnolia.rontikeky.helper.formatter;

import java.text.DecimalFormat;

public class DoubleDigitFormater {

    /**
     * Each field holds only the last padded value of its method; no method reads these fields
     * before writing them.
     */
    private static String formattedMonth;
    private static String formattedDay;
    private static String formattedHours;
    private static String formattedMinutes;

    public static String monthDoubleDigit(int monthNumber){
        // The check includes negative numbers, which take the padded path too: -5 gives "-05".
        if (monthNumber < 10){
            formattedMonth = String.valueOf(new DecimalFormat("00").format(monthNumber));
        } else {
            return String.valueOf(monthNumber);
        }
        return formattedMonth;
    }

    public static String dayDoubleDigit(int dayNumber){
        if (dayNumber < 10){
            formattedDay = String.valueOf(new DecimalFormat("00").format(dayNumber));
        } else {
            return String.valueOf(dayNumber);
        }
        return formattedDay;
    }

    public static String hoursDoubleDigit(int hoursNumber){
        if (hoursNumber < 10){
            formattedHours = String.valueOf(new DecimalFormat("00").format(hoursNumber));
        } else {
            return String.valueOf(hoursNumber);
        }
        return formattedHours;
    }

    public static String minutesDoubleDigit(int minutesNumber){
        if (minutesNumber < 10){
            formattedMinutes = String.valueOf(new DecimalFormat("00").format(minutesNumber));
        } else {
            return String.valueOf(minutesNumber);
        }
        return formattedMinutes;
    }

}
