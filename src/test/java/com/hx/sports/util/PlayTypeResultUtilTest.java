/*
 * Calls PlayTypeResultUtil.formatResult on one encoded pick for each play type from 1 to 7. The
 * cases cover the flag that adds the handicap in brackets and the two-argument form that returns
 * the handicap alone.
 */
package com.hx.sports.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** How a scheme's pick is written out per play type. */
public class PlayTypeResultUtilTest {

    @Test
    public void picksByPlayType() {
        assertEquals("胜 平", PlayTypeResultUtil.formatResult(1, "3;1", true));
        assertEquals("让胜(-1)", PlayTypeResultUtil.formatResult(2, "3,-1", true));
        // With the flag false no handicap is shown, and a # can stand where the comma does.
        assertEquals("让胜", PlayTypeResultUtil.formatResult(2, "3#-1", false));
        assertEquals("-1", PlayTypeResultUtil.formatResult(2, "3,-1"));
        assertEquals("胜平", PlayTypeResultUtil.formatResult(3, "3-1", true));
        assertEquals("2:1 负其他", PlayTypeResultUtil.formatResult(4, "2:1;0", true));
        assertEquals("7+球", PlayTypeResultUtil.formatResult(5, "7", true));
        assertEquals("小球(2.5)", PlayTypeResultUtil.formatResult(6, "0,2.5", true));
        assertEquals("上盘", PlayTypeResultUtil.formatResult(7, "3,-0.5", false));
    }
}
