/*
 * Tip text for one match, with one string for the home side and one for the visiting side, a type
 * code and a creation time. The label on type gives 0 for lineup and 1 for form.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.Date;

public class MatchTeamTipBean extends BaseEntity {

    private Date createTime;
    private String homeTip;//主队阵容或状态
    @ApiModelProperty("比赛id")
    private String matchId;
    /**
     * Boxed Integer, so it may be null. Comparisons such as type == 0 unbox it and throw on null.
     */
    @ApiModelProperty("类型 0-阵容 1-状态")
    private Integer type;
    /**
     * Visiting-side counterpart of homeTip.
     */
    private String visitTip;

    public Date getCreateTime() {
        return createTime;
    }

    public String getHomeTip() {
        return homeTip;
    }

    public String getMatchId() {
        return matchId;
    }

    public Integer getType() {
        return type;
    }

    public String getVisitTip() {
        return visitTip;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setHomeTip(String homeTip) {
        this.homeTip = homeTip;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVisitTip(String visitTip) {
        this.visitTip = visitTip;
    }
}
