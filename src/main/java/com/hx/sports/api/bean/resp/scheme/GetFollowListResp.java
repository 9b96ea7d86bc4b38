/*
 * Response holding the list of followed professors as RecommendProfessorBean entries.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.RecommendProfessorBean;

import java.util.List;

public class GetFollowListResp extends BaseResp {

    /**
     * Package-private rather than private, so classes in this package can read or assign it
     * without the accessors.
     */
    List<RecommendProfessorBean> followProfessorBeanList;

    public List<RecommendProfessorBean> getFollowProfessorBeanList() {
        return followProfessorBeanList;
    }

    public void setFollowProfessorBeanList(List<RecommendProfessorBean> followProfessorBeanList) {
        this.followProfessorBeanList = followProfessorBeanList;
    }
}
