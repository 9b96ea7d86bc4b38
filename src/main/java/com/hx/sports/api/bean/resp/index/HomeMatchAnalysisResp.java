/*
 * Wraps a single HomeMatchAnalysisBean in a BaseResp subclass. The bean stays null until
 * setMatchAnalyzeBean is called.
 */
package com.hx.sports.api.bean.resp.index;

import com.hx.sports.api.bean.BaseResp;

public class HomeMatchAnalysisResp extends BaseResp {
    private HomeMatchAnalysisBean matchAnalyzeBean;

    public HomeMatchAnalysisBean getMatchAnalyzeBean() {
        return matchAnalyzeBean;
    }

    public void setMatchAnalyzeBean(HomeMatchAnalysisBean matchAnalyzeBean) {
        this.matchAnalyzeBean = matchAnalyzeBean;
    }
}
