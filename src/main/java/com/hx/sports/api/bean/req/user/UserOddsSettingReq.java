/*
 * Request for one kind of odds customization for a user: type 1 European, 2 Asian, 3 over/under.
 * selectModels asks whether to also query the user's customized module array.
 */
package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

/**
 * @Description : UserOddsSettingReq
 */
public class UserOddsSettingReq extends BaseReq {
    @ApiModelProperty(value = "定制类型 1-欧指 2-亚指 3-大小球")
    private int type;

    @ApiModelProperty(value = "是否查询用户定制的模块数组")
    private boolean selectModels;

    public int getType() {
        return type;
    }

    public boolean isSelectModels() {
        return selectModels;
    }

    public void setSelectModels(boolean selectModels) {
        this.selectModels = selectModels;
    }

    public void setType(int type) {
        this.type = type;
    }
}
