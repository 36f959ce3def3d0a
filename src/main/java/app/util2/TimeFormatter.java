/*
 * Turns a count of seconds into a clock string, mm:ss below one hour and hh:mm:ss from 3600 up,
 * with each part padded to two digits.
 */
package app.util2;

public class TimeFormatter {

    public static String formatSeconds(int time) {
        String timeString;
        // Negative values also land here, so -5 yields 00:0-5.
        if (time < 10) {
            timeString = "00:0" + time;
            return timeString;
        } else if (time < 60) {
            timeString = "00:" + time;
            return timeString;
        } else if (time < 3600) {
            int minute = time / 60;
            int second = time - minute * 60;
            if (minute < 10) {
                if (second < 10) {
                    timeString = "0" + minute + ":0" + second;
                } else {
                    timeString = "0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    timeString = minute + ":0" + second;
                } else {
                    timeString = minute + ":" + second;
                }
            }
            return timeString;
        } else {
            // 3725 gives hour 1; the remainder 125 becomes minute 2 and second 5, so 01:02:05.
            // Hours are not capped, so 360000 gives 100:00:00.
            int hour = time / 3600;
            // time is reused to hold the seconds left after the whole hours are removed.
            time = time - hour * 3600;
            int minute = time / 60;
            int second = time - minute * 60;
            if (hour < 10) {
                if (minute < 10) {
                    if (second < 10) {
                        timeString = "0" + hour + ":0" + minute + ":0" + second;
                    } else {
                        timeString = "0" + hour + ":0" + minute + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        timeString = "0" + hour + ":" + minute + ":0" + second;
                    } else {
                        timeString = "0" + hour + ":" + minute + ":" + second;
                    }
                }
            } else {
                if (minute < 10) {
                    if (second < 10) {
                        timeString = hour + ":0" + minute + ":0" + second;
                    } else {
                        timeString = hour + ":0" + minute + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        timeString = hour + ":" + minute + ":0" + second;
                    } else {
                        timeString = hour + ":" + minute + ":" + second;
                    }
                }
            }
        }
        return timeString;
    }
}
