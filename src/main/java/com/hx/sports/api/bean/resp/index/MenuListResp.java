/*
 * Returns a list of MenuBean entries with a total count in a BaseResp subclass. The count is set
 * separately and never computed from the list.
 */
package com.hx.sports.api.bean.resp.index;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.index.MenuBean;

import java.util.ArrayList;
import java.util.List;

public class MenuListResp extends BaseResp {
    @ApiModelProperty(value = "总数")
    private Integer count;

    /**
     * menuBeanList starts as an empty ArrayList, so an unfilled response carries an empty list
     * instead of null.
     */
    @ApiModelProperty(value = "菜单列表")
    private List<MenuBean> menuBeanList = new ArrayList<>();

    public Integer getCount() {
        return count;
    }

    public List<MenuBean> getMenuBeanList() {
        return menuBeanList;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setMenuBeanList(List<MenuBean> menuBeanList) {
        this.menuBeanList = menuBeanList;
    }
}
