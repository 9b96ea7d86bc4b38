/*
 * Summarises a professor's latest schemes as recent red and black counts plus a prompt text, keyed
 * by professor id, with no logic beyond plain accessors.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class ProfessorSchemeBean extends BaseEntity {
    @ApiModelProperty("专家id")
    private String professorId;
    /**
     * Both counts are primitive ints, so a missing count reads as 0 and cannot be told apart from
     * a real zero.
     */
    @ApiModelProperty("方案最近黑单数")
    private int schemeBlack;
    @ApiModelProperty("方案提示内容")
    private String schemeContent;
    @ApiModelProperty("方案最近红单数")
    private int schemeRed;

    public String getProfessorId() {
        return professorId;
    }

    public int getSchemeBlack() {
        return schemeBlack;
    }

    public String getSchemeContent() {
        return schemeContent;
    }

    public int getSchemeRed() {
        return schemeRed;
    }

    public void setProfessorId(String professorId) {
        this.professorId = professorId;
    }

    public void setSchemeBlack(int schemeBlack) {
        this.schemeBlack = schemeBlack;
    }

    public void setSchemeContent(String schemeContent) {
        this.schemeContent = schemeContent;
    }

    public void setSchemeRed(int schemeRed) {
        this.schemeRed = schemeRed;
    }
}
