/*
 * Paged request for supported schemes, keyed by user id and scheme type, with an optional query
 * date.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;
import com.hx.sports.api.bean.NotEmpty;
import com.hx.sports.api.bean.NotNull;

/**
 * @Description 支持方案列表
 */

public class ProfessorSupportSchemeListReq extends BasePageReq{
    //用户id[arguments]
    @NotEmpty
    @ApiModelProperty("用户id")
    private String userId;

    /**
     * A plain string with no annotation and no format check here, so it may be null or in any
     * form.
     */
    private String queryDate;

    //方案类型
    @NotNull
    @ApiModelProperty("方案类型 1普通方案（高命中）2 马丁计划方案（高收益）3-高赔方案 8-亚指方案")
    private Integer schemeType;

    public String getUserId() {
        return userId;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public Integer getSchemeType() {
        return schemeType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setSchemeType(Integer schemeType) {
        this.schemeType = schemeType;
    }
}
