/*
 * Converts between the date strings the app receives and the forms it shows, and compares dates
 * with the current clock. Most converters share one path. An ISO-8601 UTC timestamp such as
 * 2020-09-08T04:30:00.000Z has its Z turned into " UTC" and is parsed with a millisecond pattern.
 * It is then reformatted in the device's default time zone. If the parse fails, the text before
 * the first T is returned, or the placeholder 未知时间 when there is no T. The clock checks (isPast,
 * isOutOfRange and the days-ahead tests) all go through isoToMillis, so an unparseable value
 * counts as epoch 0. Every method builds its own SimpleDateFormat, so no formatter is shared
 * between calls.
 */
package app.util;

import com.blankj.utilcode.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.log.Logger;

public class DateUtils {

    /**
     * 判断某个时间是否已经过去
     *
     * @param time
     * @return
     */
    public static Boolean isPast(String time) {
        //获取当前系统时间戳
        long timeStamp = System.currentTimeMillis();
        // isoToMillis yields 0 for null, empty or unparseable input, and 0 is below the current
        // clock, so such values are always reported as past.
        if (DateUtils.isoToMillis(time) < timeStamp) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 将ISO date 转成 yyyy年MM月dd日
     *
     * @param str
     * @return
     */
    public static String isoToChineseDate(String str) {
        // Null and empty input skip parsing and go straight to the placeholder.
        if (null == str || str.length() == 0) {
            return "未知时间";
        }
        // Replacing the trailing Z with " UTC" lets the Z pattern letter read the zone as a name,
        // so 2020-09-08T04:30:00.000Z is parsed as 2020-09-08T04:30:00.000 UTC.
        str = str.replace("Z", " UTC");
        // The pattern requires three millisecond digits, so 2020-09-08T04:30:00Z fails here and
        // falls back to 2020-09-08.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
        Date d = null;
        try {
            d = df.parse(str);
            // The parsed instant is printed in the device's default zone, so on a UTC+8 device
            // 2020-09-07T20:00:00.000Z prints as 2020年09月08日.
            df = new SimpleDateFormat("yyyy年MM月dd日");
            str = df.format(d);
        } catch (ParseException e) {
            // The fallback keeps the text before the first T as it stands: no time zone shift is
            // applied, and the separators follow the input rather than this method's output
            // pattern.
            if (str.contains("T")) {
                str = str.substring(0, str.indexOf("T"));
            } else {
                str = "未知时间";
            }
        }
        return str;
    }

    /**
     * Does the same parse, reformat and fallback as isoToChineseDate, step for step.
     */
    public static String isoToChineseDateFallback(String str) {
        if (null == str || str.length() == 0) {
            return "未知时间";
        }
        str = str.replace("Z", " UTC");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
        Date d = null;
        try {
            d = df.parse(str);
            df = new SimpleDateFormat("yyyy年MM月dd日");
            str = df.format(d);
        } catch (ParseException e) {
            if (str.contains("T")) {
                str = str.substring(0, str.indexOf("T"));
            } else {
                str = "未知时间";
            }
        }
        return str;
    }

    /**
     * 将ISO date 转成 yyyy-MM-dd
     *
     * @param str
     * @return
     */
    public static String isoToDashDate(String str) {
        if (null == str || str.length() == 0) {
            return "未知时间";
        }
        str = str.replace("Z", " UTC");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
        Date d = null;
        try {
            d = df.parse(str);
            // Same path as isoToChineseDate with a yyyy-MM-dd output; formatTime sends every value
            // containing T here.
            df = new SimpleDateFormat("yyyy-MM-dd");
            str = df.format(d);
        } catch (ParseException e) {
            if (str.contains("T")) {
                str = str.substring(0, str.indexOf("T"));
            } else {
                str = "未知时间";
            }
        }
        return str;
    }

    /**
     * 将ISO date 转成 yyyy-MM-dd HH:mm
     *
     * @param str
     * @return
     */
    public static String isoToDateTime(String str) {
        if (null == str || str.length() == 0) {
            return "未知时间";
        }
        str = str.replace("Z", " UTC");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
        Date d = null;
        try {
            d = df.parse(str);
            // HH is the 24-hour field, so 2020-09-08T06:05:00.000Z prints as 2020-09-08 14:05 on a
            // UTC+8 device.
            df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            str = df.format(d);
        } catch (ParseException e) {
            // On a parse failure only the date part survives, so the hour and minute are lost.
            if (str.contains("T")) {
                str = str.substring(0, str.indexOf("T"));
            } else {
                str = "未知时间";
            }
        }
        return str;
    }

    public static String formatDashDate(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(date);
    }

    /**
     * 获取当前时间(yyyy-MM-dd)
     *
     * @return
     */
    public static String currentDashDate() {
        // Each current* method formats the system clock in the device's default zone; they differ
        // only in the separators of their patterns.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取当前时间(yyyy-MM-dd HH:mm:ss)
     *
     * @return
     */
    public static String currentDateTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取时间(yyyy/MM/dd)
     *
     * @return
     */
    public static String currentSlashDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        return formatter.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取当前时间(yyyy.MM.dd)
     *
     * @return
     */
    public static String currentDotDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        return formatter.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 将ISO date 转成 yyyy/MM/dd
     *
     * @param str
     * @return
     */
    public static String isoToSlashDate(String str) {
        if (null == str || str.length() == 0) {
            return "未知时间";
        }
        str = str.replace("Z", " UTC");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
        Date d = null;
        try {
            d = df.parse(str);
            // A failed parse still returns the dash-separated date part of the ISO text, not a
            // slash form.
            df = new SimpleDateFormat("yyyy/MM/dd");
            str = df.format(d);
        } catch (ParseException e) {
            if (str.contains("T")) {
                str = str.substring(0, str.indexOf("T"));
            } else {
                str = "未知时间";
            }
        }
        return str;
    }

    /**
     * 将ISO date 转成 yyyy.MM.dd
     *
     * @param str
     * @return
     */
    public static String isoToDotDate(String str) {
        if (null == str || str.length() == 0) {
            return "未知时间";
        }
        str = str.replace("Z", " UTC");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
        Date d = null;
        try {
            d = df.parse(str);
            // Same path as isoToChineseDate with a dotted output; a failed parse again returns the
            // dashed date part.
            df = new SimpleDateFormat("yyyy.MM.dd");
            str = df.format(d);
        } catch (ParseException e) {
            if (str.contains("T")) {
                str = str.substring(0, str.indexOf("T"));
            } else {
                str = "未知时间";
            }
        }
        return str;
    }

    /**
     * 将yyyy-MM-dd日期转成 yyyy年MM月dd日
     *
     * @param date
     * @return
     */
    public static String dateToChineseDate(String date) {
        if (null == date || date.length() == 0) {
            return "未知时间";
        }
        // Unlike the ISO converters, a failed parse here is logged and always gives the
        // placeholder. SimpleDateFormat is lenient by default, so 2020-13-01 parses as 2021-01-01
        // instead of failing.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = df.parse(date);
            df = new SimpleDateFormat("yyyy年MM月dd日");
            date = df.format(d);
            return date;
        } catch (ParseException e) {
            Logger.log(e.toString());
        }
        return "未知时间";
    }

    /**
     * ISO date转成时间戳
     *
     * @param str
     * @return
     */
    public static long isoToMillis(String str) {
        // Returns the epoch milliseconds of the ISO instant. Null, empty and unparseable input all
        // give 0, and callers compare that value against the clock.
        if (null == str || str.length() == 0) {
            return 0;
        }
        str = str.replace("Z", " UTC");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
        Date d = null;
        long m = 0;
        try {
            d = df.parse(str);
            m = d.getTime();
        } catch (ParseException e) {
        }
        return m;
    }

    /**
     * yyyy-MM-dd 时间转时间戳
     *
     * @param str
     * @return
     */
    public static long dateToMillis(String str) {
        // The result is midnight at the start of the day in the default zone. Null, empty or
        // unparseable text gives 0.
        if (StringUtils.isEmpty(str)) return 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        long m = 0;
        try {
            d = df.parse(str);
            m = d.getTime();
        } catch (ParseException e) {

        }
        return m;
    }

    /**
     * True only when the ISO time lies more than 15 days in the future; an unparseable value maps
     * to 0 and is never ahead.
     */
    public static boolean isMoreThan15DaysAhead(String dateString) {
        long m = isoToMillis(dateString);
        long systemMillis = new Date().getTime();
        // 15天的毫秒数
        long time = 15 * 24 * 3600 * 1000;
        // The window is computed in int arithmetic: 15 × 86,400,000 = 1,296,000,000 ms, which
        // stays below the int limit of 2,147,483,647. A window of about 25 days or more would
        // overflow.
        if (m > systemMillis && m - systemMillis > time) {
            return true;
        }
        return false;
    }

    /**
     * Same test as isMoreThan15DaysAhead with a 7-day window of 604,800,000 ms.
     */
    public static boolean isMoreThan7DaysAhead(String dateString) {
        long m = isoToMillis(dateString);
        long systemMillis = new Date().getTime();
        // 7天的毫秒数
        long time = 7 * 24 * 3600 * 1000;
        if (m > systemMillis && m - systemMillis > time) {
            return true;
        }
        return false;
    }


    /**
     * 取得日期
     *
     * @param date
     * @return
     */
    public static Calendar getCalendar(long date) {
        // Returns a new Calendar in the default zone and locale, set to the given epoch
        // milliseconds.
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(date);
        return now;
    }

    /**
     * 获得长型的日期星期
     *
     * @param date
     * @return
     */
    public static String getChineseWeekdayLong(long date) {
        String week = "";
        Calendar now = getCalendar(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so exactly one branch appends; a
        // Tuesday gives 3 and 星期二.
        if (now.get(Calendar.DAY_OF_WEEK) == 7) {
            week += "星期六";
        }
        if (now.get(Calendar.DAY_OF_WEEK) == 1) {
            week += "星期日";
        }
        if (now.get(Calendar.DAY_OF_WEEK) == 2) {
            week += "星期一";
        }
        if (now.get(Calendar.DAY_OF_WEEK) == 3) {
            week += "星期二";
        }
        if (now.get(Calendar.DAY_OF_WEEK) == 4) {
            week += "星期三";
        }
        if (now.get(Calendar.DAY_OF_WEEK) == 5) {
            week += "星期四";
        }
        if (now.get(Calendar.DAY_OF_WEEK) == 6) {
            week += "星期五";
        }
        return week;
    }

    /**
     * 格式化Millis
     *
     * @param millis
     * @param format
     * @return
     */
    public static String formatMillis(Long millis, String format) {
        // millis is unboxed, so it must not be null. An invalid pattern makes the constructor
        // throw IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(millis.longValue()));
    }

    /**
     * 获取当前时间
     *
     * @param format
     * @return
     */
    public static String currentDateTimeWithPattern(String format) {
        // StringUtils.isEmpty treats null and empty alike, so both fall back to the default
        // pattern.
        if (StringUtils.isEmpty(format)) {
            format = "yyyy-MM-dd hh:mm:ss";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(new Date());
    }

    /***
     *  js date 转换成 时间
     * @param jsDate -  'Tue Sep 08 2020 00:00:00 GMT+0800 (中国标准时间)'
     * @return  '11:10:11'
     */
    public static String jsDateToTime(String jsDate) {
        // Drops GMT and the parenthesised zone name, so 'Tue Sep 08 2020 00:00:00 GMT+0800
        // (中国标准时间)' becomes 'Tue Sep 08 2020 00:00:00 +0800 '. The regex is greedy and removes
        // everything from the first ( to the last ).
        jsDate = jsDate.replace("GMT", "").replaceAll("\\(.*\\)", "");
        // Locale.ENGLISH lets Tue and Sep parse whatever the device locale is, and the z letter
        // also accepts an offset such as +0800 when parsing.
        SimpleDateFormat jsDateFormat = new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss z", Locale.ENGLISH);
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        try {
            Date date = jsDateFormat.parse(jsDate);
            // The time is printed in the device's zone, so the example's midnight at +0800 prints
            // as 00:00:00 only on a UTC+8 device.
            return df.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // On failure the stripped text is returned, not the original argument.
            return jsDate;
        }
    }

    /***
     *  js date 转换成 date
     * @param jsDate -  'Tue Sep 08 2020 00:00:00 GMT+0800 (中国标准时间)'
     * @return  '2020/09/08'
     */
    public static String jsDateToDashDate(String jsDate) {
        jsDate = jsDate.replace("GMT", "").replaceAll("\\(.*\\)", "");
        SimpleDateFormat jsDateFormat = new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss z", Locale.ENGLISH);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = jsDateFormat.parse(jsDate);
            // The date is formatted with dashes and then switched to slashes, giving 2020/09/08
            // for the example.
            return df.format(date).replace("-", "/");
        } catch (ParseException e) {
            e.printStackTrace();
            return jsDate;
        }
    }

    /**
     * Short form of getChineseWeekdayLong with the same numbering, where 1 is Sunday; DAY_OF_WEEK
     * is always 1 to 7, so the empty default is always replaced.
     */
    public static String getChineseWeekday(long milliseconds) {
        String result = "";
        final Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(milliseconds));
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                result = "周日";
                break;
            case 2:
                result = "周一";
                break;
            case 3:
                result = "周二";
                break;
            case 4:
                result = "周三";
                break;
            case 5:
                result = "周四";
                break;
            case 6:
                result = "周五";
                break;
            case 7:
                result = "周六";
                break;
        }
        return result;
    }

