/*
 * Builds a code by joining the title, the current local time as the year plus two-digit month,
 * day, hour, minute and second, and the uid, with no separators.
 */
package com.pelvebex.base.utils;

import java.util.Calendar;

public class Util {

    public static String getNewCode(String title,String uid){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar.MONTH counts from 0, so 1 is added; HOUR is the 12-hour field, running 0 to 11.
        int month = (calendar.get(Calendar.MONTH) + 1);
        int date = calendar.get(Calendar.DATE);
        int year = calendar.get(Calendar.YEAR);
        int hour= calendar.get(Calendar.HOUR);
        int minute= calendar.get(Calendar.MINUTE);
        int second=calendar.get(Calendar.SECOND);
        String monthStr="",dateStr="",hourStr="",minuteStr="",secondStr="";
        if (month < 10){
            monthStr= "0"+month;
        }else {
            monthStr=month+"";
        }
        if (date < 10){
            dateStr= "0"+date;
        }else {
            dateStr=date+"";
        }
        if (hour < 10){
            hourStr= "0"+hour;
        }else {
            hourStr=hour+"";
        }
        if (minute < 10){
            minuteStr= "0"+minute;
        }else {
            minuteStr=minute+"";
        }

        if (second < 10){
            secondStr= "0"+second;
        }else {
            secondStr=second+"";
        }

        // Example: title "T", month 3, day 5, hour 3, minute 7, second 9 and uid "u" give "T", the
        // four-digit year, "0305030709", then "u".
        String code = title+year + monthStr + dateStr+hourStr+minuteStr+secondStr+uid;
        return code;
    }
}
