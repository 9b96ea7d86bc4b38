/*
 * Carries one set of three outcome indices, home win, draw and away win, tagged with the play type
 * they belong to, through plain accessors.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class SchemeMatchOddsBean extends BaseEntity {
    @ApiModelProperty("玩法 1不让球胜平负 2让球胜平负 3半全场 4比分 5总进球 6大小球盘(亚指) 7让球盘(亚指) 8角球盘(亚指)")
    private Integer playType;

    /**
     * The index values are kept as strings, so callers must parse them before doing arithmetic.
     * Nothing here checks their format, and any of them may be null.
     */
    @ApiModelProperty("主胜指数")
    private String sheng;

    @ApiModelProperty("平指数")
    private String ping;

    @ApiModelProperty("客胜指数")
    private String fu;

    public String getFu() {
        return fu;
    }

    public String getPing() {
        return ping;
    }

    public Integer getPlayType() {
        return playType;
    }

    public String getSheng() {
        return sheng;
    }

    public void setFu(String fu) {
        this.fu = fu;
    }

    public void setPing(String ping) {
        this.ping = ping;
    }

    public void setPlayType(Integer playType) {
        this.playType = playType;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }
}
