/*
 * Response with fight lists for both teams of a match, each team's badge URL and name, and the
 * current match's time as a string; Lombok generates every getter and setter.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchFightBean;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * @Classname MatchFutureListResp
 *
 */
@Getter
@Setter
public class MatchFutureListResp extends BaseResp {

    /**
     * Entries for the home team; visitList holds the visiting team's, in the same MatchFightBean
     * type.
     */
    private List<MatchFightBean> homeList;
    private List<MatchFightBean> visitList;

    /**
     * 主队队标地址
     */
    @ApiModelProperty(value = "主队队标地址" )
    private String homeImgUrl;
    /**
     * 主队名称
     */
    @ApiModelProperty(value = "主队名称" )
    private String homeName;

    /**
     * 客队对标地址
     */
    @ApiModelProperty(value = "客队对标地址" )
    private String guestImgUrl;
    /**
     * 客队名称
     */
    @ApiModelProperty(value = "客队名称" )
    private String guestName;

    /**
     * 当前场次比赛时间
     */
    @ApiModelProperty(value = "当前场次比赛时间" )
    private String matchTime;
}
