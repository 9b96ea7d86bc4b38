/*
 * Holds one option row shown under a play type: the result code 3, 1 or 0, a hit state and the
 * text to show. MatchBean.getPlayShowBean fills these rows, giving unpicked options isGoal -1 and
 * their odds in the text.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * <p>赔率信息</p>
 */
public class MatchOddsBean extends BaseEntity{

    @ApiModelProperty(value="结果注码 3 1 0 (只有胜平负和让球胜平负有)" )
    private Integer resultSp;
    @ApiModelProperty(value="命中情况  0为没有结果 1为命中 2为未命中 -1未预测")
    private Integer isGoal;
    @ApiModelProperty(value = "预测信息")
    private String forecastStr;



    public String getForecastStr() {
        return forecastStr;
    }

    public void setForecastStr(String forecastStr) {
        this.forecastStr = forecastStr;
    }

    public Integer getIsGoal() {
        return isGoal;
    }

    public void setIsGoal(Integer isGoal) {
        this.isGoal = isGoal;
    }

    public Integer getResultSp() {
        return resultSp;
    }

    public void setResultSp(Integer resultSp) {
        this.resultSp = resultSp;
    }

}
