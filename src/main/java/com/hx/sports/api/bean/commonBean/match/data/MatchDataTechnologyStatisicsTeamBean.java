/*
 * Declares an empty bean with no fields beyond whatever BaseEntity provides.
 */
package com.hx.sports.api.bean.commonBean.match.data;

import com.hx.sports.api.bean.BaseEntity;

public class MatchDataTechnologyStatisicsTeamBean extends BaseEntity {
}
