/*
 * Carries one row of a professor ranking: id, name, full avatar path, whether the professor has a
 * scheme on offer, and a badge string. The badge arrives preformatted, either as a hit count like
 * 5中5 or as a percentage like 120%, so this bean does no formatting or calculation of its own.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class ProfessorRankingDtoBean extends BaseEntity {
    @ApiModelProperty("标识串 ‘5中5’或’120%’")
    private String flagStr;
    /**
     * Primitive boolean read through isHasScheme; it is false when never set.
     */
    @ApiModelProperty("是否有单")
    private boolean hasScheme;
    @ApiModelProperty("专家头像(全路径)")
    private String professorHeadPicUrl;
    @ApiModelProperty("专家id")
    private String professorId;
    @ApiModelProperty("专家名称")
    private String professorName;

    public String getFlagStr() {
        return flagStr;
    }

    public String getProfessorHeadPicUrl() {
        return professorHeadPicUrl;
    }

    public String getProfessorId() {
        return professorId;
    }

    public String getProfessorName() {
        return professorName;
    }

    public boolean isHasScheme() {
        return hasScheme;
    }

    public void setFlagStr(String flagStr) {
        this.flagStr = flagStr;
    }

    public void setHasScheme(boolean hasScheme) {
        this.hasScheme = hasScheme;
    }

    public void setProfessorHeadPicUrl(String professorHeadPicUrl) {
        this.professorHeadPicUrl = professorHeadPicUrl;
    }

    public void setProfessorId(String professorId) {
        this.professorId = professorId;
    }

    public void setProfessorName(String professorName) {
        this.professorName = professorName;
    }
}
