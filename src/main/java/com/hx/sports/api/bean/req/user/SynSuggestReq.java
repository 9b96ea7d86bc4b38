/*
 * Request carrying a list of conversation entries.
 */
package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.commonBean.user.SynSuggestBean;

import java.util.List;

/**
 *@description 对话请求
 */
public class SynSuggestReq extends BaseReq {

  @ApiModelProperty("对话内容列表")
  private List<SynSuggestBean> synSuggestDoList;

  public List<SynSuggestBean> getSynSuggestDoList() {
    return synSuggestDoList;
  }

  /**
   * Stores the given list reference as is, so the caller's later changes to it show through the
   * getter.
   */
  public void setSynSuggestDoList(List<SynSuggestBean> synSuggestDoList) {
    this.synSuggestDoList = synSuggestDoList;
  }
}
