/*
 * Response for a single tip entry: its id, text content, status code and type code.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

public class DaySupportResp extends BaseResp {
    @ApiModelProperty("内容")
    private String content;
    @ApiModelProperty("状态：0待上架 1上架 2下架 3删除")
    private Integer status;
    @ApiModelProperty("锦囊id")
    private String tipId;
    @ApiModelProperty("类型（1连续黑单 2连续红单 3金额过大 4未购买vip 5冷门知识）")
    private Integer type;

    public String getContent() {
        return content;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTipId() {
        return tipId;
    }

    public Integer getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTipId(String tipId) {
        this.tipId = tipId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
