/*
 * Carries the summary of one scheme's profit record for display: scheme and expert identity, price
 * and purchase state, money totals and return figures, analysis text, and the list of matches. It
 * is a plain holder. Each setter stores its value unchanged and each getter returns it, with no
 * derived values and no checks between fields, so for example totalIncome is never recomputed from
 * totalMoney.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.math.BigDecimal;
import java.util.List;

public class SchemeProfitBean extends BaseEntity {
    @ApiModelProperty("方案id")
    private String schemeId;
    @ApiModelProperty("方案名称")
    private String schemeName;
    @ApiModelProperty("专家id")
    private String professorId;
    @ApiModelProperty("专家名称")
    private String professorName;
    @ApiModelProperty("专家近期战绩提示内容")
    private String professorContent;
    /**
     * Money types are mixed here. price and totalOdds are BigDecimal, while totalMoney,
     * totalIncome and returnRate are Double, so combining them needs an explicit conversion.
     */
    @ApiModelProperty("方案单价")
    private BigDecimal price;
    @ApiModelProperty("头像地址")
    private String headPicUrl;
    /**
     * A boxed Integer, so a state that was never set is null and distinct from 0; compare it with
     * a null check first rather than unboxing it.
     */
    @ApiModelProperty("用户购买该方案状态 0未购买，1已购买（普通方案都需要进行购买才能查看，VIP方案只有专家可以免费查看）")
    private Integer buyStatus;
    @ApiModelProperty("方案总投入金额")
    private Double totalMoney;
    @ApiModelProperty("方案总盈亏金额")
    private Double totalIncome;
    @ApiModelProperty("(马丁计划)专家的回报率")
    private Double returnRate;
    @ApiModelProperty("总体指数")
    private BigDecimal totalOdds;
    /**
     * This base stake is an Integer, while UserPlanProfitBean keeps its base as BigDecimal, so
     * moving values between the two needs conversion.
     */
    @ApiModelProperty("投入基数")
    private Integer radix;
    @ApiModelProperty("方案总跟单数")
    private Integer totalCount;
    @ApiModelProperty("分析内容")
    private String content;
    @ApiModelProperty("近期战绩")
    private String recentlyResult;
    /**
     * The list reference is stored and returned as given, not copied, so changes made through the
     * getter's result affect this bean.
     */
    @ApiModelProperty("方案对阵信息")
    private List<MatchBean> matchBeanList;

    public Integer getBuyStatus() {
        return buyStatus;
    }

    public String getContent() {
        return content;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public List<MatchBean> getMatchBeanList() {
        return matchBeanList;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getProfessorContent() {
        return professorContent;
    }

    public String getProfessorId() {
        return professorId;
    }

    public String getProfessorName() {
        return professorName;
    }

    public Integer getRadix() {
        return radix;
    }

    public String getRecentlyResult() {
        return recentlyResult;
    }

    public Double getReturnRate() {
        return returnRate;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Double getTotalIncome() {
        return totalIncome;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public BigDecimal getTotalOdds() {
        return totalOdds;
    }

    public void setBuyStatus(Integer buyStatus) {
        this.buyStatus = buyStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setMatchBeanList(List<MatchBean> matchBeanList) {
        this.matchBeanList = matchBeanList;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setProfessorContent(String professorContent) {
        this.professorContent = professorContent;
    }

    public void setProfessorId(String professorId) {
        this.professorId = professorId;
    }

    public void setProfessorName(String professorName) {
        this.professorName = professorName;
    }

    public void setRadix(Integer radix) {
        this.radix = radix;
    }

    public void setRecentlyResult(String recentlyResult) {
        this.recentlyResult = recentlyResult;
    }

    public void setReturnRate(Double returnRate) {
        this.returnRate = returnRate;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalIncome(Double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTotalOdds(BigDecimal totalOdds) {
        this.totalOdds = totalOdds;
    }
}
