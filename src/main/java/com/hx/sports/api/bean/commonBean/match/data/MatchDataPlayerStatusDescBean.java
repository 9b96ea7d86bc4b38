/*
 * Holds the text summaries shown beside one team's lineup, all as ready-made strings with no
 * logic. MatchDataPlayerStatusBean keeps one of these for each side of a match.
 */
package com.hx.sports.api.bean.commonBean.match.data;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class MatchDataPlayerStatusDescBean extends BaseEntity {
    @ApiModelProperty(value = "高身价球员描述")
    private String highSocialStatus;
    @ApiModelProperty(value = "主力状态描述")
    private String mainForceStatus;
    @ApiModelProperty(value = "累计球员身价描述")
    private String socialStatus;
    /**
     * The total is a String rather than a number, so any arithmetic on it needs parsing first, and
     * no unit or format is enforced here.
     */
    @ApiModelProperty(value = "累计身价金额")
    private String socialStatusMoney;

    public String getHighSocialStatus() {
        return highSocialStatus;
    }

    public String getMainForceStatus() {
        return mainForceStatus;
    }

    public String getSocialStatus() {
        return socialStatus;
    }

    public String getSocialStatusMoney() {
        return socialStatusMoney;
    }

    public void setHighSocialStatus(String highSocialStatus) {
        this.highSocialStatus = highSocialStatus;
    }

    public void setMainForceStatus(String mainForceStatus) {
        this.mainForceStatus = mainForceStatus;
    }

    public void setSocialStatus(String socialStatus) {
        this.socialStatus = socialStatus;
    }

    public void setSocialStatusMoney(String socialStatusMoney) {
        this.socialStatusMoney = socialStatusMoney;
    }

}
