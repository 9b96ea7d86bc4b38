/*
 * Holds one match's Asian-handicap and European-odds view for the API: win, draw and loss
 * probabilities, the live Asian and European index strings, each side's recent handicap win ratio,
 * high-water info and a European change description. Each field has one plain getter and setter
 * with no checks and no derived values, so whatever is set, including null, comes back unchanged.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class MatchAsianHandicapBean extends BaseEntity {

    /**
     * fu, ping and sheng use boxed Double, so a missing probability stays null instead of becoming
     * 0.0; callers that unbox these values must handle null.
     */
    @ApiModelProperty(value = "负概率")
    private Double fu;

    @ApiModelProperty(value = "平概率")
    private Double ping;

    /**
     * The live index stays an unparsed String; nothing here splits it or checks its format, unlike
     * the ';'-separated odds that MatchChoiceBean parses.
     */
    @ApiModelProperty(value = "亚指实时指数")
    private String asia;
    /**
     * Both win ratios are nullable Double and are not checked against any range.
     */
    @ApiModelProperty(value = "亚指客队近期赢盘率")
    private Double asiaGuestWinRatio;

    @ApiModelProperty(value = "亚指主队近期赢盘率")
    private Double asiaHomeWinRatio;

    @ApiModelProperty(value = "亚指高水信息")
    private String asianTopInfo;

    @ApiModelProperty(value = "欧指实时指数")
    private String compensate;


    @ApiModelProperty(value = "欧指变化说明")
    private String europeChangeDesc;

    @ApiModelProperty(value = "胜概率")
    private Double sheng;

    public String getAsia() {
        return asia;
    }

    public Double getAsiaGuestWinRatio() {
        return asiaGuestWinRatio;
    }

    public Double getAsiaHomeWinRatio() {
        return asiaHomeWinRatio;
    }

    public String getAsianTopInfo() {
        return asianTopInfo;
    }

    public String getCompensate() {
        return compensate;
    }

    public String getEuropeChangeDesc() {
        return europeChangeDesc;
    }

    public Double getFu() {
        return fu;
    }

    public Double getPing() {
        return ping;
    }

    public Double getSheng() {
        return sheng;
    }

    public void setAsia(String asia) {
        this.asia = asia;
    }

    public void setAsiaGuestWinRatio(Double asiaGuestWinRatio) {
        this.asiaGuestWinRatio = asiaGuestWinRatio;
    }

    public void setAsiaHomeWinRatio(Double asiaHomeWinRatio) {
        this.asiaHomeWinRatio = asiaHomeWinRatio;
    }

    public void setAsianTopInfo(String asianTopInfo) {
        this.asianTopInfo = asianTopInfo;
    }

    public void setCompensate(String compensate) {
        this.compensate = compensate;
    }

    public void setEuropeChangeDesc(String europeChangeDesc) {
        this.europeChangeDesc = europeChangeDesc;
    }

    public void setFu(Double fu) {
        this.fu = fu;
    }

    public void setPing(Double ping) {
        this.ping = ping;
    }

    public void setSheng(Double sheng) {
        this.sheng = sheng;
    }
}
