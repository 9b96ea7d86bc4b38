/*
 * Paged profit-list request narrowed to one expert by id. The id is not marked @NotEmpty, so it
 * may arrive null.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;

/**
 * @Description 专业盈利列表
 */

public class ProfessPlanProfitListReq extends BasePageReq  {
    //专家id[arguments]
    @ApiModelProperty("马丁计划专家id")
    private String professorId;

    public String getProfessorId() {
        return professorId;
    }

    public void setProfessorId(String professorId) {
        this.professorId = professorId;
    }
}
