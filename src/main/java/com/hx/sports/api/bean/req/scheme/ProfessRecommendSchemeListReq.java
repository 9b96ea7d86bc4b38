/*
 * Paged request for one expert's recommended schemes. The expert id is marked @NotEmpty, and the
 * draw-state filter is optional.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;
import com.hx.sports.api.bean.NotEmpty;

import java.util.ArrayList;

/**
 * @Description 专家推荐方案列表
 */

public class ProfessRecommendSchemeListReq extends BasePageReq{

    //专家id[arguments]
    @NotEmpty
    @ApiModelProperty("专家id")
    private String professorId;

    //方案类型 0未开奖 1已开奖 None全部
    private ArrayList<Integer> typeList;

    public String getProfessorId() {
        return professorId;
    }

    /**
     * Returned as stored, so it is null when no filter was sent.
     */
    public ArrayList<Integer> getTypeList() {
        return typeList;
    }

    public void setProfessorId(String professorId) {
        this.professorId = professorId;
    }

    public void setTypeList(ArrayList<Integer> typeList) {
        this.typeList = typeList;
    }
}
