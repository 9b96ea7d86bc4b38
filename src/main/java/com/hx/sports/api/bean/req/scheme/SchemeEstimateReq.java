/*
 * Carries the list of scheme estimate beans submitted for evaluation.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.commonBean.scheme.SchemeEstimateBean;

import java.util.List;

/**
 *@description 方案队伍评测请求类
 */
public class SchemeEstimateReq extends BaseReq {

  @ApiModelProperty("选择的方案评测列表")
  private List<SchemeEstimateBean> schemeEstimateBeanList;

  public List<SchemeEstimateBean> getSchemeEstimateBeanList() {
    return schemeEstimateBeanList;
  }

  /**
   * Stores the caller's list without copying, so later edits to it show through the getter.
   */
  public void setSchemeEstimateBeanList(
      List<SchemeEstimateBean> schemeEstimateBeanList) {
    this.schemeEstimateBeanList = schemeEstimateBeanList;
  }
}
