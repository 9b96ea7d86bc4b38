/*
 * Records one interaction with the icon identified by iconId, with a type saying what kind of
 * interaction it was.
 */
package com.hx.sports.api.bean.req.index;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class AddSuspensionClickRecordReq extends BaseReq {

    @ApiModelProperty("id")
    private String iconId;

    /**
     * Only 0 (click only) is listed; as a boxed Integer, an unset type stays null rather than 0.
     */
    @ApiModelProperty("记录类型 0-仅点击")
    private Integer type;

    public String getIconId() {
        return iconId;
    }

    public Integer getType() {
        return type;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
