/*
 * Paged request naming one scheme by id; the paging fields come from the inherited page request
 * base.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.BasePageReq;

public class SfcSchemeDetailReq extends BasePageReq {

    private String schemeId;

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }
}
