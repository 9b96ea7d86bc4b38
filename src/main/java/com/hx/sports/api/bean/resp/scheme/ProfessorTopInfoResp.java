/*
 * Carries a list of ProfessorBean ranking entries, their count and a shared image prefix in a
 * BaseResp response.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.ProfessorBean;

import java.util.List;

/**
 * @ClassName ProfessorTopInfoResp
 * @Description 顶级专家展示响应体
 */
public class ProfessorTopInfoResp extends BaseResp {
    /**
     * Held once for the whole response; this class never joins it to any path inside the list
     * beans.
     */
    @ApiModelProperty("用户头像前缀")
    private String picPrefix;

    @ApiModelProperty("排行榜数据")
    private List<ProfessorBean> professorBeanList;

    /**
     * Primitive int that defaults to 0 and is set apart from the list.
     */
    @ApiModelProperty("数量")
    private int count;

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
