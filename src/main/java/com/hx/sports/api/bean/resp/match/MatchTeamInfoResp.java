/*
 * Bundles match news, as a MatchNewsBean list with its own total count, and MatchTeamTipBean
 * entries for the home and guest teams into one BaseResp. Instances are built empty or with a
 * message passed up to BaseResp.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.index.MatchNewsBean;
import com.hx.sports.api.bean.commonBean.match.MatchTeamTipBean;

import java.util.List;

public class MatchTeamInfoResp extends BaseResp {

    /**
     * Defers to BaseResp's no-argument constructor.
     */
    public MatchTeamInfoResp() {
        super();
    }

    /**
     * A primitive int, so it reads 0 when never set. It is set apart from matchNewsBeanList and
     * can differ from its size.
     */
    @ApiModelProperty("赛事资讯总条数")
    private int count;

    @ApiModelProperty("赛事资讯")
    private List<MatchNewsBean> matchNewsBeanList;

    /**
     * Has package-level access rather than private, so classes in the same package can reach it
     * directly as well as through the accessors.
     */
    @ApiModelProperty("主客队情报")
    List<MatchTeamTipBean> matchTeamTipBeanList;

    public int getCount() {
        return count;
    }

    public List<MatchNewsBean> getMatchNewsBeanList() {
        return matchNewsBeanList;
    }

    public List<MatchTeamTipBean> getMatchTeamTipBeanList() {
        return matchTeamTipBeanList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMatchNewsBeanList(List<MatchNewsBean> matchNewsBeanList) {
        this.matchNewsBeanList = matchNewsBeanList;
    }

    public void setMatchTeamTipBeanList(List<MatchTeamTipBean> matchTeamTipBeanList) {
        this.matchTeamTipBeanList = matchTeamTipBeanList;
    }

    /**
     * Passes msg to the BaseResp constructor that takes a string; count stays 0 and both lists
     * stay null.
     */
    public MatchTeamInfoResp(String msg) {
        super(msg);
    }

}
