/*
 * Response pairing league handicap details for the home and visiting teams with each team's badge
 * URL and name; Lombok generates the accessors.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchLeagueHandicapBean;
import lombok.Getter;
import lombok.Setter;

/**
 * @Classname MatchLeagueHandicapResp
 *
 */
@Getter
@Setter
public class MatchLeagueHandicapResp extends BaseResp {

    /**
     * Both sides share MatchLeagueHandicapBean; the visiting side's badge and name fields use the
     * guest prefix rather than visit.
     */
    private MatchLeagueHandicapBean homeDetail;
    private MatchLeagueHandicapBean visitDetail;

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
}
