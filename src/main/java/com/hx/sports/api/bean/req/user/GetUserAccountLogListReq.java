/*
 * Paged request with no fields beyond those BasePageReq supplies.
 */
package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.BasePageReq;

public class GetUserAccountLogListReq extends BasePageReq {
}
