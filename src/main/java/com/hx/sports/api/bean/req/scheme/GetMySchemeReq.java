/*
 * Paged request through BasePageReq with one int type filter that reads 0 when unset.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;

public class GetMySchemeReq extends BasePageReq {
    @ApiModelProperty("类型")
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
