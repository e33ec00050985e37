package com.belnolia.rontikeky.helper.formatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateConverter {

    /**
     * Parses datePassed with dateFormatNow and rewrites it with dateFormatToneed, both in the
     * Indonesian locale, so month and day names come out in Indonesian. For example, "2019-03-05"
     * with "yyyy-MM-dd" to "dd MMMM yyyy" gives "05 Maret 2019". Returns "" if parsing fails.
     */
    public static String convertDateDynamic(String datePassed , String dateFormatNow, String dateFormatToneed) {
        Locale id = new Locale("id", "ID");
        String dateAfterConvert = "";

        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat(dateFormatNow, id);
            Date date;
            SimpleDateFormat sdf2;
            date = sdf1.parse(datePassed);
            sdf2 = new SimpleDateFormat(dateFormatToneed, id);
            dateAfterConvert = sdf2.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateAfterConvert;
    }

    /**
     * Uses the default locale and time zone. Returns 0 when parsing fails.
     */
    public static long convertDateToTimeMillis(String createdTime, String dateFormat){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        long milliSecond = 0;
        try {
            Date date = simpleDateFormat.parse(createdTime);
            milliSecond = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliSecond;
    }

    /**
     * This tools used to reduce countdown timer in each iteration
     */
    public static long getCountdown(long limitPayTime){
        long currentTimeInMilliSecond = System.currentTimeMillis();
        // remaining time until the limit is reached
        return limitPayTime - currentTimeInMilliSecond;
    }

    /**
     * Same as time: a string that does not parse gives the current time.
     */
    public static Date convertToDate(String date, String dateFormat){
        return time(date, dateFormat);
    }

    /**
     * A yyyy-MM-dd date as "dd MMMM yyyy" in Indonesian; "" if it does not parse.
     */
    public static String convertDate(String date){
        return convertDateDynamic(date, "yyyy-MM-dd", "dd MMMM yyyy");
    }

    /**
     * Falls back to the current time if the string does not parse.
     */
    public static Date time(String time, String dateFormat){
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date timeValue = new Date();
        try {
            timeValue = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeValue;
    }
}
