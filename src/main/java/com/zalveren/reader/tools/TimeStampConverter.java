/*
 * Formats Unix timestamps given in seconds as dates, date ranges, relative "time ago" text from
 * plural resources, and mm:ss durations. Each date conversion multiplies seconds by 1000 before
 * building a Date; formats use the default locale except the full-timestamp fallback.
 */
package com.zalveren.reader.tools;

import android.app.Activity;
import android.content.res.Resources;

import com.zalveren.reader.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeStampConverter {

    private static final String TAG = TimeStampConverter.class.getSimpleName();

    public static String convertToDate(long timeStamp) {
        Date date = new Date(timeStamp * 1000);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());

        return dateFormat.format(date);
    }

    public static String convertToDate(long startTimeStamp, long endTimeStamp) {
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
        SimpleDateFormat monthAndDayFormat = new SimpleDateFormat("MM.dd", Locale.getDefault());
        SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());

        //exceptional cases
        if (startTimeStamp == 0) {
            // A start of 0 shows only the end date, and an end equal to Integer.MAX_VALUE shows
            // only the start date.
            return convertToDate(endTimeStamp);
        } else if (endTimeStamp == Integer.MAX_VALUE) {
            return convertToDate(startTimeStamp);
        }

        Date startDate = new Date(startTimeStamp * 1000);
        Date endDate = new Date(endTimeStamp * 1000);

        //if (year is different, start ~ end)
        if (!yearFormat.format(startDate).equals(yearFormat.format(endDate))) {
            return fullDateFormat.format(startDate) + "~" + fullDateFormat.format(endDate);
        }

        //if (year is same, month is different, start ~ month day)
        if (!monthFormat.format(startDate).equals(monthFormat.format(endDate))) {
            // Same year, different month: the end drops its year, giving yyyy.MM.dd~MM.dd.
            return fullDateFormat.format(startDate) + "~" + monthAndDayFormat.format(endDate);
        }

        //if (year is same, month is same, start ~ day)
        return fullDateFormat.format(startDate) + "~" + dayFormat.format(endDate);
    }

    public static String convertDataToReadable(long timeStampInSecond, Activity context) {
        // Difference in seconds; a timestamp in the future gives a negative diff and lands in the
        // first branch.
        long diff = (System.currentTimeMillis() / 1000) - timeStampInSecond;

        Resources resources = context.getResources();

        //less than 1 min
        if (diff < 60) {
            // Anything under 60 seconds, negatives included, reads as 1 minute rather than 0.
            return resources.getQuantityString(R.plurals.time_minute_before,
                    1, 1);
        }

        // less than 1 hr
        if (diff < 60 * 60) {
            // Integer division truncates, e.g. diff 125 gives 2 minutes.
            int minute = (int) diff / 60;
            return resources.getQuantityString(R.plurals.time_minute_before,
                    minute, minute);
        }

        // less than 1 day
        if (diff < 60 * 60 * 24) {
            // e.g. diff 7200 gives 7200 / 60 / 60 = 2 hours.
            int hour = ((int) diff / 60) / 60;
            return resources.getQuantityString(R.plurals.time_hour_before,
                    hour, hour);
        }

        // less than 1 week
        if (diff < 60 * 60 * 24 * 7) {
            // e.g. diff 200000 gives 200000 / 24 = 8333, / 60 = 138, / 60 = 2 days.
            int day = (((int) diff / 24) / 60) / 60;
            return resources.getQuantityString(R.plurals.time_day_before,
                    day, day);
        }

        // after 1 week
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.TAIWAN);

        // A week or older prints a full timestamp in a fixed Locale.TAIWAN format instead of
        // relative text.
        return dateFormat.format(new Date(timeStampInSecond * 1000));
    }

    public static String convertToMinute(int duration) {
        String timeStamp;
        // duration is in seconds
        int tempMinute = (duration % (3600)) / 60, tempSec = (duration % 60);
        // e.g. 3725 seconds gives 125 % ... = 2 minutes and 5 seconds, "02:05"; whole hours are
        // dropped by the modulo, and Locale.ROOT keeps ASCII digits.
        timeStamp = String.format(Locale.ROOT, "%02d:%02d", tempMinute, tempSec);

        return timeStamp;
    }
}
