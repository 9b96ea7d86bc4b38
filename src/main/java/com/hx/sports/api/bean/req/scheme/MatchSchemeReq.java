/*
 * Paged request for the schemes under one match, optionally narrowed by scheme category and by a
 * list of type codes.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;
import com.hx.sports.api.bean.NotEmpty;

import java.util.ArrayList;

/**
 * @Description 查询比赛下的方案
 */

public class MatchSchemeReq extends BasePageReq{

    //比赛id
    @NotEmpty
    @ApiModelProperty("比赛Id")
    private String matchId;

    /**
     * Boxed so that null can mean no limit while 0 still means parlay. With a primitive field, an
     * unset value could not be told apart from 0.
     */
    @ApiModelProperty("方案大类别 0串关  1 单场  null-不限")
    private Integer schemeCategory;

    //类型 1竞彩足球 2 北单足球 3竞彩篮球 7时间范围 8大小球 9让球 10让球胜平负  11足球胜负 30竞彩足球比分 31竞彩足球总进球 32竞彩足球半全场
    private ArrayList<Integer> typeList;

    public String getMatchId() {
        return matchId;
    }

    public Integer getSchemeCategory() {
        return schemeCategory;
    }

    /**
     * Declared as ArrayList rather than List and returned as stored, so it is null when the client
     * sent none.
     */
    public ArrayList<Integer> getTypeList() {
        return typeList;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setSchemeCategory(Integer schemeCategory) {
        this.schemeCategory = schemeCategory;
    }

    public void setTypeList(ArrayList<Integer> typeList) {
        this.typeList = typeList;
    }
}
