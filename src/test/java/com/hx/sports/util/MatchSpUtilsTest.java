/*
 * Gives MatchSpUtils a one-play MatchSpResp built from an odds string. It then reads back each
 * parsed odds bean's chosen flag as its name followed by + or -. One string assertion thus covers
 * both the order and the selection of the parsed odds.
 */
package com.hx.sports.util;

import static org.junit.Assert.assertEquals;

import com.hx.sports.api.bean.commonBean.match.MatchPlayBean;
import com.hx.sports.api.bean.commonBean.match.MatchPlayOddsBean;
import com.hx.sports.api.bean.commonBean.scheme.MatchCareFullyBean;
import com.hx.sports.api.bean.resp.match.MatchSpResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The odds the match-odds sheet preselects: the two lowest of a 胜平负 play, or a pick's choices. */
@RunWith(RobolectricTestRunner.class)
public class MatchSpUtilsTest {

    @Test
    public void twoLowestOddsChosenWhenOneIsTenOrMore() {
        MatchPlayBean play = new MatchPlayBean();
        play.setType(0);
        // In a type 0 play the three odds map in order to 胜, 平 and 负; the expected text leaves out
        // 10.50 and keeps 3.20 and 2.10, the two lowest.
        play.setOddsStr("10.50;3.20;2.10");
        MatchSpResp resp = new MatchSpResp();
        resp.setSpBeanList(Collections.singletonList(play));
        MatchSpUtils.selectDefaultSp(resp);
        StringBuilder chosen = new StringBuilder();
        for (MatchPlayOddsBean odds : play.getOddsBeans()) chosen.append(odds.getName()).append(odds.isChoosed() ? "+ " : "- ");
        assertEquals("胜- 平+ 负+ ", chosen.toString());
    }

    @Test
    public void pickWithOnlyAFirstChoiceChoosesThatScore() {
        MatchPlayBean play = new MatchPlayBean();
        play.setType(3);
        play.setOddsStr("1-0=6.50;2-1=8.00;0-0=9.00");
        MatchSpResp resp = new MatchSpResp();
        resp.setSpBeanList(Collections.singletonList(play));
        MatchCareFullyBean pick = new MatchCareFullyBean();
        // Only a first choice is described, naming 2-1 at 8.00; the parsed names use a colon, so
        // only 2:1 should come out chosen.
        pick.setCarefullDesc("首选2-1(8.00)");
        MatchSpUtils.chooseCarefullySp(resp, pick, 4);
        StringBuilder chosen = new StringBuilder();
        for (MatchPlayOddsBean odds : play.getOddsBeans()) chosen.append(odds.getName()).append(odds.isChoosed() ? "+ " : "- ");
        assertEquals("1:0- 2:1+ 0:0- ", chosen.toString());
    }
}
