/*
 * Formats, parses and shifts dates, and builds readable durations and relative-time labels. The
 * format* methods reuse the static SimpleDateFormat fields, while methods that take a pattern
 * create a new formatter on each call. All calendar work goes through Calendar.getInstance() and
 * SimpleDateFormat, so results follow the device's default time zone and locale. Parse failures
 * are caught: parseTimeMillis and buildDate fall back to the current time, reformatDate to "" and
 * monthsBetween to 0.
 */
package app.helpers;

import android.util.Log;

import app.constants.AppConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static SimpleDateFormat CN_DATE_FORMAT = new SimpleDateFormat(AppConstants.DATE_FORMAT_CN);
    public static SimpleDateFormat CN_YEAR_MONTH_FORMAT = new SimpleDateFormat("yyyy年MM");
    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(AppConstants.DATE_FORMAT);
    public static SimpleDateFormat MONTH_DAY_FORMAT = new SimpleDateFormat("MM-dd");
    public static SimpleDateFormat YEAR_FORMAT = new SimpleDateFormat("yyyy");
    public static SimpleDateFormat YEAR_MONTH_FORMAT = new SimpleDateFormat("yyyy-MM");

    /**
     * Values 0 to 9 are padded to two digits, e.g. 7 gives "07"; 10 and above, and any negative
     * value, come back unchanged, so -3 stays "-3".
     */
    public static String padTwoDigits(int value) {
        if (value < 0 || value >= 10) {
            return String.valueOf(value);
        }
        return "0" + value;
    }

    public static long parseTimeMillis(String text, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            // Any exception, including text that does not match pattern, yields the current time,
            // so a caller cannot tell a failed parse from now.
            return simpleDateFormat.parse(text).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
    }

    public static String reformatDate(String text, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            // Reads text with pattern and rewrites it in AppConstants.DATE_FORMAT, so pattern
            // describes the input only.
            return formatWithPattern(simpleDateFormat.parse(text), AppConstants.DATE_FORMAT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static Date now() {
        return new Date(System.currentTimeMillis());
    }

    public static String getAge(Date birthday) {
        Calendar instance = Calendar.getInstance();
        if (instance.getTime().before(birthday)) {
            return "0岁";
        }
        // The current year, month and day are read before setTime reuses the same Calendar for the
        // birthday; reversing that order would compare the birthday with itself.
        int nowYear = instance.get(Calendar.YEAR);
        int nowMonth = instance.get(Calendar.MONTH);
        int nowDay = instance.get(Calendar.DAY_OF_MONTH);
        instance.setTime(birthday);
        int birthYear = instance.get(Calendar.YEAR);
        int birthMonth = instance.get(Calendar.MONTH);
        int birthDay = instance.get(Calendar.DAY_OF_MONTH);
        // For a birthday of 15 June 2000 and today 14 June 2024, age is 24 and the day check below
        // lowers it to 23. Calendar.MONTH is zero-based on both sides, so the comparison is
        // unaffected.
        int age = nowYear - birthYear;
        // One year less while this year's birthday has not been reached yet
        return (nowMonth <= birthMonth && (nowMonth != birthMonth || nowDay < birthDay) ? age - 1 : age) + "岁";
    }

    public static Date addYear(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Calendar.add clamps the day when the target month is shorter, so 29 Feb 2024 plus one
        // year gives 28 Feb 2025.
        instance.add(Calendar.YEAR, 1);
        return instance.getTime();
    }

    public static Date subtractYear(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(Calendar.YEAR, -1);
        return instance.getTime();
    }

    public static Date addMonth(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // 31 January plus one month becomes the last day of February; subtractMonth clamps the
        // same way.
        instance.add(Calendar.MONTH, 1);
        return instance.getTime();
    }

    public static Date subtractMonth(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(Calendar.MONTH, -1);
        return instance.getTime();
    }

    public static Date addDay(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Adding to DAY_OF_MONTH carries over month and year ends, e.g. 31 December becomes 1
        // January.
        instance.add(Calendar.DAY_OF_MONTH, 1);
        return instance.getTime();
    }

    public static Date subtractDay(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(Calendar.DAY_OF_MONTH, -1);
        return instance.getTime();
    }

    public static String formatWithPattern(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String formatCnDate(Date date) {
        return CN_DATE_FORMAT.format(date);
    }

    public static String formatDate(Date date) {
        return DATE_FORMAT.format(date);
    }

    public static String formatYearMonth(Date date) {
        return YEAR_MONTH_FORMAT.format(date);
    }

    public static String formatCnYearMonth(Date date) {
        return CN_YEAR_MONTH_FORMAT.format(date);
    }

    public static String formatYear(Date date) {
        return YEAR_FORMAT.format(date);
    }

    public static String formatMonthDay(Date date) {
        return MONTH_DAY_FORMAT.format(date);
    }

    /**
     * Up to 3599 seconds prints MM:SS, e.g. 125 gives "02:05". From 3600 it prints HH:MM:SS, e.g.
     * 3725 gives "01:02:05". Values above 359999, which is 99:59:59, are capped at that text.
     */
    public static String formatSeconds(int seconds) {
        if (seconds <= 0) {
            return "00:00";
        } else if (seconds < 3600) {
            int minutes = seconds / 60;
            int restSeconds = seconds % 60;
            return padTwoDigits(minutes) + ":" + padTwoDigits(restSeconds);
        } else if (seconds > 359999) {
            return "99:59:59";
        } else {
            int hours = seconds / 3600;
            int minutes = (seconds - (hours * 3600)) / 60;
            int restSeconds = ((seconds - (hours * 3600)) - (minutes * 60)) % 60;
            return padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(restSeconds);
        }
    }

    public static Date buildDate(int year, int month, int day) {
        String str;
        String sb = year + "-";
        // month and day are the 1-based calendar values; for example (2024, 3, 7) builds
        // "2024-03-07" before it is parsed with DATE_FORMAT.
        if (month < 9) {
            str = sb + "0" + month;
        } else {
            str = sb + String.valueOf(month);
        }
        String text = str + "-";
        if (day <= 9) {
            text = text + "0" + day;
        } else {
            text = text + String.valueOf(day);
        }
        try {
            return DATE_FORMAT.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
            return now();
        }
    }

    public static String formatMillis(long millis, String pattern) {
        return formatWithPattern(new Date(millis), pattern);
    }

    public static long startOfDayMillis(long millis) {
        // The day part is formatted with DATE_FORMAT and a time is appended, so DATE_TIME_FORMAT
        // must accept that combined text; otherwise parseTimeMillis returns the current time.
        return parseTimeMillis(new SimpleDateFormat(AppConstants.DATE_FORMAT).format(new Date(millis)) + " 00:00:00", AppConstants.DATE_TIME_FORMAT);
    }

    public static long endOfDayMillis(long millis) {
        // 23:59:59 is the last whole second of the day; the final 999 milliseconds after it fall
        // outside the result.
        return parseTimeMillis(new SimpleDateFormat(AppConstants.DATE_FORMAT).format(new Date(millis)) + " 23:59:59", AppConstants.DATE_TIME_FORMAT);
    }

    public static long futureTimeMillis(int count) {
        // Multiplying count by the long constant makes the product long, so a large count does not
        // overflow int.
        long currentTimeMillis = System.currentTimeMillis();
        Log.e("endTime", currentTimeMillis + "");
        // 8640000 ms is 2.4 hours, for example 10 gives 86400000, which is one day.
        long endMillis = currentTimeMillis + count * 8640000L;
        Log.e("endTime", endMillis + "");
        Log.e("endTime", new SimpleDateFormat(AppConstants.DATE_TIME_FORMAT).format(new Date(endMillis)));
        return endMillis;
    }

    public static long daysAheadMillis(int days) {
        // Shifting DAY_OF_YEAR keeps the current time of day, so the result is that many calendar
        // days from now at the same clock time.
        Calendar instance = Calendar.getInstance();
        // The lenient Calendar rolls an out-of-range day into the neighbouring year.
        instance.set(Calendar.DAY_OF_YEAR, instance.get(Calendar.DAY_OF_YEAR) + days);
        Date time = instance.getTime();
        Log.e("endTime", new SimpleDateFormat(AppConstants.DATE_TIME_FORMAT).format(time));
        return time.getTime();
    }

    public static long daysAgoMillis(int days) {
        Calendar instance = Calendar.getInstance();
        // This rolls the same way as daysAheadMillis in the other direction, so a negative days
        // moves forward.
        instance.set(Calendar.DAY_OF_YEAR, instance.get(Calendar.DAY_OF_YEAR) - days);
        Date time = instance.getTime();
        Log.e("endTime", new SimpleDateFormat(AppConstants.DATE_TIME_FORMAT).format(time));
        return time.getTime();
    }

    public static String formatTimeRange(long start, long end) {
        // Days are counted from today's midnight, so a start later today gives 0 and tomorrow
        // gives 1. Division rounds down, so times earlier than today give a negative count.
        long between = start - startOfDayMillis(System.currentTimeMillis());
        Log.e("between_time", between + "");
        int days = (int) Math.floorDiv(between, 86400000L);
        // Example: a start at 09:00 tomorrow lies 33 hours after today's midnight, which gives 1
        // and the second label.
        if (days == 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("今天 ");
            sb.append(formatMillis(start, AppConstants.TIME_FORMAT));
            sb.append("~");
            sb.append(formatMillis(end, AppConstants.TIME_FORMAT));
            return sb.toString();
        } else if (days == 1) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("明天");
            sb2.append(formatMillis(start, AppConstants.TIME_FORMAT));
            sb2.append("~");
            sb2.append(formatMillis(end, AppConstants.TIME_FORMAT));
            return sb2.toString();
        } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(formatMillis(start, "yyyy-MM-dd HH:mm"));
            sb3.append("~");
            sb3.append(formatMillis(end, AppConstants.TIME_FORMAT));
            return sb3.toString();
        }
    }

    public static int monthsBetween(long millis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Calendar instance = Calendar.getInstance();
        Calendar instance2 = Calendar.getInstance();
        // Both instants are cut down to year and month by formatting and re-parsing, so day and
        // time play no part. A target later this month gives 0 and a past month gives a negative
        // count.
        String nowMonth = formatMillis(System.currentTimeMillis(), "yyyy-MM");
        String targetMonth = formatMillis(millis, "yyyy-MM");
        int result = 0;
        try {
            instance.setTime(simpleDateFormat.parse(nowMonth));
            instance2.setTime(simpleDateFormat.parse(targetMonth));
            // For example, December to the next January gives 1.
            result = (instance2.get(Calendar.YEAR) - instance.get(Calendar.YEAR)) * 12 + instance2.get(Calendar.MONTH) - instance.get(Calendar.MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("");
        sb2.append(result);
        Log.e("result_between", sb2.toString());
        return result;
    }

    public static String describeTimeBetween(long first, long second) {
        long diff = first > second ? first - second : second - first;
        long days = diff / 86400000;
        long hours = diff / 3600000;
        long minutes = diff / 60000;
        StringBuilder sb = new StringBuilder();
        // Differences under one day print the whole hours only. Hours and minutes appear after
        // whole days, and minutes only when the remaining hours are above 0.
        if (days > 0) {
            // For a gap of 26 h 30 min, days is 1, hours 26 and minutes 1590, so restHours is 2
            // and restMinutes is 1590 - 1440 - 120 = 30, giving 1天2小时30分钟 plus the direction
            // suffix. Under a day, 45 minutes prints 0小时.
            long dayHours = 24 * days;
            long restHours = hours - dayHours;
            long restMinutes = (minutes - (dayHours * 60)) - (60 * restHours);
            sb.append(days);
            sb.append("天");
            if (restHours > 0) {
                sb.append(restHours);
                sb.append("小时");
                if (restMinutes > 0) {
                    sb.append(restMinutes);
                    sb.append("分钟");
                }
            }
        } else {
            sb.append(hours);
            sb.append("小时");
        }
        // The suffix 前 is used only when first is later than second; equal times and an earlier
        // first both get 后.
        if (first > second) {
            sb.append("前");
        } else {
            sb.append("后");
        }
        return sb.toString();
    }

    /**
     * Unlike describeTimeBetween, only the largest whole unit is printed and the suffix is always
     * 前 whichever argument is later; 90 minutes gives 1小时前.
     */
    public static String describeTimeAgo(long first, long second) {
        long diff = first > second ? first - second : second - first;
        long days = diff / 86400000;
        long hours = diff / 3600000;
        long minutes = diff / 60000;
        if (days > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(days);
            sb.append("天");
            sb.append("前");
            return sb.toString();
        } else if (hours > 0) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(hours);
            sb2.append("小时");
            sb2.append("前");
            return sb2.toString();
        } else if (minutes > 0) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(minutes);
            sb3.append("分钟");
            sb3.append("前");
            return sb3.toString();
        } else {
            return "0分钟前";
        }
    }
}
