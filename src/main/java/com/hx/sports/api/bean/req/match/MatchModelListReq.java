/*
 * Paged request, through BasePageReq, carrying a model type as a string; it stays null when unset
 * and nothing validates it here.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;

public class MatchModelListReq extends BasePageReq {
    @ApiModelProperty("模型类型")
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
