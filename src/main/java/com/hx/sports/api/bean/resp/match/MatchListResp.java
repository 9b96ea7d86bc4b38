/*
 * Response for a list of matches: the match entries, a total count, and a threshold for voice
 * uploads, all with hand-written accessors.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Classname MatchListResp
 *
 */
public class MatchListResp extends BaseResp {

    /**
     * Starts as an empty list, so getMatchListBeans returns an empty list rather than null until a
     * setter replaces it.
     */
    @ApiModelProperty(value = "比赛列表")
    private List<MatchListBean> matchListBeans = new ArrayList<>();

    /**
     * Boxed, so it stays null when unset, unlike limitVoiceTotal, which defaults to 0.
     */
    @ApiModelProperty(value = "总数")
    private Integer count;


    @ApiModelProperty(value = "语音上传限制门槛总数")
    private int limitVoiceTotal;

    public List<MatchListBean> getMatchListBeans() {
        return matchListBeans;
    }

    public void setMatchListBeans(List<MatchListBean> matchListBeans) {
        this.matchListBeans = matchListBeans;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public int getLimitVoiceTotal() {
        return limitVoiceTotal;
    }

    public void setLimitVoiceTotal(int limitVoiceTotal) {
        this.limitVoiceTotal = limitVoiceTotal;
    }

    /**
     * Explicit no-argument constructor; the field initialiser above still supplies the empty match
     * list.
     */
    public MatchListResp() {

    }
}
