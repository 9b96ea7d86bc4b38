/*
 * Request carrying a list of per-user push switch beans to update.
 */
package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.commonBean.user.UserPushSettingBean;

import java.util.List;

public class UpdateUserPushSettingReq extends BaseReq {
    /**
     * List field with no annotation; it stays null unless the setter is called.
     */
    private List<UserPushSettingBean> userPushSwitchDtoList;

    public List<UserPushSettingBean> getUserPushSwitchDtoList() {
        return userPushSwitchDtoList;
    }

    public void setUserPushSwitchDtoList(List<UserPushSettingBean> userPushSwitchDtoList) {
        this.userPushSwitchDtoList = userPushSwitchDtoList;
    }
}
