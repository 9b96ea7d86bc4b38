/*
 * Paged request for an expert's schemes shown with expert and user info. It selects only by the
 * expert id, which carries no @NotEmpty mark.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;

/**
 * @Description 专家方案列表请求实体(展示专家以及用户信息)
 */

public class ProfessorSchemeWithUserReq extends BasePageReq{
    @ApiModelProperty("专家id")
    private String professorId;

    public String getProfessorId() {
        return professorId;
    }

    public void setProfessorId(String professorId) {
        this.professorId = professorId;
    }
}
