/*
 * Base data for one model card in a list: its model type, match id, a no-data flag and today's
 * remaining count. Through MultiItemEntity the model type doubles as the adapter item type, so a
 * multi-type list adapter picks each card's layout from it.
 */
package com.hx.sports.api.bean.commonBean.match.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class ModelExcellentBaseBean extends BaseEntity implements MultiItemEntity {
    @ApiModelProperty(value = "模型类型:1-基本面 2-球队状态 3-机构博弈 4-盘赔波动 5-假球嫌疑 6-冷门分析 7-情报资讯 8-彩民大数据 9-必发盈亏")
    private int modelType;

    @ApiModelProperty(value = "比赛id")
    private String matchId;

    @ApiModelProperty(value = "是否没数据")
    private boolean noData;

    @ApiModelProperty(value = "此模型今日剩余比赛数")
    private int todayTotalNum;

    /**
     * Returns modelType, so changing a bean's type also changes which registered layout the
     * adapter uses for it; an unset type reads 0.
     */
    @Override
    public int getItemType() {
        return modelType;
    }

    public String getMatchId() {
        return matchId;
    }

    public int getModelType() {
        return modelType;
    }

    public int getTodayTotalNum() {
        return todayTotalNum;
    }

    public boolean isNoData() {
        return noData;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    public void setTodayTotalNum(int todayTotalNum) {
        this.todayTotalNum = todayTotalNum;
    }
}
