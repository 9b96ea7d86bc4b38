/*
 * Wraps a list of HistorySameOddsBean entries in a BaseResp subclass. The list is null until set,
 * and the setter keeps the caller's reference rather than a copy.
 */
package com.hx.sports.api.bean.resp.index;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.index.HistorySameOddsBean;

import java.util.List;

public class HistorySameOddsListResp extends BaseResp {
    private List<HistorySameOddsBean> historySameOddsBeanList;

    public List<HistorySameOddsBean> getHistorySameOddsBeanList() {
        return historySameOddsBeanList;
    }

    public void setHistorySameOddsBeanList(List<HistorySameOddsBean> historySameOddsBeanList) {
        this.historySameOddsBeanList = historySameOddsBeanList;
    }

}
