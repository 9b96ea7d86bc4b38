package com.hx.sports.api.bean.req.index;

import com.hx.sports.api.bean.BaseReq;

public class ProfessorSpeakBallListReq extends BaseReq {
}
