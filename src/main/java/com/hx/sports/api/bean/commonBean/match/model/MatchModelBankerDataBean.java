/*
 * Holds two number lists for win, draw and loss: the values themselves and how many companies back
 * each outcome. The setters store the caller's list references as they are, and nothing checks
 * that the two lists have the same length.
 */
package com.hx.sports.api.bean.commonBean.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class MatchModelBankerDataBean extends BaseEntity {
    @ApiModelProperty("胜平负数组")
    private List<Number> spfArray;
    @ApiModelProperty("胜平负公司支持数组")
    private List<Number> spfCompanyNumArray;

    public List<Number> getSpfArray() {
        return spfArray;
    }

    public List<Number> getSpfCompanyNumArray() {
        return spfCompanyNumArray;
    }

    public void setSpfArray(List<Number> spfArray) {
        this.spfArray = spfArray;
    }

    public void setSpfCompanyNumArray(List<Number> spfCompanyNumArray) {
        this.spfCompanyNumArray = spfCompanyNumArray;
    }
}
