/*
 * Request submitting user feedback: the feedback text and a remark, both plain strings with no
 * checks here.
 */
package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

/**
 * <p>提交用户反馈</p>
 */
public class UserFeedBackReq extends BaseReq {
    @ApiModelProperty("反馈意见内容")
    private String content;
    /**
     * Free text; nothing here checks its format.
     */
    @ApiModelProperty("备注.联系方式")
    private String remark;

    public String getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
