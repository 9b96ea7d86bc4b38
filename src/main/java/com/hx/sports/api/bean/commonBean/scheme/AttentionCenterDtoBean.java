/*
 * Describes one category of the attention center by its type and count, and builds the tab label
 * for it on demand from those two values.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * 关注中心分类信息
 */
public class AttentionCenterDtoBean extends BaseEntity {

    private String desc;

    /**
     * 数量
     */
    @ApiModelProperty("数量")
    private int total;

    /**
     * 类型 0-消息条数 1-选单未开始的比赛 2-关注未开始的比赛 3-方案未结束的比赛
     */
    @ApiModelProperty("类型 0-消息条数 1-选单未开始的比赛 2-关注未开始的比赛 3-方案未结束的比赛")
    private int type;

    /**
     * 非关键性数量
     */
    @ApiModelProperty("非关键性数量")
    private int noImportTotal;

    /**
     * Rebuilds the label from type and total on each call and writes it into desc: a zero total
     * gives the bare name, any other total is appended in parentheses, so type 1 with total 3
     * gives "选单(3)" and type 1 with total 0 gives "选单". A type outside 0 to 3 leaves desc as it
     * was, which is null if no earlier call set it, since desc has no setter. noImportTotal plays
     * no part in the label.
     */
    public String getDesc() {
        switch (this.type) {
            case 0:
                if(getTotal() == 0){
                    desc = "消息";
                }else{
                    desc = "消息(" + getTotal() + ")";
                }
                break;
            case 1:
                if(getTotal() == 0){
                    desc = "选单";
                }else{
                    desc = "选单(" + getTotal() + ")";
                }
                break;
            case 2:
                if(getTotal() == 0){
                    desc = "关注";
                }else{
                    desc = "关注(" + getTotal() + ")";
                }
                break;
            case 3:
                if(getTotal() == 0){
                    desc = "方案";
                }else{
                    desc = "方案(" + getTotal() + ")";
                }
                break;
            default:
                break;
        }
        return desc;
    }

    public int getNoImportTotal() {
        return noImportTotal;
    }

    public int getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public void setNoImportTotal(int noImportTotal) {
        this.noImportTotal = noImportTotal;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }
}
