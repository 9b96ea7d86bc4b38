/*
 * Bundles an expert's profile text (avatar, name, signature, recent record) with a
 * RecommendSchemeBean list and a total count into one BaseResp response. A caller fills it through
 * setters, while the message constructor hands its text straight to BaseResp.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.RecommendSchemeBean;

import java.util.List;

/**
 * @ClassName ProfessRecommendSchemeListResp
 * @Description 他推荐的方案列表响应体
 */
public class ProfessRecommendSchemeListResp extends BaseResp {

    @ApiModelProperty("专家头像(全路径)")
    private String professorHeadPicUrl;

    @ApiModelProperty("专家名称")
    private  String professorName;
    @ApiModelProperty("专家签名")
    private  String professorSignature;
    @ApiModelProperty("近期战绩")
    private String recentlyResult;

    /**
     * Primitive int, so an unset count reads as 0; it is set separately and need not equal the
     * list's size.
     */
    @ApiModelProperty("总条数")
    private int count;

    /**
     * The setter stores the caller's list reference and the getter returns it, so later changes to
     * that list show in the response.
     */
    @ApiModelProperty("方案列表")
    List<RecommendSchemeBean> recommendSchemeBeanList;

    public int getCount() {
        return count;
    }

    public String getProfessorHeadPicUrl() {
        return professorHeadPicUrl;
    }

    public String getProfessorName() {
        return professorName;
    }

    public String getProfessorSignature() {
        return professorSignature;
    }

    public String getRecentlyResult() {
        return recentlyResult;
    }

    public List<RecommendSchemeBean> getRecommendSchemeBeanList() {
        return recommendSchemeBeanList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setProfessorHeadPicUrl(String professorHeadPicUrl) {
        this.professorHeadPicUrl = professorHeadPicUrl;
    }

    public void setProfessorName(String professorName) {
        this.professorName = professorName;
    }

    public void setProfessorSignature(String professorSignature) {
        this.professorSignature = professorSignature;
    }

    public void setRecentlyResult(String recentlyResult) {
        this.recentlyResult = recentlyResult;
    }

    public void setRecommendSchemeBeanList(List<RecommendSchemeBean> recommendSchemeBeanList) {
        this.recommendSchemeBeanList = recommendSchemeBeanList;
    }

    /**
     * Leaves every field at its default: the strings and the list null, count 0.
     */
    public ProfessRecommendSchemeListResp() {
    }

    /**
     * Only passes the message to the BaseResp constructor; the profile fields and the list stay
     * unset.
     */
    public ProfessRecommendSchemeListResp(String message) {
        super(message);
    }
}
