/*
 * Saves a user's league preferences for one match list type, into either the match preference set
 * or the featured-match preference set.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class EditUserPreferenceSettingReq extends BaseReq {

    @ApiModelProperty("1全部比赛 2竞彩 3胜负彩 4全部精简")
    private int type;
    /**
     * The ids arrive as one comma-joined string; for example, leagues 12 and 34 are sent as
     * "12,34".
     */
    @ApiModelProperty("联赛偏好id，用,分隔")
    private String preferenceIds;
    @ApiModelProperty("偏好类型 0-比赛偏好设置 1-精选赛事偏好设置")
    private int preferenceType;
    private String userId;

    public String getPreferenceIds() {
        return preferenceIds;
    }

    public int getPreferenceType() {
        return preferenceType;
    }

    public int getType() {
        return type;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    public void setPreferenceIds(String preferenceIds) {
        this.preferenceIds = preferenceIds;
    }

    public void setPreferenceType(int preferenceType) {
        this.preferenceType = preferenceType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
