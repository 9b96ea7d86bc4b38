/*
 * Returns a list of SchemeDtoBean entries with two counts, a total and a not-started total, as
 * plain fields on a BaseResp response.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.SchemeDtoBean;

import java.util.List;

public class ProfessorSchemeListResp extends BaseResp {

    /**
     * Both counts are primitive ints that default to 0 and are set independently of the list's
     * size.
     */
    private int total;
    private int notStartTotal;
    private List<SchemeDtoBean> schemeDtoList;

    public int getNotStartTotal() {
        return notStartTotal;
    }

    public List<SchemeDtoBean> getSchemeDtoList() {
        return schemeDtoList;
    }

    public int getTotal() {
        return total;
    }

    public void setNotStartTotal(int notStartTotal) {
        this.notStartTotal = notStartTotal;
    }

    public void setSchemeDtoList(List<SchemeDtoBean> schemeDtoList) {
        this.schemeDtoList = schemeDtoList;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
