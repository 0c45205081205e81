/*
 * Static helpers that read the device clock through Calendar and format it with SimpleDateFormat
 * patterns in the default locale and time zone. A converter reparses a date string from one
 * pattern into another. getNewSystemDate takes its value from the server date stored in
 * SharedValues, passed through convertDate, rather than from the clock.
 */
package com.sydabex.preschool.newteacher.bus.support;

import android.content.Context;

import com.sydabex.preschool.newteacher.support.SharedValues;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SystemDate {

    /**
     * Month first, slash separated, four-digit year; this is the same pattern getNewSystemDate
     * expects for the stored server date.
     */
    public static String getSystemDate() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        return dateFormat.format(cal.getTime()).toString();
    }

    public static String getDateAndTime() {
        Calendar cal = Calendar.getInstance();
        // "HH" is the 24-hour clock, since this pattern has no AM/PM marker: 13:05 prints as 13:05.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return dateFormat.format(cal.getTime()).toString();

    }

    /**
     * Same fields as getDateAndTime but on the 12-hour clock with a marker, so 13:05 prints as
     * 01:05 followed by the locale's PM text.
     */
    public static String getDateAndTimeNew() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
        return dateFormat.format(cal.getTime()).toString();

    }

    // Returns the stored server date, reformatted from MM/dd/yyyy to yyyy-MM-dd.
    public static String getNewSystemDate(Context context) {
        SharedValues sharedValues = SharedValues.getInstance(context);
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String format = sdf.format(cal.getTime());
        // convertDate returns null if the stored value is missing or not in MM/dd/yyyy form, so
        // callers get null instead of an exception.
        return SystemDate.convertDate(sharedValues.getData(SharedValues.serverDate), "MM/dd/yyyy", "yyyy-MM-dd");
    }

    public static String getSystemTime() {
        String generatedTime = null;
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm:ss a");
        generatedTime = dateFormat.format(cal.getTime()).toString();

        // The pattern puts one space between the time and the marker, so index 0 holds hh:mm:ss,
        // seconds included, and index 1 holds the marker.
        String[] currentTime = generatedTime.split(" ");
        String period = null;

        // Any marker containing the letter a in either case becomes AM and everything else becomes
        // PM; with English markers "AM" matches and "PM" does not, so 01:05:09 PM stays 01:05:09
        // PM.
        if (currentTime[1].contains("a") || currentTime[1].contains("A")) {
            period = "AM";
        } else {
            period = "PM";
        }
        generatedTime = currentTime[0] + " " + period;

        return generatedTime;
    }
    /**
     * Parses dateString with the first pattern and formats the result with the second. Any
     * failure, including null input or an invalid pattern, prints the trace and falls through to
     * return null.
     */
    public static String convertDate(String dateString,String dateFormat,String toFormat) {
        String format = null;
        try {
            SimpleDateFormat formatFrom = new SimpleDateFormat(dateFormat);
            SimpleDateFormat fomatTo = new SimpleDateFormat(toFormat);
            Date date = formatFrom.parse(dateString);
            return fomatTo.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return format;
    }
}
