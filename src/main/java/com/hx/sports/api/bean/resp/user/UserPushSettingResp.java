/*
 * Returns the list of a user's push switches; the getter hands back the stored list itself, and it
 * stays null until the setter is called.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.user.UserPushSettingBean;

import java.util.List;

public class UserPushSettingResp extends BaseResp {

    @ApiModelProperty("开关列表")
    private List<UserPushSettingBean> userPushSwitchDtoList;

    public List<UserPushSettingBean> getUserPushSwitchDtoList() {
        return userPushSwitchDtoList;
    }

    public void setUserPushSwitchDtoList(List<UserPushSettingBean> userPushSwitchDtoList) {
        this.userPushSwitchDtoList = userPushSwitchDtoList;
    }


}
