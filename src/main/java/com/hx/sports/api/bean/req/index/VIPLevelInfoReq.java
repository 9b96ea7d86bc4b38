/*
 * Requests membership level information for a user, filtered by level type.
 */
package com.hx.sports.api.bean.req.index;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class VIPLevelInfoReq extends BaseReq {
    /**
     * type is 1 for regular, 2 for VIP, 3 for SVIP, or -1 for all levels; left unset, it stays
     * null.
     */
    @ApiModelProperty("1普通会员(普通用户) 2.vip会员 3.svip会员（超级会员）-1全部")
    private Integer type;
    @ApiModelProperty("用户id")
    private String userId;

    public Integer getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
