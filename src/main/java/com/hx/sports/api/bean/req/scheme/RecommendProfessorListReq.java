/*
 * Paged request for recommended experts that carries one extra int.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;

/**
 * @Description 推荐专家
 */

public class RecommendProfessorListReq extends BasePageReq {

    /**
     * Primitive, so a value that was never set reads 0; nothing here bounds its range.
     */
    @ApiModelProperty("随机数")
    private int randNumber;

    public int getRandNumber() {
        return randNumber;
    }

    public void setRandNumber(int randNumber) {
        this.randNumber = randNumber;
    }
}
