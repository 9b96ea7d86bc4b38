/*
 * Paged request that adds no fields; all of its data comes from BasePageReq.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.BasePageReq;

public class ProfessListReq extends BasePageReq {
}
