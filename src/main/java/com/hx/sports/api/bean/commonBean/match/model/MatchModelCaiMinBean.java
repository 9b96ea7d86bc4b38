/*
 * Holds per-source win/draw/loss probability lists for a match, each given as decimals, together
 * with matchId and a noData flag. It extends BaseEntity directly, so these accessors are its own
 * and override nothing.
 */
package com.hx.sports.api.bean.commonBean.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class MatchModelCaiMinBean extends BaseEntity {
    /**
     * A decimal list would read, for example, 0.45, 0.30, 0.25; the class does not check that the
     * values sum to 1 or that there are three entries.
     */
    @ApiModelProperty("必发胜平负概率 小数")
    private List<Number> bfArray;
    @ApiModelProperty("竞彩胜平负概率 小数")
    private List<Number> jcArray;
    @ApiModelProperty("北单胜平负概率 小数")
    private List<Number> bdArray;
    @ApiModelProperty("是否没数据")
    private boolean noData;
    @ApiModelProperty("比赛id")
    private String matchId;
    /**
     * Stored and returned the same way as the other lists; when never set, it stays null.
     */
    @ApiModelProperty("版本一不要】专家舆情胜平负概率 小数")
    private List<Number> professorArray;
    @ApiModelProperty("【版本一不要】情报倾向胜平负概率 小数")
    private List<Number> tipArray;

    public List<Number> getBdArray() {
        return bdArray;
    }

    public List<Number> getBfArray() {
        return bfArray;
    }

    public List<Number> getJcArray() {
        return jcArray;
    }

    public String getMatchId() {
        return matchId;
    }

    public List<Number> getProfessorArray() {
        return professorArray;
    }

    public List<Number> getTipArray() {
        return tipArray;
    }

    /**
     * Defaults to false when setNoData was never called.
     */
    public boolean isNoData() {
        return noData;
    }

    public void setBdArray(List<Number> bdArray) {
        this.bdArray = bdArray;
    }

    public void setBfArray(List<Number> bfArray) {
        this.bfArray = bfArray;
    }

    public void setJcArray(List<Number> jcArray) {
        this.jcArray = jcArray;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    public void setProfessorArray(List<Number> professorArray) {
        this.professorArray = professorArray;
    }

    public void setTipArray(List<Number> tipArray) {
        this.tipArray = tipArray;
    }
}
