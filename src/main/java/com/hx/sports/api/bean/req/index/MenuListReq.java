/*
 * Adds no fields, so a menu-list request carries exactly what BasePageReq defines.
 */
package com.hx.sports.api.bean.req.index;

import com.hx.sports.api.bean.BasePageReq;

public class MenuListReq extends BasePageReq {

}
