/*
 * Pairs a list of ProfessorRankingDtoBean entries with a list of SchemeDtoBean entries in one
 * BaseResp response.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.ProfessorRankingDtoBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeDtoBean;

import java.util.List;

public class SchemeListResp extends BaseResp {

    /**
     * Set independently of the scheme list; nothing here checks the page, so the getter returns
     * whatever list, possibly null, the builder stored.
     */
    @ApiModelProperty("专家排行榜列表(仅在第一页时有数据)")
    private List<ProfessorRankingDtoBean> rankingDtoList;

    @ApiModelProperty("方案列表")
    private List<SchemeDtoBean> schemeDtoList;

    public List<ProfessorRankingDtoBean> getRankingDtoList() {
        return rankingDtoList;
    }

    public List<SchemeDtoBean> getSchemeDtoList() {
        return schemeDtoList;
    }

    public void setRankingDtoList(List<ProfessorRankingDtoBean> rankingDtoList) {
        this.rankingDtoList = rankingDtoList;
    }

    public void setSchemeDtoList(List<SchemeDtoBean> schemeDtoList) {
        this.schemeDtoList = schemeDtoList;
    }
}
