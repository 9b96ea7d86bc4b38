/*
 * Returns a list of MatchListBean entries with a total count in a BaseResp subclass. It can be
 * built either empty or with an error code handed to the parent constructor.
 */
package com.hx.sports.api.bean.resp.index;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchListBean;

import java.util.List;

public class ProfessorSpeakBallListResp extends BaseResp {
    /**
     * count is a primitive int, so it reads 0 when never set.
     */
    @ApiModelProperty(value = "总数")
    private int count;

    @ApiModelProperty(value = "比赛列表")
    private List<MatchListBean> matchListBeanList;

    public ProfessorSpeakBallListResp(){}

    /**
     * Passes errorCode straight to the BaseResp constructor. The list stays null and count stays
     * 0.
     */
    public ProfessorSpeakBallListResp(String errorCode){
        super(errorCode);
    }

    public int getCount() {
        return count;
    }

    public List<MatchListBean> getMatchListBeanList() {
        return matchListBeanList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMatchListBeanList(List<MatchListBean> matchListBeanList) {
        this.matchListBeanList = matchListBeanList;
    }
}
