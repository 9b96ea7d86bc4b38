/*
 * Response with one int count of unread messages; it reads 0 when never set, so an unset count
 * looks like none unread.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

public class MessageUnreadCountResp extends BaseResp {
    @ApiModelProperty("未读数")
    private int unReadCount;

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
