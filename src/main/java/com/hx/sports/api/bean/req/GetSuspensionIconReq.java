/*
 * Request body naming a page by the string homePage, sent together with the userId inherited from
 * BaseReq.
 */
package com.hx.sports.api.bean.req;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class GetSuspensionIconReq extends BaseReq {
    @ApiModelProperty("页面")
    private String homePage;

    public String getHomePage() {
        return homePage;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }
}
