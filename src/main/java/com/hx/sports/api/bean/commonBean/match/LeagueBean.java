/*
 * One league entry in a filter list: id, name, picture URL, and whether it is currently selected.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class LeagueBean extends BaseEntity {

    @ApiModelProperty("赛事id")
    private String leagueId;
    @ApiModelProperty("赛事名称")
    private String leagueName;
    @ApiModelProperty("赛事图片地址")
    private String leaguePicUrl;

    /**
     * Starts true, so a newly created league counts as selected until setSelected(false) is
     * called.
     */
    private boolean selected = true;

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getLeaguePicUrl() {
        return leaguePicUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setLeaguePicUrl(String leaguePicUrl) {
        this.leaguePicUrl = leaguePicUrl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