    /**
     * True when now is after end or before begin. An unparseable end counts as 0, which makes the
     * range always out. An unparseable begin also counts as 0, so it never blocks the start.
     */
    public static boolean isOutOfRange(String begin, String end) {
        long beginTime = isoToMillis(begin);
        long endTime = isoToMillis(end);
        long nowTime = System.currentTimeMillis();
        return endTime < nowTime || beginTime > nowTime;
    }

    public static long daysBetween(String beginDate, String endData) {
        if (StringUtils.isEmpty(beginDate) || StringUtils.isEmpty(endData)) {
            return 0;
        }
        long defaultReturn = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date beginD = null;
        Date endD = null;
        try {
            beginD = sdf.parse(beginDate);
            endD = sdf.parse(endData);
            long diff = endD.getTime() - beginD.getTime();
            // Counts whole days by truncating division. 2020-09-01 to 2020-09-08 gives 7, and an
            // end before the begin gives a negative count. A span one hour short of a day, as
            // across a daylight-saving change, rounds down.
            return diff / 1000 / 60 / 60 / 24;
        } catch (ParseException e) {
            return defaultReturn;
        }
    }

    public static long countDaysInclusive(long beginData, long endData) {
        // Counts both end points: equal times give 1 and instants 48 hours apart give 3. A
        // reversed range gives 0 rather than a negative count.
        if (beginData > endData) {
            return 0;
        }
        return (endData - beginData) / 1000 / 60 / 60 / 24 + 1;
    }

