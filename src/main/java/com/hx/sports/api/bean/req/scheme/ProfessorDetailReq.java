/*
 * Request for one expert's detail, together with a code for where the request came from.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

/**
 * @Description 专家详情
 */

public class ProfessorDetailReq extends BaseReq{

    @ApiModelProperty("专家id")
    private String professorId;

    /**
     * Primitive int, so a source that was never set reads 0, the same as the parlay entry code.
     */
    @ApiModelProperty("请求来源 0-串关 1-单场 2-其他入口")
    private int reqSource;

    public String getProfessorId() {
        return professorId;
    }

    public int getReqSource() {
        return reqSource;
    }

    public void setProfessorId(String professorId) {
        this.professorId = professorId;
    }

    public void setReqSource(int reqSource) {
        this.reqSource = reqSource;
    }
}
