/*
 * Response that adds no fields and carries only what BaseResp provides.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.BaseResp;

public class ProfessPlanPersonalAssistantResp extends BaseResp {
}
