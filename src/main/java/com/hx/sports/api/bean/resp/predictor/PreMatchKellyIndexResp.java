/*
 * Returns a list of per-company Kelly index entries inside a BaseResp, each entry pairing a
 * company name with its index data held as one string.
 */
package com.hx.sports.api.bean.resp.predictor;

import com.hx.sports.api.bean.BaseResp;

import java.util.List;

/**
 * 凯利指数处理bean
 */
public class PreMatchKellyIndexResp extends BaseResp {
    /**
     * companyName : 公司名称
     * kailiStr : 开利指数数据
     */

    private List<PreMatchKellyIndexBeanListBean> preMatchKellyIndexBeanList;

    /**
     * Returns the list reference as stored, which is null if the setter was never called.
     */
    public List<PreMatchKellyIndexBeanListBean> getPreMatchKellyIndexBeanList() {
        return preMatchKellyIndexBeanList;
    }

    public void setPreMatchKellyIndexBeanList(List<PreMatchKellyIndexBeanListBean> preMatchKellyIndexBeanList) {
        this.preMatchKellyIndexBeanList = preMatchKellyIndexBeanList;
    }

    /**
     * Static, so entries can be built on their own without an instance of the enclosing response;
     * no parsing of either string happens here.
     */
    public static class PreMatchKellyIndexBeanListBean {
        private String companyName;
        private String kailiStr;

        public String getCompanyName() {
            return companyName;
        }

        public String getKailiStr() {
            return kailiStr;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setKailiStr(String kailiStr) {
            this.kailiStr = kailiStr;
        }
    }
}
