/*
 * Returns a single counter inside a BaseResp; as an int it reads 0 until setFreeNum is called, and
 * the setter accepts negative values too.
 */
package com.hx.sports.api.bean.resp.predictor;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

public class UserFreeViewDataNumResp extends BaseResp{

    @ApiModelProperty("剩余免费查看独家数据的次数")
    private int freeNum;

    public int getFreeNum() {
        return freeNum;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }
}
