package com.hx.sports.util;

import static org.junit.Assert.assertEquals;

import com.hx.sports.api.bean.commonBean.match.MatchPlayBean;
import com.hx.sports.api.bean.commonBean.match.MatchPlayOddsBean;
import com.hx.sports.api.bean.resp.match.MatchSpResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The odds the match-odds sheet preselects for a 胜平负 play. */
@RunWith(RobolectricTestRunner.class)
public class MatchSpUtilsTest {

    @Test
    public void twoLowestOddsChosenWhenOneIsTenOrMore() {
        MatchPlayBean play = new MatchPlayBean();
        play.setType(0);
        play.setOddsStr("10.50;3.20;2.10");
        MatchSpResp resp = new MatchSpResp();
        resp.setSpBeanList(Collections.singletonList(play));
        MatchSpUtils.selectDefaultSp(resp);
        StringBuilder chosen = new StringBuilder();
        for (MatchPlayOddsBean odds : play.getOddsBeans()) chosen.append(odds.getName()).append(odds.isChoosed() ? "+ " : "- ");
        assertEquals("胜- 平+ 负+ ", chosen.toString());
    }
}
