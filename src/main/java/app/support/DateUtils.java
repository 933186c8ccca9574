/*
 * Date helpers that bucket elapsed time into expiry steps, add days to a timestamp, and read the
 * OS release string.
 */
package app.support;

import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.util.Date;

public class DateUtils {

    /**
     * Returns the largest of 30, 15, 7 or 3 days fully passed since timestamp, else 0; for a
     * timestamp 10 days ago, now passes +7 but not +15, giving 7.
     */
    public static int getExpiredDays(long timestamp) {

        int toDated = 0;

        if (TimeUtils.getNowMills() > addDaysToTime(timestamp, 30)) {
            toDated = 30;
        } else if (TimeUtils.getNowMills() > addDaysToTime(timestamp, 15)) {
            toDated = 15;
        } else if (TimeUtils.getNowMills() > addDaysToTime(timestamp, 7)) {
            toDated = 7;
        } else if (TimeUtils.getNowMills() > addDaysToTime(timestamp, 3)) {
            toDated = 3;
        } else {
            toDated = 0;
        }
        return toDated;
    }

    /**
     * Adds days through Calendar, which rolls over month ends. The format round-trip drops
     * milliseconds, so a time ending in .123 s comes back ending in .000; the default time zone is
     * used both ways.
     */
    public static long addDaysToTime(long timestamp, int days) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(TimeUtils.millis2Date(timestamp));
        calendar.set(java.util.Calendar.DATE, calendar.get(java.util.Calendar.DATE) + days);
        Date dNow = null;
        try {
            dNow = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return TimeUtils.string2Millis(sdf.format(dNow));
    }

    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

}
