/*
 * Response pairing a list of CareFullyTypeBean entries with a String-to-String name map.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.CareFullyTypeBean;

import java.util.List;
import java.util.Map;

public class CareFullyMatchTypeListResp extends BaseResp {

    private List<CareFullyTypeBean> careFullyBeanList;

    /**
     * Keys and values are plain Strings, and the getter returns the same map object that was set,
     * so changes made through either reference are shared.
     */
    private Map<String,String> careFullyNameMap;

    public List<CareFullyTypeBean> getCareFullyBeanList() {
        return careFullyBeanList;
    }

    public Map<String, String> getCareFullyNameMap() {
        return careFullyNameMap;
    }

    public void setCareFullyBeanList(List<CareFullyTypeBean> careFullyBeanList) {
        this.careFullyBeanList = careFullyBeanList;
    }

    public void setCareFullyNameMap(Map<String, String> careFullyNameMap) {
        this.careFullyNameMap = careFullyNameMap;
    }
}
