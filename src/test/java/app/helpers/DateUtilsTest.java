package app.helpers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The day a record's time falls on, as the recently viewed list groups records by it. */
public class DateUtilsTest {

    @Test
    public void reformatDateGivesTheDayOrNothing() {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        assertEquals("2024-05-01", DateUtils.reformatDate("2024-05-01 00:00:00", pattern));
        assertEquals("2024-05-01", DateUtils.reformatDate("2024-05-01 23:59:59", pattern));
        assertEquals("2024-12-31", DateUtils.reformatDate("2024-12-31 12:00:00", pattern));
        assertEquals("", DateUtils.reformatDate("2024-05-01", pattern));
        assertEquals("", DateUtils.reformatDate(null, pattern));
    }
}
