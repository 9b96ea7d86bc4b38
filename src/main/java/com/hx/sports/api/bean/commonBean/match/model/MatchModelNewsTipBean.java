/*
 * Holds one intelligence item: its text, a type code, a status code, a source code and a VIP-only
 * flag, with plain accessors and no validation of the codes.
 */
package com.hx.sports.api.bean.commonBean.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * 情报数据
 */
public class MatchModelNewsTipBean extends BaseEntity {

    @ApiModelProperty("情报内容")
    private String tipContent;

    /**
     * All three int codes default to 0, so an unset type, status and source read as lineup, no
     * diagnosis and the first listed source respectively.
     */
    @ApiModelProperty("情报类型 0-阵容 1-状态")
    private int type;

    @ApiModelProperty("情报状态【第一版不标记】 -1无利 0-无诊断 1-有利")
    private int tipStatus;

    @ApiModelProperty("来源 0-捷报")
    private int source;

    @ApiModelProperty("是否为vip专属情报")
    private boolean vipTip;

    public int getSource() {
        return source;
    }

    public String getTipContent() {
        return tipContent;
    }

    public int getTipStatus() {
        return tipStatus;
    }

    public int getType() {
        return type;
    }

    public boolean isVipTip() {
        return vipTip;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public void setTipStatus(int tipStatus) {
        this.tipStatus = tipStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVipTip(boolean vipTip) {
        this.vipTip = vipTip;
    }

}
