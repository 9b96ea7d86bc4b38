package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.BaseReq;

/**
 * @Description 专业个人助手
 */

public class ProfessPlanPersonalAssistantReq extends BaseReq {
}
