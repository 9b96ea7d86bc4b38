/*
 * Paged leaderboard request that chooses the board by a code.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;

public class ProfessorTopInfoReq extends BasePageReq {

    /**
     * A primitive that was never set reads 0, which is the code of the top board.
     */
    @ApiModelProperty("排行榜类型（0-顶部排行榜 1-大神榜 2-转运榜）")
    private int topType;

    public int getTopType() {
        return topType;
    }

    public void setTopType(int topType) {
        this.topType = topType;
    }
}
