/*
 * Response carrying the injury and suspension lists for the home and visiting teams of a match,
 * each a list of MatchLayOffTeamBean, with accessors from Lombok.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchLayOffTeamBean;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * @Classname MatchLayOffListResp
 *
 */
@Getter
@Setter
public class MatchLayOffListResp extends BaseResp {

    @ApiModelProperty(value = "主队伤停列表")
    private List<MatchLayOffTeamBean> homeLayOffBeanList;

    @ApiModelProperty(value = "客队伤停列表")
    private List<MatchLayOffTeamBean> guestLayOffBeanList;
}
