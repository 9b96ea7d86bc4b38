/*
 * Response carrying a single int count of selectable schemes across followed professors, which is
 * 0 when not set.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

public class GetSchemeCountNumberResp extends BaseResp {

    @ApiModelProperty("所有关注专家下的可选方案总数量")
    private int schemeCountNumber;

    public int getSchemeCountNumber() {
        return schemeCountNumber;
    }

    public void setSchemeCountNumber(int schemeCountNumber) {
        this.schemeCountNumber = schemeCountNumber;
    }
}
