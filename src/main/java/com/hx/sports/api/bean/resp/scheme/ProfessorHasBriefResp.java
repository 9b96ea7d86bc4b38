/*
 * Response with one boolean flag for whether the expert has a brief; it reads false unless set.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

public class ProfessorHasBriefResp extends BaseResp {
    @ApiModelProperty("是否有简介")
    private boolean desc;

    public boolean isDesc() {
        return desc;
    }

    public void setDesc(boolean desc) {
        this.desc = desc;
    }
}
