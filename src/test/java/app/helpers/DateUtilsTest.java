/*
 * Covers DateUtils' reformatting of a timestamp string to its day and two of its time-span
 * helpers.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The day a record's time falls on, as the recently viewed list groups records by it; spans of time. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void reformatDateGivesTheDayOrNothing() {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        assertEquals("2024-05-01", DateUtils.reformatDate("2024-05-01 00:00:00", pattern));
        assertEquals("2024-05-01", DateUtils.reformatDate("2024-05-01 23:59:59", pattern));
        assertEquals("2024-12-31", DateUtils.reformatDate("2024-12-31 12:00:00", pattern));
        // A string without the time part does not match the pattern and yields an empty string, as
        // null does.
        assertEquals("", DateUtils.reformatDate("2024-05-01", pattern));
        assertEquals("", DateUtils.reformatDate(null, pattern));
    }

    @Test
    public void spansKeepHoursUnderADayAndYearsBetweenMonths() {
        // Five hours in milliseconds, measured against 0, is under a day and so is described in
        // hours.
        assertEquals("5小时前", DateUtils.describeTimeBetween(5 * 3600000L, 0));
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        // monthsBetween is given only one instant; a date one calendar year after now is expected
        // to give 12.
        assertEquals(12, DateUtils.monthsBetween(nextYear.getTimeInMillis()));
    }
}
