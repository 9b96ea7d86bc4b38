/*
 * Reports the evaluation of a scheme: an integer grade, three optimized variants, a combat-safe
 * bean, an overall comment, detailed suggestions, and the scheme split by play type. It is a flat
 * BaseResp holder, so whatever computes the evaluation must set each part. Anything left unset
 * stays null, or 0 for the grade.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.SchemeEstimateCombatSafeBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeEstimateOptimizeDoBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeEstimatePlayTypeBean;

import java.util.List;

public class SchemeEstimateResp extends BaseResp {

    @ApiModelProperty("方案评分")
    private int grade;

    /**
     * The hot, cold and average variants share the type SchemeEstimateOptimizeDoBean and differ
     * only in which field holds them.
     */
    @ApiModelProperty("博热优化")
    private SchemeEstimateOptimizeDoBean hotOptimizeBean;

    @ApiModelProperty("博冷优化")
    private SchemeEstimateOptimizeDoBean coldOptimizeBean;

    @ApiModelProperty("平均优化")
    private SchemeEstimateOptimizeDoBean avOptimizeBean;

    /**
     * A single bean held alongside the three optimization variants; null until set.
     */
    private SchemeEstimateCombatSafeBean combatSafeBean;

    @ApiModelProperty("综合评测")
    private String allComment;

    /**
     * Stored by reference; the getter hands back the same list, so callers that modify it change
     * this response.
     */
    @ApiModelProperty("详细测评意见列表")
    private List<String> detailSuggestList;

    /**
     * Each element is a SchemeEstimatePlayTypeBean, kept in the order the setter received them.
     */
    @ApiModelProperty("方案拆分列表")
    private List<SchemeEstimatePlayTypeBean> schemeSplitList;

    public String getAllComment() {
        return allComment;
    }

    public SchemeEstimateOptimizeDoBean getAvOptimizeBean() {
        return avOptimizeBean;
    }

    public SchemeEstimateOptimizeDoBean getColdOptimizeBean() {
        return coldOptimizeBean;
    }

    public SchemeEstimateCombatSafeBean getCombatSafeBean() {
        return combatSafeBean;
    }

    public List<String> getDetailSuggestList() {
        return detailSuggestList;
    }

    /**
     * Primitive int, so a missing grade reads as 0 rather than null.
     */
    public int getGrade() {
        return grade;
    }

    public SchemeEstimateOptimizeDoBean getHotOptimizeBean() {
        return hotOptimizeBean;
    }

    public List<SchemeEstimatePlayTypeBean> getSchemeSplitList() {
        return schemeSplitList;
    }

    public void setAllComment(String allComment) {
        this.allComment = allComment;
    }

    public void setAvOptimizeBean(SchemeEstimateOptimizeDoBean avOptimizeBean) {
        this.avOptimizeBean = avOptimizeBean;
    }

    public void setColdOptimizeBean(SchemeEstimateOptimizeDoBean coldOptimizeBean) {
        this.coldOptimizeBean = coldOptimizeBean;
    }

    public void setCombatSafeBean(SchemeEstimateCombatSafeBean combatSafeBean) {
        this.combatSafeBean = combatSafeBean;
    }

    public void setDetailSuggestList(List<String> detailSuggestList) {
        this.detailSuggestList = detailSuggestList;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setHotOptimizeBean(SchemeEstimateOptimizeDoBean hotOptimizeBean) {
        this.hotOptimizeBean = hotOptimizeBean;
    }

    public void setSchemeSplitList(List<SchemeEstimatePlayTypeBean> schemeSplitList) {
        this.schemeSplitList = schemeSplitList;
    }
}
