/*
 * Describes one league filter category, whose leagues and nested sub-filters form a tree.
 * getShowDesc and getType both match keywords in typeName in the same order. typeName must be set
 * before either is called, or the call throws a NullPointerException.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class LeagueFilterBean extends BaseEntity {

    @ApiModelProperty("该类型下的赛事列表")
    private List<LeagueBean> leagueList;
    @ApiModelProperty("子类型列表")
    private List<LeagueFilterBean> subFilter;
    @ApiModelProperty("筛选类型名称")
    private String typeName;
    /**
     * Codes: 0 all, 1 to 3 for the three keyword categories matched in getType.
     */
    @ApiModelProperty("0-所有 1-竞彩 2-胜负彩 3-北单")
    private int type = 0;

    public List<LeagueBean> getLeagueList() {
        return leagueList;
    }

    public String getShowDesc() {

        // First match wins, so a name containing 竞彩 gets the official-only label even if it holds
        // another keyword. Only the exact name 全部赛事 gets the full-list label, and any other name
        // is returned unchanged.
        if (getTypeName().contains("竞彩")){
            return "仅看官方赛事";
        }else if(getTypeName().contains("胜负彩")){
            return "仅看热门赛事";
        }else if(getTypeName().contains("北单")){
            return "仅看北单赛事";
        }else if(getTypeName().equals("全部赛事")){
            return "查看完整赛事";
        }

        return typeName;
    }

    public List<LeagueFilterBean> getSubFilter() {
        return subFilter;
    }

    // Derives the type from the type name; otherwise keeps the current value
    public int getType() {

        // The derived code is written into the field, e.g. typeName 北单赛事 sets type to 3. A name
        // with no keyword leaves the earlier value, which starts at 0; there is no setter for
        // type.
        if (getTypeName().contains("竞彩")){
            type =  1;
        }else if(getTypeName().contains("胜负彩")){
            type =  2;
        }else if(getTypeName().contains("北单")){
            type =  3;
        }

        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setLeagueList(List<LeagueBean> leagueList) {
        this.leagueList = leagueList;
    }

    public void setSubFilter(List<LeagueFilterBean> subFilter) {
        this.subFilter = subFilter;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
