/*
 * Response wrapping the attention-center list of AttentionCenterDtoBean items alongside BaseResp's
 * fields.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.AttentionCenterDtoBean;

import java.util.List;

public class AttentionCenterResp extends BaseResp {

    @ApiModelProperty("关注中心列表")
    private List<AttentionCenterDtoBean> attentionCenterDtoList;

    public List<AttentionCenterDtoBean> getAttentionCenterDtoList() {
        return attentionCenterDtoList;
    }

    public void setAttentionCenterDtoList(List<AttentionCenterDtoBean> attentionCenterDtoList) {
        this.attentionCenterDtoList = attentionCenterDtoList;
    }
}
