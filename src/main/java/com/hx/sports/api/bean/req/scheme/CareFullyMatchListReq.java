/*
 * Request for a curated match list, filtered by league ids, league types and a curated category.
 * It uses its own from/size paging fields instead of BasePageReq.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

/**
 * @description 精选赛事
 */

public class CareFullyMatchListReq extends BaseReq {

    @ApiModelProperty("用户id")
    private String userId;

    /**
     * Pages start at 1 per the annotation, but a primitive that was never set reads 0.
     */
    @ApiModelProperty("开始页码 1开始")
    private int from;

    @ApiModelProperty("数量")
    private int size;

    //赛事id列表
    private String[] leagueIdList;

    @ApiModelProperty("赛事类型列表")
    private String[] leagueTypeList;

    /**
     * A free string meant to match one of the listed keys, such as comprehensive-top; nothing here
     * rejects other values or null.
     */
    @ApiModelProperty("comprehensive-top：综合精选 warpath-top：战意精选 AI-stable-top：AI稳场 high-claim-top：高赔精选 status-top：状态精选 handicap-top：盘口精选")
    private String carefullType;

    public String getCarefullType() {
        return carefullType;
    }

    public int getFrom() {
        return from;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes this request.
     */
    public String[] getLeagueIdList() {
        return leagueIdList;
    }

    public String[] getLeagueTypeList() {
        return leagueTypeList;
    }

    public int getSize() {
        return size;
    }

    public String getUserId() {
        return userId;
    }

    public void setCarefullType(String carefullType) {
        this.carefullType = carefullType;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * Keeps the passed array, not a copy.
     */
    public void setLeagueIdList(String[] leagueIdList) {
        this.leagueIdList = leagueIdList;
    }

    public void setLeagueTypeList(String[] leagueTypeList) {
        this.leagueTypeList = leagueTypeList;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
