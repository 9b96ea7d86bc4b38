/*
 * Response describing one high-odds scheme together with the professor behind it: name, id,
 * signature, head picture, a hit-rate text, and a picture with its title and a description. The
 * scheme itself is nested as a single SchemeBean rather than a list. Every field is an independent
 * String or bean with its own setter, and none is derived from another, so a caller must fill each
 * one it needs.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;

public class HeightSpResp extends BaseResp{
    @ApiModelProperty("描述")
    private String description;

    @ApiModelProperty("头像地址")
    private String headPicUrl;

    @ApiModelProperty("300博10w")
    private String hitRate;

    @ApiModelProperty("专家名称")
    private String name;

    @ApiModelProperty("高赔博单图片标题")
    private String picTitle;

    @ApiModelProperty("图片")
    private String picUrl;

    @ApiModelProperty("专家id")
    private String professorId;

    @ApiModelProperty("专家签名")
    private String professorSignature;

    @ApiModelProperty("方案信息")
    private SchemeBean schemeBean;

    public String getDescription() {
        return description;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getHitRate() {
        return hitRate;
    }

    public String getName() {
        return name;
    }

    public String getPicTitle() {
        return picTitle;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getProfessorId() {
        return professorId;
    }

    public String getProfessorSignature() {
        return professorSignature;
    }

    public SchemeBean getSchemeBean() {
        return schemeBean;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setHitRate(String hitRate) {
        this.hitRate = hitRate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicTitle(String picTitle) {
        this.picTitle = picTitle;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setProfessorId(String professorId) {
        this.professorId = professorId;
    }

    public void setProfessorSignature(String professorSignature) {
        this.professorSignature = professorSignature;
    }

    public void setSchemeBean(SchemeBean schemeBean) {
        this.schemeBean = schemeBean;
    }
}
