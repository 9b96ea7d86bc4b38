/*
 * Holds a scheme as shown in a list, with its matches as MatchDtoBean items. Lombok generates the
 * getters and setters, except where a method of the same name is written by hand. getItemType
 * returns schemeListType so that a multi-type adapter picks a layout by it. getShowInfo picks the
 * first non-empty value of name, signature and content for a one-line display.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.util.StringUtils;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 方案
 */
@Getter
@Setter
public class SchemeDtoBean extends BaseEntity implements MultiItemEntity {

    @ApiModelProperty("是否购买了/看过此方案 true-购买了")
    private boolean buyThis;

    @ApiModelProperty("计算结果.算上让球或盘口")
    private String calculateResult;

    @ApiModelProperty("分析内容")
    private String content;

    @ApiModelProperty("最高连中次数,")
    private int continueHit;

    @ApiModelProperty("方案的生效时间(发布时间)")
    private String effectTime;

    @ApiModelProperty("此方案 已完结场次")
    private Integer finishCount;

    @ApiModelProperty("此方案 命中场次")
    private Integer goalCount;

    @ApiModelProperty("是否有分析内容")
    private boolean hasContent;

    @ApiModelProperty("截止时间")
    private String invalidTime;

    @ApiModelProperty("彩种玩法类型 1不让球胜平负 2让球胜平负 3半全场 4比分 5总进球 6大小球盘(亚指) 7让球盘(亚指) 8角球盘(亚指)")
    private int lotteryType;

    @ApiModelProperty("彩种玩法类型名称")
    private String lotteryTypeName;

    @ApiModelProperty("此方案 比赛场次")
    private Integer matchCount;

    /**
     * This field has no null guard. The Lombok getter returns it as it is, null included.
     */
    @ApiModelProperty("比赛信息")
    private List<MatchDtoBean> matchDtoList;

    @ApiModelProperty("方案名称")
    private String name;

    @ApiModelProperty("单价")
    private Double price;

    @ApiModelProperty("专家头像(全路径)")
    private String professorHeadPicUrl;

    @ApiModelProperty("专家id")
    private String professorId;

    @ApiModelProperty("专家名称")
    private String professorName;

    @ApiModelProperty("方案质量 0-普通 1-优质 2-精华")
    private int quality;

    @ApiModelProperty("近期战绩")
    private String recentlyResult;

    @ApiModelProperty("回报率")
    private float returnRate;

    @ApiModelProperty("回报率文案 ‘近2日回报率’")
    private String returnRateStr;

    @ApiModelProperty("方案id")
    private String schemeId;

    @ApiModelProperty("类型 0-深度 1-单场 2-串关")
    private int schemeListType;

    @ApiModelProperty("专家签名")
    private String signature;

    @ApiModelProperty("状态 0未上架 1跟单中 2已结束")
    private Integer status;

    @ApiModelProperty("类型 1普通方案（高命中）2 马丁计划方案（高收益）3-高赔方案 5-AI方案 6-5串16(高赔) 7-胜负彩(高赔) 8-亚指")
    private int type;

    @ApiModelProperty("方案上传用户类型 0-专家 1-用户 2-AI 3-花钱专家")
    private int userType;

    /**
     * The view type comes from schemeListType, not type, so the adapter sees the 0, 1 or 2 listed
     * for that field.
     */
    @Override
    public int getItemType() {
        return schemeListType;
    }

    /**
     * Because this getter is written by hand, Lombok does not generate one for this field. It
     * never returns null, and it replaces every 亚盘 with 亚指, so "亚盘让球" becomes "亚指让球".
     */
    public String getLotteryTypeName(){
        if(lotteryTypeName == null){
            return "";
        }
        return lotteryTypeName.replace("亚盘","亚指");
    }

    /**
     * The fallback order is name, then signature, then content, then an empty string, each tested
     * with StringUtils.isEmpty. For example, an empty name with a signature set returns the
     * signature, even when content is also set.
     */
    public String getShowInfo(){
        if(!StringUtils.isEmpty(name)){
            return name;
        }
        if(!StringUtils.isEmpty(signature)){
            return signature;
        }
        if(!StringUtils.isEmpty(content)){
            return content;
        }
        return "";
    }
}
