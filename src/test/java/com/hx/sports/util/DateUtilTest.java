package com.hx.sports.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The date texts the match and message lists show, from the server's time strings. */
public class DateUtilTest {

    @Test
    public void listTextsFromServerTimes() {
        String time = "2019-03-07 19:30:00";
        assertEquals("03-07 19:30", DateUtil.formatTime(time));
        assertEquals("03月07日 19:30", DateUtil.format(time, "MM月dd日 HH:mm"));
        assertEquals("2019/03/07", DateUtil.formatDate("2019-03-07", "yyyy/MM/dd"));
        assertEquals("星期四", DateUtil.getWeekDay(DateUtil.parseDate(time)));
        assertEquals("02:05", DateUtil.formatSeconds(125));
        // text that is no date is shown as it came
        assertEquals("待定", DateUtil.format("待定", "MM-dd HH:mm"));
    }

    @Test
    public void dayRulesForHeadersAndGaps() {
        assertTrue(DateUtil.isSameDay("2019-03-07 00:01:00", "2019-03-07 23:59:00"));
        assertFalse(DateUtil.isSameDay("2019-03-07 23:59:00", "2019-03-08 00:01:00"));
        assertEquals(2, DateUtil.daysBetween(DateUtil.toDate("2019-03-01 23:00:00"), DateUtil.toDate("2019-03-03 01:00:00")));
        // positive while the second time is still ahead, as the "not started" checks read it
        assertEquals(90, DateUtil.getTimeDiff("2019-03-07 19:30:00", "2019-03-07 19:31:30"));
    }
}
