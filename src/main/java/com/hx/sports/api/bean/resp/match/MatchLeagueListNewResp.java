/*
 * Response holding the league filter entries offered for match screening, with hand-written
 * accessors instead of Lombok.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.LeagueFilterBean;

import java.util.List;

/**
 * @Classname MatchLeagueListNewResp
 *
 */
public class MatchLeagueListNewResp extends BaseResp {

    @ApiModelProperty(value = "赛事筛选列表"  )
    private List<LeagueFilterBean> leagueFilterList;

    /**
     * Returns the stored list itself, so a caller that changes it changes this response too.
     */
    public List<LeagueFilterBean> getLeagueFilterList() {
        return leagueFilterList;
    }

    public void setLeagueFilterList(List<LeagueFilterBean> leagueFilterList) {
        this.leagueFilterList = leagueFilterList;
    }
}
