/*
 * Returns one integer count of schemes in a BaseResp response; it reads 0 if never set.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.BaseResp;

public class UnStartSchemeNumResp extends BaseResp {

    private int schemeNum;

    public int getSchemeNum() {
        return schemeNum;
    }

    public void setSchemeNum(int schemeNum) {
        this.schemeNum = schemeNum;
    }
}
