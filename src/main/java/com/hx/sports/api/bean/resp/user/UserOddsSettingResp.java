/*
 * Returns a user's customised odds settings of one type, together with a flag telling whether any
 * of them is switched on. The flag is derived from the bean list when isSetting is called, so the
 * list must be set before that call.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.user.UserOddsSettingBean;

import java.util.List;

/**
 * 个人定制返回消息
 *
 */
public class UserOddsSettingResp extends BaseResp {

    @ApiModelProperty("定制类型 1-欧指 2-亚指 3-大小球")
    private int type;
    @ApiModelProperty("用户定制数据")
    private List<UserOddsSettingBean> userOddsBeanList;

    private boolean isSetting = false;

    public int getType() {
        return type;
    }

    public List<UserOddsSettingBean> getUserOddsBeanList() {
        return userOddsBeanList;
    }

    /**
     * Scans the list and stops at the first bean whose status is 1. Example: statuses [0, 1, 0]
     * give true after two checks. The result is kept in the field, so once true it stays true on
     * later calls.
     */
    public boolean isSetting() {
        for (UserOddsSettingBean userOddsSettingBean : getUserOddsBeanList()) {
            if (userOddsSettingBean.getStatus() == 1) {
                isSetting = true;
                break;
            }
        }
        return isSetting;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserOddsBeanList(List<UserOddsSettingBean> userOddsBeanList) {
        this.userOddsBeanList = userOddsBeanList;
    }
}
