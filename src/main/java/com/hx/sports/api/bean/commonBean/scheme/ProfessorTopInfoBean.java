/*
 * Holds the headline figures for one professor: avatar, nickname, id, hit rate, a money reward
 * figure, recent record text and latest return rate, with plain accessors and no derived values.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class ProfessorTopInfoBean extends BaseEntity {
    @ApiModelProperty("用户头像")
    private String headPicUrl;
    /**
     * Held as a Double, while ProfessorBean keeps its hit rate as a BigDecimal. Every numeric
     * field here is a wrapper, so any of them may be null, and unboxing a null one throws
     * NullPointerException.
     */
    @ApiModelProperty("命中率")
    private Double hitRate;
    @ApiModelProperty("红包奖励")
    private Double moneyWin;
    @ApiModelProperty("专家昵称")
    private String name;
    @ApiModelProperty("专家Id")
    private String professorId;
    /**
     * The recent record is free text passed through unchanged; nothing here parses or checks it.
     */
    @ApiModelProperty("近期战绩")
    private String recentlyResult;
    @ApiModelProperty("最新盈利率")
    private Double returnRate;

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public Double getHitRate() {
        return hitRate;
    }

    public Double getMoneyWin() {
        return moneyWin;
    }

    public String getName() {
        return name;
    }

    public String getProfessorId() {
        return professorId;
    }

    public String getRecentlyResult() {
        return recentlyResult;
    }

    public Double getReturnRate() {
        return returnRate;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setHitRate(Double hitRate) {
        this.hitRate = hitRate;
    }

    public void setMoneyWin(Double moneyWin) {
        this.moneyWin = moneyWin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfessorId(String professorId) {
        this.professorId = professorId;
    }

    public void setRecentlyResult(String recentlyResult) {
        this.recentlyResult = recentlyResult;
    }

    public void setReturnRate(Double returnRate) {
        this.returnRate = returnRate;
    }
}
