/*
 * Response payload for a big-data report request, adding to BaseResp the report entries, a
 * string-to-string result map and share information. The setters keep the given list and map
 * references as they are, so later changes by the caller show through the getters.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.ShareBean;
import com.hx.sports.api.bean.commonBean.bigdata.BigDataReportBean;

import java.util.List;
import java.util.Map;

public class BigDataReportResp extends BaseResp {

    private List<BigDataReportBean> bigDataReportDtoList;
    /**
     * Keys and values are free-form strings; the bean places no constraint on them and null is
     * kept as null.
     */
    private Map<String, String> resultMap;
    private ShareBean shareInfoBean;

    public List<BigDataReportBean> getBigDataReportDtoList() {
        return bigDataReportDtoList;
    }

    public Map<String, String> getResultMap() {
        return resultMap;
    }

    public ShareBean getShareInfoBean() {
        return shareInfoBean;
    }

    public void setBigDataReportDtoList(List<BigDataReportBean> bigDataReportDtoList) {
        this.bigDataReportDtoList = bigDataReportDtoList;
    }

    public void setResultMap(Map<String, String> resultMap) {
        this.resultMap = resultMap;
    }

    public void setShareInfoBean(ShareBean shareInfoBean) {
        this.shareInfoBean = shareInfoBean;
    }
}
