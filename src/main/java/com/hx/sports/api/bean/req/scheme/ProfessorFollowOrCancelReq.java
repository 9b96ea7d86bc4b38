/*
 * Request to follow or unfollow several experts at once; one status code applies to every id in
 * the list.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

import java.util.List;

/**
 * @Description 专家关注以及取消关注
 */

public class ProfessorFollowOrCancelReq extends BaseReq{

    //专家id[arguments]
    @ApiModelProperty("专家id列表")
    private List<String> professorIds;

    //0取消关注 1关注[arguments]
    @ApiModelProperty("状态 0-取消关注 1-关注")
    private int status;

    public List<String> getProfessorIds() {
        return professorIds;
    }

    /**
     * The getter is named isStatus but returns the int code. A status that was never set reads 0,
     * the unfollow value.
     */
    public int isStatus() {
        return status;
    }

    public void setProfessorIds(List<String> professorIds) {
        this.professorIds = professorIds;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
