/*
 * Response for recommended professors: a list of RecommendProfessorBean entries plus a total
 * count.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.RecommendProfessorBean;

import java.util.List;

public class GetRecommendProfessorListResp extends BaseResp {
    @ApiModelProperty("推荐专家列表")
    private List<RecommendProfessorBean> recommendProfessorBeanList;

    /**
     * Kept apart from the list size, so a response can report a total larger than the list it
     * returns, for example 20 items of 57; it defaults to 0.
     */
    private int totalCount;

    public List<RecommendProfessorBean> getRecommendProfessorBeanList() {
        return recommendProfessorBeanList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setRecommendProfessorBeanList(List<RecommendProfessorBean> recommendProfessorBeanList) {
        this.recommendProfessorBeanList = recommendProfessorBeanList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
