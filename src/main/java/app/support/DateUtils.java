package app.support;

import com.blankj.utilcode.util.i0_2;

import java.text.ParseException;
import java.util.Date;

public class DateUtils {

    public static int getExpiredDays(long timestamp) {

        int toDated = 0;

        if (i0_2.b() > addDaysToTime(timestamp, 3)) {
            toDated = 3;
        } else if (i0_2.b() > addDaysToTime(timestamp, 7)) {
            toDated = 7;
        } else if (i0_2.b() > addDaysToTime(timestamp, 15)) {
            toDated = 15;
        } else if (i0_2.b() > addDaysToTime(timestamp, 30)) {
            toDated = 30;
        } else {
            toDated = 0;
        }
        return toDated;
    }

    public static long addDaysToTime(long timestamp, int days) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(i0_2.f(timestamp));
        calendar.set(java.util.Calendar.DATE, calendar.get(java.util.Calendar.DATE) + days);
        Date dNow = null;
        try {
            dNow = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i0_2.i(sdf.format(dNow));
    }

    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

}
