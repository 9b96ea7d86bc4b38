/*
 * Request carrying a scheme id plus the user's self description, the scheme's short description
 * and its analysis text, all free strings with plain accessors.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

/**
 * <p>提交方案实体</p>
 */
public class SubmitSchemeReq extends BaseReq {
    @ApiModelProperty("用户简介")
    private String userDesc;
    @ApiModelProperty("方案简介")
    private String schemeDesc;
    @ApiModelProperty("方案分析内容")
    private String schemeContent;
    /**
     * Identifies the scheme these texts belong to; nothing here checks that it is set, so it may
     * arrive null.
     */
    @ApiModelProperty("方案id")
    private String schemeId;

    public String getSchemeContent() {
        return schemeContent;
    }

    public String getSchemeDesc() {
        return schemeDesc;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setSchemeContent(String schemeContent) {
        this.schemeContent = schemeContent;
    }

    public void setSchemeDesc(String schemeDesc) {
        this.schemeDesc = schemeDesc;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }
}
