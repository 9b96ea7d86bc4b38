/*
 * One selectable league preference: its league id, preference id, display name and whether the
 * user has selected it. The class only stores values, and selection state lives in userSelect,
 * which a screen can flip with setUserSelect.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class PreferenceBean extends BaseEntity {

    @ApiModelProperty("赛事id")
    private String leagueId;
    @ApiModelProperty("偏好id")
    private String preferenceId;
    @ApiModelProperty("偏好赛事名称 五大联赛")
    private String preferenceName;
    /**
     * Primitive boolean, so a preference with no value reads as not selected.
     */
    @ApiModelProperty("用户是否选择")
    private boolean userSelect;

    public String getLeagueId() {
        return leagueId;
    }

    public String getPreferenceId() {
        return preferenceId;
    }

    public String getPreferenceName() {
        return preferenceName;
    }

    public boolean isUserSelect() {
        return userSelect;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setPreferenceId(String preferenceId) {
        this.preferenceId = preferenceId;
    }

    public void setPreferenceName(String preferenceName) {
        this.preferenceName = preferenceName;
    }

    public void setUserSelect(boolean userSelect) {
        this.userSelect = userSelect;
    }
}
