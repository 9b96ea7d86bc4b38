/*
 * Maps string keys to MatchDataContrastBean entries for a match. Which keys appear is decided by
 * whoever fills the map, and it is null until set.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchDataContrastBean;

import java.util.Map;

public class MatchDataContrastResp extends BaseResp {

    private Map<String, MatchDataContrastBean> dataContrastMap;

    public Map<String, MatchDataContrastBean> getDataContrastMap() {
        return dataContrastMap;
    }

    public void setDataContrastMap(Map<String, MatchDataContrastBean> dataContrastMap) {
        this.dataContrastMap = dataContrastMap;
    }
}