    /**
     * Same path as isoToChineseDate with a caller-supplied output pattern. Only ParseException is
     * caught, so an invalid pattern throws IllegalArgumentException out of this method.
     */
    public static String isoToPattern(String str, String format) {
        if (null == str || str.length() == 0) {
            return "未知时间";
        }
        str = str.replace("Z", " UTC");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
        Date d = null;
        try {
            d = df.parse(str);
            df = new SimpleDateFormat(format);
            str = df.format(d);
        } catch (ParseException e) {
            if (str.contains("T")) {
                str = str.substring(0, str.indexOf("T"));
            } else {
                str = "未知时间";
            }
        }
        return str;
    }

    /**
     * Identical to isoToPattern.
     */
    public static String isoToPatternFallback(String str, String format) {
        if (null == str || str.length() == 0) {
            return "未知时间";
        }
        str = str.replace("Z", " UTC");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
        Date d = null;
        try {
            d = df.parse(str);
            df = new SimpleDateFormat(format);
            str = df.format(d);
        } catch (ParseException e) {
            if (str.contains("T")) {
                str = str.substring(0, str.indexOf("T"));
            } else {
                str = "未知时间";
            }
        }
        return str;
    }

    public static String dateTimeToSlashDate(String str) {
        if (null == str || str.length() == 0) {
            return "未知时间";
        }
        // Expects yyyy-MM-dd HH:mm:ss, so 2020-09-08 14:05:00 becomes 2020/09/08. Text that fails
        // but contains a T falls back to the part before the T.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = df.parse(str);
            df = new SimpleDateFormat("yyyy/MM/dd");
            str = df.format(d);
        } catch (ParseException e) {
            if (str.contains("T")) {
                str = str.substring(0, str.indexOf("T"));
            } else {
                str = "未知时间";
            }
        }
        return str;
    }

    /**
     * 将ISO date 转成 yyyy-MM-dd；不是ISO时间的值（如表示“没有”的 "0"）原样返回
     *
     * @param str
     * @return
     */
    public static String formatTime(String str) {
        // Null and values without a T come back unchanged, so null stays null and a marker such as
        // 0 passes through; only text containing T is converted.
        if (null == str || !str.contains("T")) {
            return str;
        }
        return isoToDashDate(str);
    }

    /**
     * 判断 yyyy-MM-dd 日期是否在今年
     */
    public static boolean isSameYear(String date) {
        // Compares the first four characters with the current year, so date must be non-null and
        // at least 4 characters long. An ISO string also works, since it begins the same way.
        return currentDashDate().substring(0, 4).equals(date.substring(0, 4));
    }

    /**
     * 判断 yyyy-MM-dd 日期是否在本年本月
     */
    public static boolean isSameMonth(String date) {
        // Compares the yyyy-MM prefix, the first seven characters, so date needs at least 7.
        return currentDashDate().substring(0, 7).equals(date.substring(0, 7));
    }
}
