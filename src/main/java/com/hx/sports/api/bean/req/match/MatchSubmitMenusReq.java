/*
 * Request carrying a list of MatchMenuBean selections; the setter keeps the caller's list itself,
 * so later changes to that list show through the getter.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.commonBean.match.MatchMenuBean;
import java.util.List;

public class MatchSubmitMenusReq extends BaseReq {
    @ApiModelProperty("选单")
    private List<MatchMenuBean> menuBeanList;

    public List<MatchMenuBean> getMenuBeanList() {
        return menuBeanList;
    }

    public void setMenuBeanList(List<MatchMenuBean> menuBeanList) {
        this.menuBeanList = menuBeanList;
    }
}
