/*
 * Response that extends BaseResp and carries one MatchModelBasicDataBean, exposed as
 * mdmBasicDataDto through a plain getter and setter.
 */
package com.hx.sports.api.bean.resp.match.model;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelBasicDataBean;

public class MatchModelBasicDataResp extends BaseResp {

    private MatchModelBasicDataBean mdmBasicDataDto;

    public MatchModelBasicDataBean getMdmBasicDataDto() {
        return mdmBasicDataDto;
    }

    /**
     * Stores the reference unchanged; no validation or default applies, so null is accepted.
     */
    public void setMdmBasicDataDto(MatchModelBasicDataBean mdmBasicDataDto) {
        this.mdmBasicDataDto = mdmBasicDataDto;
    }
}
