/*
 * Request carrying two int codes, a limit type and a result type, with plain accessors; both read
 * 0 when unset, and no range is checked here.
 */
package com.hx.sports.api.bean.req.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class ModelDailyLimitReq extends BaseReq {
    @ApiModelProperty("极限类型")
    private int limitType;
    @ApiModelProperty("结果类型")
    private int resultType;

    public int getLimitType() {
        return limitType;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }
}
