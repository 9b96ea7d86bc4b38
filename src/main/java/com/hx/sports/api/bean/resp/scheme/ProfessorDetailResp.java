/*
 * Gathers an expert's profile and track record into one flat BaseResp response: identity and
 * display text, hit and return rates as float, a follow flag, the longest winning streak, and
 * not-yet-started scheme counts split by category. Every member is a plain getter/setter pair, so
 * whoever builds it must set each figure. Unset numbers read as 0 and unset strings as null.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

/**
 * @ClassName ProfessorDetailResp
 * @Description 专家详情响应体
 */
public class ProfessorDetailResp extends BaseResp {
    @ApiModelProperty("专家头像(全路径)")
    private String professorHeadPicUrl;
    @ApiModelProperty("专家名称")
    private  String professorName;
    @ApiModelProperty("专家id")
    private String professorId;
    @ApiModelProperty("专家签名")
    private  String professorSignature;
    @ApiModelProperty("近期战绩 ‘5中3’")
    private String recentlyResult;
    /**
     * Uses the same two codes that split the not-started counts below: 0 for series, 1 for single.
     */
    @ApiModelProperty("方案列表进入的类型 0-串关 1-单场")
    private int schemeCategory;
    /**
     * Primitive float: single precision, and an unset rate can't be told apart from a real 0.
     */
    @ApiModelProperty("总体命中率")
    private float hitRate;
    /**
     * Also a float, unlike the BigDecimal rates in the profit responses of this package.
     */
    @ApiModelProperty("近7场盈利率")
    private float returnRate;
    /**
     * Defaults to false when never set.
     */
    @ApiModelProperty("是否关注了此专家 true-关注")
    private boolean focusOn;
    @ApiModelProperty("最高连红次数")
    private int maxContinueHit;
    @ApiModelProperty("未开始方案的数量(串关)")
    private int notStartTotalSeries;
    /**
     * Together with notStartTotalSeries, gives one count for each schemeCategory code.
     */
    @ApiModelProperty("未开始方案的数量(单场)")
    private int notStartTotalSingle;

    public float getHitRate() {
        return hitRate;
    }

    public int getMaxContinueHit() {
        return maxContinueHit;
    }

    public int getNotStartTotalSeries() {
        return notStartTotalSeries;
    }

    public int getNotStartTotalSingle() {
        return notStartTotalSingle;
    }

    public String getProfessorHeadPicUrl() {
        return professorHeadPicUrl;
    }

    public String getProfessorId() {
        return professorId;
    }

    public String getProfessorName() {
        return professorName;
    }

    public String getProfessorSignature() {
        return professorSignature;
    }

    public String getRecentlyResult() {
        return recentlyResult;
    }

    public float getReturnRate() {
        return returnRate;
    }

    public int getSchemeCategory() {
        return schemeCategory;
    }

    /**
     * Uses the is- prefix for a boolean, so JavaBean-based tools expose this as the property
     * focusOn.
     */
    public boolean isFocusOn() {
        return focusOn;
    }

    public void setFocusOn(boolean focusOn) {
        this.focusOn = focusOn;
    }

    public void setHitRate(float hitRate) {
        this.hitRate = hitRate;
    }

    public void setMaxContinueHit(int maxContinueHit) {
        this.maxContinueHit = maxContinueHit;
    }

    public void setNotStartTotalSeries(int notStartTotalSeries) {
        this.notStartTotalSeries = notStartTotalSeries;
    }

    public void setNotStartTotalSingle(int notStartTotalSingle) {
        this.notStartTotalSingle = notStartTotalSingle;
    }

    public void setProfessorHeadPicUrl(String professorHeadPicUrl) {
        this.professorHeadPicUrl = professorHeadPicUrl;
    }

    public void setProfessorId(String professorId) {
        this.professorId = professorId;
    }

    public void setProfessorName(String professorName) {
        this.professorName = professorName;
    }

    public void setProfessorSignature(String professorSignature) {
        this.professorSignature = professorSignature;
    }

    public void setRecentlyResult(String recentlyResult) {
        this.recentlyResult = recentlyResult;
    }

    public void setReturnRate(float returnRate) {
        this.returnRate = returnRate;
    }

    public void setSchemeCategory(int schemeCategory) {
        this.schemeCategory = schemeCategory;
    }
}
