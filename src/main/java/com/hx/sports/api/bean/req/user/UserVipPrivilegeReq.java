package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.BaseReq;

/**
 * @Description : 用户vip专属特权
 */

public class UserVipPrivilegeReq extends BaseReq {
}
