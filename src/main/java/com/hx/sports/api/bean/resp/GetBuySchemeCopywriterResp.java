/*
 * Response holding a piece of text and a link, the link given as an int link type plus a target
 * string. hrefType reads 0 when never set, while content and href stay null.
 */
package com.hx.sports.api.bean.resp;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

public class GetBuySchemeCopywriterResp extends BaseResp {
    @ApiModelProperty("文案")
    private String content;
    @ApiModelProperty("跳转类型")
    private int hrefType;
    @ApiModelProperty("跳转地址")
    private String href;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getHrefType() {
        return hrefType;
    }

    public void setHrefType(int hrefType) {
        this.hrefType = hrefType;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
