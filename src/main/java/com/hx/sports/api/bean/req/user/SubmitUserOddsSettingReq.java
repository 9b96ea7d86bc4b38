/*
 * Request that submits a user's odds alert settings: an open status, the odds type being
 * configured, and the list of setting beans for that type.
 */
package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.commonBean.user.UserOddsSettingBean;

import java.util.List;

public class SubmitUserOddsSettingReq extends BaseReq {
    /**
     * Primitive int, so an unset status reads as 0, which the listed codes give as closed.
     */
    @ApiModelProperty("设置状态(不是关闭设置-1) -1普通数据设置 0-关闭")
    private int openStatus;
    @ApiModelProperty("定制类型 1-欧指 2-亚指 3-大小球")
    private int type;

    @ApiModelProperty("用户定制数据")
    private List<UserOddsSettingBean> userOddsBeanList;

    public int getOpenStatus() {
        return openStatus;
    }

    public int getType() {
        return type;
    }

    public List<UserOddsSettingBean> getUserOddsBeanList() {
        return userOddsBeanList;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Keeps the caller's list reference without copying.
     */
    public void setUserOddsBeanList(List<UserOddsSettingBean> userOddsBeanList) {
        this.userOddsBeanList = userOddsBeanList;
    }
}
