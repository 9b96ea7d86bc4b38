package com.hx.sports.eventbus;

import com.hx.sports.api.bean.resp.JoinActResp;
import com.hx.sports.api.bean.resp.user.PrivilegeValueBean;

/**
 * Event carrying a join-activity response together with a privilege value, both as public fields.
 */
public class JoinActivityEvent {
    public JoinActResp joinActResp;
    public PrivilegeValueBean privilegeValue;
}
