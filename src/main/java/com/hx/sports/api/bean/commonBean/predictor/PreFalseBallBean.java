/*
 * Pairs a status with a status description for the home side and for the guest side, four strings
 * in all. Each getter returns its field and each setter replaces it, with no checks.
 */
package com.hx.sports.api.bean.commonBean.predictor;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class PreFalseBallBean extends BaseEntity {

    /**
     * A status and its description are separate fields, so nothing keeps them consistent, and
     * either may be null while the other is set.
     */
    @ApiModelProperty("主队状态")
    private String homeStatus;
    @ApiModelProperty("主队状态说明")
    private String  homeStatusDesc;
    @ApiModelProperty("客队状态")
    private String  guestStatus;
    @ApiModelProperty("客队状态说明")
    private String guestStatusDesc;

    public String getGuestStatus() {
        return guestStatus;
    }

    public String getGuestStatusDesc() {
        return guestStatusDesc;
    }

    public String getHomeStatus() {
        return homeStatus;
    }

    public String getHomeStatusDesc() {
        return homeStatusDesc;
    }

    public void setGuestStatus(String guestStatus) {
        this.guestStatus = guestStatus;
    }

    public void setGuestStatusDesc(String guestStatusDesc) {
        this.guestStatusDesc = guestStatusDesc;
    }

    public void setHomeStatus(String homeStatus) {
        this.homeStatus = homeStatus;
    }

    public void setHomeStatusDesc(String homeStatusDesc) {
        this.homeStatusDesc = homeStatusDesc;
    }
}
