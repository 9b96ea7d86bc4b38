/*
 * Tells a client how many privilege uses remain, whether the user holds the privilege, and whether
 * this model was already viewed. The three values are set independently and default to 0, false
 * and false.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

public class UserModelPrivilegeResp extends BaseResp{

    @ApiModelProperty("剩余权益次数")
    private int num;

    @ApiModelProperty("是否有权益")
    private boolean hasPrivilege;

    @ApiModelProperty("是否已经看过此模型")
    private boolean viewed;

    public int getNum(){
        return this.num;
    }

    public boolean isHasPrivilege() {
        return hasPrivilege;
    }

    public boolean isViewed() {
        return viewed;
    }
    public void setHasPrivilege(boolean hasPrivilege) {
        this.hasPrivilege = hasPrivilege;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }
}
