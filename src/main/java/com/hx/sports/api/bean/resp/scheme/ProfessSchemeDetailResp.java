/*
 * Wraps a single SchemeBean as the body of a BaseResp response, through one getter and one setter.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;

/**
 * @ClassName ProfessSchemeDetailResp
 * @Description 专家方案详情响应体
 */
public class ProfessSchemeDetailResp extends BaseResp {
    /**
     * Null until set; the bean is held by reference, not copied.
     */
    @ApiModelProperty("方案信息")
    private SchemeBean schemeBean;

    public SchemeBean getSchemeBean() {
        return schemeBean;
    }

    public void setSchemeBean(SchemeBean schemeBean) {
        this.schemeBean = schemeBean;
    }
}
