/*
 * Pairs a written fundamentals reading with three result probabilities held as boxed Double
 * values.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class MatchFundamentalsBean extends BaseEntity {
    /**
     * The three probabilities are stored independently, so nothing checks that they sum to one or
     * lie in any range, and each is null until set.
     */
    @ApiModelProperty("负概率")
    private Double fu;
    @ApiModelProperty("解读基本面")
    private String fundamentals;
    @ApiModelProperty("平概率")
    private Double ping;
    @ApiModelProperty("胜概率")
    private Double sheng;

    public Double getFu() {
        return fu;
    }

    public String getFundamentals() {
        return fundamentals;
    }

    public Double getPing() {
        return ping;
    }

    public Double getSheng() {
        return sheng;
    }

    public void setFu(Double fu) {
        this.fu = fu;
    }

    public void setFundamentals(String fundamentals) {
        this.fundamentals = fundamentals;
    }

    public void setPing(Double ping) {
        this.ping = ping;
    }

    public void setSheng(Double sheng) {
        this.sheng = sheng;
    }
}
