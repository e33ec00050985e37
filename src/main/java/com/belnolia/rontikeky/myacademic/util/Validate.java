/*
 * Static helpers that check form input and compare calendar dates, keeping no state beyond a few
 * static fields, one of them a Matcher reused across calls. The string checks (digits only, email
 * pattern, phone length, password length and confirmation, URL syntax) each return a boolean and
 * do not depend on each other. The date methods format the current moment with a pattern and parse
 * it back to drop the parts that pattern omits. They parse the caller's string with the same
 * pattern and map Date.compareTo to -1, 0 or 1. presenceNotOpenYet adds an end-time check on the
 * event day and shows a Toast on every path that returns false.
 */
package com.belnolia.rontikeky.myacademic.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import com.belnolia.rontikeky.myacademic.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validate {

    /**
     * Android's built-in email pattern, compiled once and shared by every call to validateEmail.
     */
    private static Pattern pattern = Patterns.EMAIL_ADDRESS;
    /**
     * Holds the last matcher created; validateEmail overwrites it on each call before reading it,
     * so its value between calls carries nothing.
     */
    private static Matcher matcher;
    /**
     * Anchored at both ends; the * also lets zero digits match, so a string that is empty after
     * trimming passes.
     */
    private static String regexStr = "^[0-9]*$";
    private static String TAG = "VALIDATE";

    /**
     * Example: " 0123 " trims to "0123" and returns true, while "12a" returns false. A null
     * argument throws NullPointerException at trim.
     */
    public static boolean isNumber(String phone) {
        return phone
                .trim()   // Remove leading/trailing whitespaces
                .matches(regexStr); // Call String.matches()
    }

    public static boolean validateEmail(String email) {

        // TextUtils.isEmpty covers both null and zero length, so neither reaches the matcher.
        if (TextUtils.isEmpty(email)) {
            return false;
        } else {
            matcher = pattern.matcher(email);
            // matches() requires the whole string to fit the pattern, not just some part of it.
            return matcher.matches();
        }
    }

    public static boolean validatePhone(String phone) {

        // Counts every character, digit or not, against 10 to 15 inclusive: 9 characters fail, 15
        // pass, 16 fail. Content is checked separately by isNumber. Null throws
        // NullPointerException.
        return (phone.length() >= 10 && phone.length() <= 15);
    }

    public static boolean isPasswordSecure(String password) {

        // Strictly more than five, so six characters is the shortest accepted length and "abcde"
        // is rejected.
        return (password.length() > 5);
    }

    /**
     * The comparison is case-sensitive, so "Secret1" and "secret1" do not count as matching.
     */
    public static boolean isPasswordRelavant(String password, String passwordConfirmation) {

        // A null confirmation gives false; a null password throws NullPointerException.
        return (password.equals(passwordConfirmation));
    }

    public static boolean isValidURL(String urlStr) {

        try {

            // Only checks that the string parses and names a protocol the runtime knows, such as
            // http or https; nothing is fetched. A string with no scheme in front fails.
            URL url = new URL(urlStr);
            return true;
        } catch (MalformedURLException e) {

            return false;
        }
    }

    /**
     * Returns -1 when today is before targetDate, 0 when both give the same formatted date and 1
     * when today is later. Formatting and re-parsing the current moment cuts it to the precision
     * of targetDateFormat. With yyyy-MM-dd the time of day is dropped, so any hour of the target
     * day gives 0.
     */
    public static int validateDateCompareWithCurrentDate(Context context, String targetDate, String targetDateFormat, String targetTimeFormat) {
        Date curDate = Calendar.getInstance().getTime();
        SimpleDateFormat formatDate = new SimpleDateFormat(targetDateFormat);
        SimpleDateFormat formatTime = new SimpleDateFormat(targetTimeFormat);
        String date = formatDate.format(curDate);
        String time = formatTime.format(curDate);


        Date currentDate = new Date();
        Date currentTime = new Date();
        Date currentDate_1 = new Date();
        Date currentTime_1 = new Date();
        // If a parse fails, the stack trace is printed and that variable keeps the moment it was
        // created at, and the comparison below still runs.
        try {
            currentDate = formatDate.parse(date);
            currentTime = formatTime.parse(time);
            currentDate_1 = formatDate.parse(targetDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Date.compareTo returns exactly -1, 0 or 1, so these three branches cover every result.
        if (currentDate.compareTo(currentDate_1) == -1) {
            return -1;
        } else if (currentDate.compareTo(currentDate_1) == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Both strings are parsed with the same pattern: -1 means targetDate1 is earlier, 0 equal, 1
     * later. If the pattern includes a time, full instants are compared rather than days.
     */
    public static int validateDateCompareBetweenDate(Context context, String targetDate1, String targetDate2, String targetDateFormat, String targetTimeFormat) {

        SimpleDateFormat formatDate = new SimpleDateFormat(targetDateFormat);

        Date currentDate = new Date();
        Date currentDate_1 = new Date();
        try {
            currentDate = formatDate.parse(targetDate1);
            currentDate_1 = formatDate.parse(targetDate2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (currentDate.compareTo(currentDate_1) == -1) {
            return -1;
        } else if (currentDate.compareTo(currentDate_1) == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Compares today and the current time with the event date (yyyy-MM-dd) and end time
     * (HH:mm:ss). Both times parse onto the same default day, so only the time of day counts.
     * Toast.makeText needs a thread with a Looper, such as the main thread.
     */
    public static boolean presenceNotOpenYet(Context context, String date, String jamBerakhirEvent, int statusAction) {
        Date curDate = Calendar.getInstance().getTime();
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm:ss");
        String stringCurrentDate = formatDate.format(curDate);
        String stringCurrentTime = formatTime.format(curDate);
        Date currentDate = new Date();
        Date currentTime = new Date();
        Date eventDate = new Date();
        Date eventTime = new Date();
        try {
            currentDate = formatDate.parse(stringCurrentDate);
            currentTime = formatTime.parse(stringCurrentTime);
            eventDate = formatDate.parse(date);
            eventTime = formatTime.parse(jamBerakhirEvent);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // With statusAction 0, true comes only on the event date up to and including the end time.
        // Before or after that date, or past the end time, a warning Toast is shown and false
        // returned.
        if (statusAction == 0) {
            if (currentDate.compareTo(eventDate) == -1) {
                Log.d(TAG, "registrationIsClosed: Masih");
                Toast.makeText(context, context.getResources().getString(R.string.warning_date_presence_event), Toast.LENGTH_SHORT).show();

                return false;
            } else if (currentDate.compareTo(eventDate) == 0) {
                Log.d(TAG, "registrationIsClosed: Sedang berlangsung");
                // compareTo gives 1 only when strictly later, so with an end time of 17:00:00 a
                // current time of 17:00:00 returns true and 17:00:01 returns false.
                if (currentTime.compareTo(eventTime) == 1) {
                    Log.d(TAG, "registrationIsClosed: Jam sudah lewat");
                    Toast.makeText(context, context.getResources().getString(R.string.warning_presence_is_over), Toast.LENGTH_SHORT).show();

                    return false;
                } else {

                    return true;
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.warning_presence_is_over), Toast.LENGTH_SHORT).show();
                Log.d(TAG, "registrationIsClosed: Lewat");
                return false;
            }
        } else {
            // Any other statusAction also accepts every day before the event date, without a
            // Toast. The same-day and later rules match the 0 branch but show their own messages.
            if (currentDate.compareTo(eventDate) == -1) {
                Log.d(TAG, "registrationIsClosed: Masih");

                return true;
            } else if (currentDate.compareTo(eventDate) == 0) {
                Log.d(TAG, "registrationIsClosed: Sedang berlangsung");
                if (currentTime.compareTo(eventTime) == 1) {
                    Log.d(TAG, "registrationIsClosed: Jam sudah lewat");
                    Toast.makeText(context, context.getResources().getString(R.string.message_warning_ots_registration_time_over), Toast.LENGTH_SHORT).show();

                    return false;
                } else {

                    return true;
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.message_warning_ots_registration_date_over), Toast.LENGTH_SHORT).show();
                Log.d(TAG, "registrationIsClosed: Lewat");
                return false;
            }
        }


    }

    /**
     * Works like validateDateCompareWithCurrentDate with the pattern fixed to yyyy-MM-dd: -1 when
     * targetDate is a later day than today, 0 on the same day, 1 when it is an earlier day.
     */
    public static int dateCompareWithCurrentDate(String targetDate) {
        Date curDate = Calendar.getInstance().getTime();
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm:ss");
        String date = formatDate.format(curDate);
        String time = formatTime.format(curDate);


        Date currentDate = new Date();
        Date currentTime = new Date();
        Date currentDate_1 = new Date();
        Date currentTime_1 = new Date();
        try {
            currentDate = formatDate.parse(date);
            currentTime = formatTime.parse(time);
            currentDate_1 = formatDate.parse(targetDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (currentDate.compareTo(currentDate_1) == -1) {
            return -1;
        } else if (currentDate.compareTo(currentDate_1) == 0) {
            return 0;
        } else {
            return 1;
        }
    }
}
