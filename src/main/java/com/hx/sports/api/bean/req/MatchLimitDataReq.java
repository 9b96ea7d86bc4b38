/*
 * Request body that selects data by an int dataType, which is sent as 0 if never set, plus
 * BaseReq's userId.
 */
package com.hx.sports.api.bean.req;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class MatchLimitDataReq extends BaseReq {
    @ApiModelProperty("数据类型")
    private int dataType;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
