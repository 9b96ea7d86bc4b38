/*
 * Wraps one MatchSupportBean for a hot match in a BaseResp subclass. The bean stays null until
 * setMatchSupport is called.
 */
package com.hx.sports.api.bean.resp.index;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchSupportBean;

public class HotMatchResp extends BaseResp {
    @ApiModelProperty("赛事支持")
    private MatchSupportBean matchSupport;

    public MatchSupportBean getMatchSupport() {
        return matchSupport;
    }

    public void setMatchSupport(MatchSupportBean matchSupport) {
        this.matchSupport = matchSupport;
    }
}
