/*
 * Paged request for one expert's schemes, optionally limited to one scheme category.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;

/**
 * @Description 专家方案列表
 */

public class ProfessorSchemeListReq extends BasePageReq{

    @ApiModelProperty("专家id")
    private String professorId;

    /**
     * Boxed so that null (no limit, per the annotation) stays distinct from 0 (parlay); for
     * example, 1 asks for single-match schemes only.
     */
    @ApiModelProperty("方案大类别 0-串关 1-单场 null-不限")
    private Integer schemeCategory;

    public String getProfessorId() {
        return professorId;
    }

    public Integer getSchemeCategory() {
        return schemeCategory;
    }

    public void setProfessorId(String professorId) {
        this.professorId = professorId;
    }

    public void setSchemeCategory(Integer schemeCategory) {
        this.schemeCategory = schemeCategory;
    }
}
