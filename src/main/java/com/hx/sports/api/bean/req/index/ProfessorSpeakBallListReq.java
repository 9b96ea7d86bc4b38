/*
 * Paged request with no fields beyond the inherited from, size and userId.
 */
package com.hx.sports.api.bean.req.index;

import com.hx.sports.api.bean.BasePageReq;

public class ProfessorSpeakBallListReq extends BasePageReq {
}
