/*
 * Counts wins, draws and losses over one historical sample of matches with matching opening odds,
 * with type choosing which sample the counts describe.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class MatchHistorySameOddsBean extends BaseEntity {
    @ApiModelProperty("负场次")
    private Integer fuCount;
    @ApiModelProperty("平场次")
    private Integer pingCount;
    @ApiModelProperty("胜场次")
    private Integer shengCount;
    /**
     * Only the listed codes are described; the setter accepts any Integer, including null, and the
     * counts are never checked against it.
     */
    @ApiModelProperty("类型 1:近20场同初赔 2:3年内主队同初赔 3:3年内客队同初赔")
    private Integer type;

    public Integer getFuCount() {
        return fuCount;
    }

    public Integer getPingCount() {
        return pingCount;
    }

    public Integer getShengCount() {
        return shengCount;
    }

    public Integer getType() {
        return type;
    }

    public void setFuCount(Integer fuCount) {
        this.fuCount = fuCount;
    }

    public void setPingCount(Integer pingCount) {
        this.pingCount = pingCount;
    }

    public void setShengCount(Integer shengCount) {
        this.shengCount = shengCount;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
