/*
 * Returns the result of optimizing a scheme's stake split: a text explanation, the highest return
 * rate, and a list of stake ratios, all passed through plain accessors.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class SchemeEstimateOptimizeDoBean extends BaseEntity {


    @ApiModelProperty("优化说明")
    private String optimizeDesc;

    /**
     * A primitive double, so an unset value reads 0.0 instead of null.
     */
    @ApiModelProperty("最高回报率")
    private double maxRepay;

    /**
     * Each ratio is a fraction, not a percent: 0.25 is displayed as 25 after the front end
     * multiplies it by 100.
     */
    @ApiModelProperty("投入资金占比 小数，前端需乘以100")
    private List<Double> avOptimizeMoneyRatio;

    public List<Double> getAvOptimizeMoneyRatio() {
        return avOptimizeMoneyRatio;
    }

    public double getMaxRepay() {
        return maxRepay;
    }

    public String getOptimizeDesc() {
        return optimizeDesc;
    }

    public void setAvOptimizeMoneyRatio(List<Double> avOptimizeMoneyRatio) {
        this.avOptimizeMoneyRatio = avOptimizeMoneyRatio;
    }

    public void setMaxRepay(double maxRepay) {
        this.maxRepay = maxRepay;
    }

    public void setOptimizeDesc(String optimizeDesc) {
        this.optimizeDesc = optimizeDesc;
    }
}
