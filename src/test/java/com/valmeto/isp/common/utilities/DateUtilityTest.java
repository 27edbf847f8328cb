/*
 * Round-trips the three text formats DateUtility accepts, checks that unreadable input gives null,
 * and exercises day arithmetic, midnight truncation and custom patterns.
 */
package com.valmeto.isp.common.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

public class DateUtilityTest {

    @Test
    public void toDateReadsEachFormatAndGivesItBack() {
        // Formats tried: with milliseconds, without them (read as 000), and date only (read as
        // midnight), so 2012-Jun-15 gives 2012-Jun-15 00:00:00.
        assertEquals("2012-Jun-15 21:04:03.150",
            DateUtility.toMillisString(DateUtility.toDate("2012-Jun-15 21:04:03.150")));
        assertEquals("2012-Jun-15 21:04:03.000",
            DateUtility.toMillisString(DateUtility.toDate("2012-Jun-15 21:04:03")));
        assertEquals("2012-Jun-15 00:00:00",
            DateUtility.toTimeString(DateUtility.toDate("2012-Jun-15")));
        assertEquals("2012-Jun-15", DateUtility.toDateString(DateUtility.toDate("2012-Jun-15 21:04:03")));
    }

    @Test
    public void toDateOfEmptyNullOrBadStringIsNull() {
        assertNull(DateUtility.toDate(""));
        assertNull(DateUtility.toDate(null));
        // A day-first slashed date matches no accepted format, so null comes back rather than an
        // exception.
        assertNull(DateUtility.toDate("15/06/2012"));
    }

    @Test
    public void addDaysMidnightTodayAndPattern() {
        Date date = DateUtility.toDate("2012-Jun-15 21:04:03");
        assertEquals("2012-Jun-25 21:04:03", DateUtility.toTimeString(DateUtility.addDays(date, 10)));
        assertEquals("2012-Jun-05 21:04:03", DateUtility.toTimeString(DateUtility.addDays(date, -10)));
        // midnight takes epoch milliseconds and zeroes the time of day, keeping the same calendar
        // day.
        assertEquals("2012-Jun-15 00:00:00.000", DateUtility.toMillisString(DateUtility.midnight(date.getTime())));
        assertEquals(DateUtility.toDateString(new Date()) + " 00:00:00.000",
            DateUtility.toMillisString(DateUtility.today()));
        assertEquals("15.06.2012", DateUtility.toPattern(date, "dd.MM.yyyy"));
    }
}
