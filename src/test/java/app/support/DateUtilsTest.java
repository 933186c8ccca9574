/*
 * Checks that getExpiredDays answers the largest of 3, 7, 15 or 30 days that has passed since the
 * given time, and 0 when fewer than three days have passed.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DateUtilsTest {

    private static final long DAY = 86_400_000L;

    @Test
    public void installAgeIsTheLongestPeriodPassed() {
        long now = System.currentTimeMillis();
        assertEquals(0, DateUtils.getExpiredDays(now - DAY));
        assertEquals(3, DateUtils.getExpiredDays(now - 4 * DAY));
        assertEquals(7, DateUtils.getExpiredDays(now - 10 * DAY));
        assertEquals(15, DateUtils.getExpiredDays(now - 20 * DAY));
        assertEquals(30, DateUtils.getExpiredDays(now - 40 * DAY));
    }
}
