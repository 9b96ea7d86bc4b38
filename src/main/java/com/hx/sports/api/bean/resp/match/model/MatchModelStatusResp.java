/*
 * Response that extends BaseResp and carries one MatchModelStatusBean, stored in a field named
 * mdmTeamStatusDto rather than after the bean type.
 */
package com.hx.sports.api.bean.resp.match.model;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelStatusBean;

public class MatchModelStatusResp extends BaseResp {

    private MatchModelStatusBean mdmTeamStatusDto;

    public MatchModelStatusBean getMdmTeamStatusDto() {
        return mdmTeamStatusDto;
    }

    /**
     * Assigns the reference without copying or checking; passing null makes the getter return
     * null.
     */
    public void setMdmTeamStatusDto(MatchModelStatusBean mdmTeamStatusDto) {
        this.mdmTeamStatusDto = mdmTeamStatusDto;
    }
}
