/*
 * Response for a match's head-to-head history: the past fights, counts of wins, draws and losses,
 * the total match count, the win rate and handicap-win rate as preformatted strings, and the home
 * team's badge and name.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchFightBean;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * @Classname MatchHistoryFightResp
 *
 */
@Getter
@Setter
public class MatchHistoryFightResp extends BaseResp {

    @ApiModelProperty(value = "比赛对象" )
    private List<MatchFightBean> historicalFights;

    @ApiModelProperty(value = "胜的次数" )
    private Integer sheng;
    @ApiModelProperty(value = "平的次数" )
    private Integer ping;
    @ApiModelProperty(value = "负的次数" )
    private Integer fu;
    @ApiModelProperty(value = "胜率" )
    private String shengRate;
    @ApiModelProperty(value = "赢盘率" )
    private String winHandicapRate;
    @ApiModelProperty(value = "共有多少场比赛" )
    private Integer totalCount;

    /**
     * Only the home side's badge and name are carried here.
     */
    private String homeTeamImgUrl;
    private String homeName;
}
