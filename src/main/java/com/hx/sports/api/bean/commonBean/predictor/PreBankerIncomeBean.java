/*
 * Holds three double values for the sheng, ping and fu outcomes, together with an initial and a
 * final ratio kept as BigDecimal. Each getter returns its field and each setter replaces it
 * unchanged.
 */
package com.hx.sports.api.bean.commonBean.predictor;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.math.BigDecimal;

/**
 * 庄家盈利出让率
 */
public class PreBankerIncomeBean extends BaseEntity {

    @ApiModelProperty("主胜")
    private double sheng;

    @ApiModelProperty("平胜")
    private double ping;

    @ApiModelProperty("负胜")
    private double fu;

    /**
     * The two ratios are BigDecimal references and stay null until set, while the three double
     * fields read 0.0 when never set.
     */
    @ApiModelProperty("初始出让率")
    private BigDecimal initRatio;

    @ApiModelProperty("最终出让率")
    private BigDecimal endRatio;

    public BigDecimal getEndRatio() {
        return endRatio;
    }

    public BigDecimal getInitRatio() {
        return initRatio;
    }

    public double getFu() {
        return fu;
    }

    public double getPing() {
        return ping;
    }

    public double getSheng() {
        return sheng;
    }

    public void setEndRatio(BigDecimal endRatio) {
        this.endRatio = endRatio;
    }

    public void setInitRatio(BigDecimal initRatio) {
        this.initRatio = initRatio;
    }

    public void setFu(double fu) {
        this.fu = fu;
    }

    public void setPing(double ping) {
        this.ping = ping;
    }

    public void setSheng(double sheng) {
        this.sheng = sheng;
    }
}
