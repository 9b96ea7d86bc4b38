/*
 * Paged request body (from and size come from BasePageReq) that adds an int sortType, sent as 0 if
 * never set.
 */
package com.hx.sports.api.bean.req;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;

public class ProfitAndLossReq extends BasePageReq {
    @ApiModelProperty("排序类型")
    private int sortType;

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
