package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.BaseReq;

public class MatchRecentFightReq extends BaseReq {
}
