/*
 * Describes a tipster profile for display: identity, avatar, certification and listing status,
 * track record as hit rate, streak and money figures, and free-text description and signature. Two
 * getters do more than return their field. getDescription falls back to getSignature, and
 * getSignature falls back to a fixed placeholder message, so the getters can show text where the
 * fields hold nothing. The primitive fields continueHit and scheme default to 0 and false, while
 * the other fields may stay null.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.util.StringUtils;

import java.math.BigDecimal;

public class ProfessorBean extends BaseEntity {
    @ApiModelProperty("是否认证 0未认证 1认证")
    private Integer auth;
    @ApiModelProperty("连中次数")
    private int continueHit;
    @ApiModelProperty("创建时间")
    private String createTime;
    @ApiModelProperty("描述")
    private String description;
    @ApiModelProperty("头像地址")
    private String headPicUrl;
    /**
     * Held as a BigDecimal here, while ProfessorTopInfoBean carries its hit rate as a Double, so
     * copying between them needs a conversion.
     */
    @ApiModelProperty("命中率")
    private BigDecimal hitRate;
    @ApiModelProperty("总投入金额")
    private Double moneyAll;
    @ApiModelProperty("总体盈亏")
    private Double moneyWin;
    @ApiModelProperty("专家名称")
    private String name;
    @ApiModelProperty("专家提成")
    private String professorCommission;
    @ApiModelProperty("专家id")
    private String professorId;
    @ApiModelProperty("近期战绩")
    private String recentlyResult;
    @ApiModelProperty("最新盈利率")
    private Double returnRate;
    @ApiModelProperty("是否有单 ture-有单")
    private boolean scheme;
    @ApiModelProperty("签名")
    private String signature;
    @ApiModelProperty("状态 0正常 1下架")
    private Integer status;
    /**
     * Kept as an Integer with no range check, so a missing value reads as null and any code beyond
     * 0 to 2 passes through unchanged.
     */
    @ApiModelProperty("专家类别 0-AI智能专家 1-普通专家 2-马丁计划专家")
    private Integer type;
    @ApiModelProperty("修改时间")
    private String updateTime;

    public Integer getAuth() {
        return auth;
    }

    public int getContinueHit() {
        return continueHit;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the description unless StringUtils.isEmpty reports it empty; in that case the
     * signature chain decides. With an empty description and signature "Sharp picks", the result
     * is "Sharp picks"; with both empty, it is the placeholder. The raw field is left untouched,
     * so a later setDescription still takes effect.
     */
    public String getDescription() {
        if(StringUtils.isEmpty(description))return getSignature();
        return description;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public BigDecimal getHitRate() {
        return hitRate;
    }

    public Double getMoneyAll() {
        return moneyAll;
    }

    public Double getMoneyWin() {
        return moneyWin;
    }

    public String getName() {
        return name;
    }

    public String getProfessorCommission() {
        return professorCommission;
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

    /**
     * Substitutes a fixed Chinese placeholder whenever StringUtils.isEmpty reports the signature
     * empty. The stored field is left as it is, so the field and this getter can disagree.
     */
    public String getSignature() {
        if(StringUtils.isEmpty(signature))return "这个人很懒，没有提供信息！";
        return signature;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isScheme() {
        return scheme;
    }

    public void setAuth(Integer auth) {
        this.auth = auth;
    }

    public void setContinueHit(int continueHit) {
        this.continueHit = continueHit;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setHitRate(BigDecimal hitRate) {
        this.hitRate = hitRate;
    }

    public void setMoneyAll(Double moneyAll) {
        this.moneyAll = moneyAll;
    }

    public void setMoneyWin(Double moneyWin) {
        this.moneyWin = moneyWin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfessorCommission(String professorCommission) {
        this.professorCommission = professorCommission;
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

    public void setScheme(boolean scheme) {
        this.scheme = scheme;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
