/*
 * Event pairing a message string with a privilege value bean.
 */
package com.hx.sports.eventbus;

import com.hx.sports.api.bean.resp.user.PrivilegeValueBean;

public class PrivilegeMessageEvent {
    public String message;
    public PrivilegeValueBean privilegeValue;
}
