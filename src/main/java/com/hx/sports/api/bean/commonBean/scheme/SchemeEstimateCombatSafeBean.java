/*
 * Describes how a betting scheme is split into a larger-stake part and a smaller-stake part. It
 * holds a text description for each part, a general note, and for each part a list of
 * SchemeEstimatePlayTypeBean entries. The fields are stored and returned exactly as given, so
 * either list may be null or empty, and nothing keeps the two lists in step.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class SchemeEstimateCombatSafeBean extends BaseEntity {

    @ApiModelProperty("大博描述")
    private String bigCombatDesc;

    @ApiModelProperty("小博描述")
    private String smallCombatDesc;

    @ApiModelProperty("博单保险说明")
    private String desc;

    /**
     * SchemeEstimatePlayTypeBean marks its entries 1 for small and 2 for big, but this bean never
     * checks that the entries in each list carry the code for their side.
     */
    @ApiModelProperty("大博方案拆分列表")
    private List<SchemeEstimatePlayTypeBean> bigSchemeSplitList;

    @ApiModelProperty("小博方案拆分列表")
    private List<SchemeEstimatePlayTypeBean> smallSchemeSplitList;

    public String getBigCombatDesc() {
        return bigCombatDesc;
    }

    public List<SchemeEstimatePlayTypeBean> getBigSchemeSplitList() {
        return bigSchemeSplitList;
    }

    public String getDesc() {
        return desc;
    }

    public String getSmallCombatDesc() {
        return smallCombatDesc;
    }

    public List<SchemeEstimatePlayTypeBean> getSmallSchemeSplitList() {
        return smallSchemeSplitList;
    }

    public void setBigCombatDesc(String bigCombatDesc) {
        this.bigCombatDesc = bigCombatDesc;
    }

    public void setBigSchemeSplitList(List<SchemeEstimatePlayTypeBean> bigSchemeSplitList) {
        this.bigSchemeSplitList = bigSchemeSplitList;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setSmallCombatDesc(String smallCombatDesc) {
        this.smallCombatDesc = smallCombatDesc;
    }

    public void setSmallSchemeSplitList(List<SchemeEstimatePlayTypeBean> smallSchemeSplitList) {
        this.smallSchemeSplitList = smallSchemeSplitList;
    }
}
