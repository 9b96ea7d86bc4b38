/*
 * Carries one scheme type for a copywriter lookup; as a primitive int, an unset value reads as 0.
 */
package com.hx.sports.api.bean.req;

import com.hx.sports.api.bean.BaseReq;

public class GetBuySchemeCopywriterReq extends BaseReq {

    private int schemeType;

    public int getSchemeType() {
        return schemeType;
    }

    public void setSchemeType(int schemeType) {
        this.schemeType = schemeType;
    }
}
