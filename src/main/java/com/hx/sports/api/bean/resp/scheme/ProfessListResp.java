/*
 * Response for a professor list: a count of all records, a picture prefix, and a list of
 * ProfessorBean entries.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.ProfessorBean;

import java.util.List;

public class ProfessListResp extends BaseResp {
    @ApiModelProperty("数据总条数")
    private int count;
    @ApiModelProperty("用户头像前缀")
    private String picPrefix;
    @ApiModelProperty("专家基本信息列表")
    private List<ProfessorBean> professorBeanList;

    public int getCount() {
        return count;
    }

    public String getPicPrefix() {
        return picPrefix;
    }

    public List<ProfessorBean> getProfessorBeanList() {
        return professorBeanList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPicPrefix(String picPrefix) {
        this.picPrefix = picPrefix;
    }

    public void setProfessorBeanList(List<ProfessorBean> professorBeanList) {
        this.professorBeanList = professorBeanList;
    }
}
