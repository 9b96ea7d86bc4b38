/*
 * Carries a list of match menus plus a separate count.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchMenuBean;

import java.util.List;

public class MatchAllMenusResp extends BaseResp {

    /**
     * Set on its own: nothing keeps it equal to menuBeanList.size().
     */
    private int count;

    private List<MatchMenuBean> menuBeanList;

    public int getCount() {
        return count;
    }

    public List<MatchMenuBean> getMenuBeanList() {
        return menuBeanList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMenuBeanList(List<MatchMenuBean> menuBeanList) {
        this.menuBeanList = menuBeanList;
    }
}
