/*
 * Response carrying the list of floating icon entries. The list is typed as a concrete ArrayList
 * and stays null until set, so callers must handle a missing list.
 */
package com.hx.sports.api.bean.resp;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.SuspensionIconBean;

import java.util.ArrayList;

/**
 * @Description : GetSuspensionIconResp
 */
public class GetSuspensionIconResp extends BaseResp {
    private ArrayList<SuspensionIconBean> suspensionIconList;

    public ArrayList<SuspensionIconBean> getSuspensionIconList() {
        return suspensionIconList;
    }

    public void setSuspensionIconList(ArrayList<SuspensionIconBean> suspensionIconList) {
        this.suspensionIconList = suspensionIconList;
    }
}
