/*
 * Returns a user's VIP privilege values, wrapped in one PrivilegeValueBean that stays null until
 * set.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.BaseResp;

/**
 * 用户VIP特权返回
 *
 */
public class UserVipPrivilegeResp extends BaseResp {

    private PrivilegeValueBean privilegeValueBean;

    public PrivilegeValueBean getPrivilegeValueBean() {
        return privilegeValueBean;
    }

    public void setPrivilegeValueBean(PrivilegeValueBean privilegeValueBean) {
        this.privilegeValueBean = privilegeValueBean;
    }
}
