/*
 * Carries recent head-to-head results between teams: the list of fights plus separate win, draw
 * and loss counts.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class MatchRecentTeamFightBean extends BaseEntity {
    /**
     * The counts are set independently of fightBeanList; nothing here derives them from the list,
     * so callers must keep them consistent. The counts are boxed and may be null when unset.
     */
    @ApiModelProperty("交战列表")
    private List<MatchFightBean> fightBeanList;
    @ApiModelProperty("负次数")
    private Integer fuCount;
    @ApiModelProperty("平次数")
    private Integer pingCount;
    @ApiModelProperty("胜次数")
    private Integer shengCount;

    public List<MatchFightBean> getFightBeanList() {
        return fightBeanList;
    }

    public Integer getFuCount() {
        return fuCount;
    }

    public Integer getPingCount() {
        return pingCount;
    }

    public Integer getShengCount() {
        return shengCount;
    }

    public void setFightBeanList(List<MatchFightBean> fightBeanList) {
        this.fightBeanList = fightBeanList;
    }

    public void setFuCount(Integer fuCount) {
        this.fuCount = fuCount;
    }

    public void setPingCount(Integer pingCount) {
        this.pingCount = pingCount;
    }

    public void setShengCount(Integer shengCount) {
        this.shengCount = shengCount;
    }

}
