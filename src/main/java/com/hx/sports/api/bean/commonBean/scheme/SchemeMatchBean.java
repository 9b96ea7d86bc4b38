/*
 * Holds one match pick inside a scheme and derives display text from its raw result string. The
 * raw schemeResult and playType are fed to PlayTypeResultUtil.formatResult; the trans getters
 * return its output, and getRangqiu caches it into rangqiu. getPkDesc likewise caches the second
 * part of a comma-split result into pkDesc. Because these getters write fields, their results
 * depend on whether schemeResult and playType were set before the first call, and a later change
 * to schemeResult does not refresh a cached value.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import android.text.TextUtils;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.PlayTypeResultUtil;
import com.hx.sports.util.StringUtils;

public class SchemeMatchBean extends BaseEntity {

  /**
   * Boxed, so the string-building getters print "null" inside the parentheses when odds was never
   * set.
   */
  private Double odds;
  private String schemeResult;
  private String calculateResult;
  private String suggest;
  private String pkDesc;
  /**
   * The setter takes a primitive double, so once set this can't be put back to null through it.
   */
  private Double pkDouble;
  /**
   * 主推 1为主推 2为不主推
   */
  @ApiModelProperty("主推 1为主推 2为不主推")
  private Integer isMain;

  /**
   * 命中 结果0为没有结果 1为命中 2为未命中
   */
  @ApiModelProperty("命中 结果0为没有结果 1为命中 2为未命中")
  private Integer isGoal;

  @ApiModelProperty("方案id")
  private String schemeId;

  @ApiModelProperty("比赛id")
  private String matchId;

  /**
   * 让球数
   */
  @ApiModelProperty("让球数")
  private String rangqiu;
  /**
   * 是否预测主胜
   */
  private Boolean predictHomeWin;

  /**
   * 玩法 1不让球胜平负 2让球胜平负 3半全场 4比分 5总进球 6大小球盘(亚指)
   * 7让球盘(亚指) 8角球盘(亚指)
   */
  @ApiModelProperty("玩法 1不让球胜平负 2让球胜平负 3半全场 4比分 5总进球 6大小球盘(亚指) 7让球盘(亚指) 8角球盘(亚指)")
  private Integer playType;

  /**
   * 实际结果
   */
  @ApiModelProperty("实际结果")
  private String realResult;

  public String getCalculateResult() {
    return calculateResult;
  }

  public Integer getIsGoal() {
    return isGoal;
  }

  public Integer getIsMain() {
    return isMain;
  }

  public String getMatchId() {
    return matchId;
  }

  public Double getOdds() {
    return odds;
  }

  /**
   * A non-empty stored pkDesc always wins. Otherwise a result with exactly one comma, such as
   * "3,-1", yields "-1" and caches it. A result with no comma, or with more parts, leaves pkDesc
   * as it was, possibly null or empty.
   */
  public String getPkDesc() {
    if(!StringUtils.isEmpty(pkDesc)){
      return pkDesc;
    }

    if(schemeResult != null && schemeResult.contains(",")){
      String[] split = schemeResult.split(",");
      if (split.length == 2) {
        pkDesc = split[1];
      }
    }

    return pkDesc;
  }

  public Double getPkDouble() {
    return pkDouble;
  }

  public Integer getPlayType() {
    return playType;
  }

  public Boolean getPredictHomeWin() {
    return predictHomeWin;
  }

  /**
   * Computed lazily. If schemeResult is empty or playType is null, it returns null without
   * caching, so a later call can still fill it in. If formatting throws, the stack trace is
   * printed and "" is stored, so later calls return "" without retrying.
   */
  public String getRangqiu() {
    if (rangqiu == null) {
      if(TextUtils.isEmpty(schemeResult)){
        return null;
      }
      if(playType == null){
        return null;
      }
      String s = "";
      try {
        s = PlayTypeResultUtil.formatResult(playType, schemeResult);
      } catch (Exception e) {
        e.printStackTrace();
      }
      setRangqiu(s);
    }

    return rangqiu;
  }

  public String getRealResult() {
    return realResult;
  }

  public String getSchemeId() {
    return schemeId;
  }

  public String getSchemeResult() {
    return schemeResult;
  }

  /**
   * Missing input gives null, while a formatting exception is logged and gives "". It differs from
   * getSchemeResultTransNoRangqiu only in passing true as the third formatResult argument.
   */
  public String getSchemeResultTrans() {
    if(!TextUtils.isEmpty(schemeResult) && playType != null){
      String result = "";
      try {
        result = PlayTypeResultUtil.formatResult(playType, schemeResult, true);
      } catch (Exception e) {
        LogUtil.logException(e);
      }
      return result;
    }
    return null;
  }


  /**
   * When both the result and the odds are absent this reads "null(null)", since null concatenates
   * as text.
   */
  public String getSchemeResultTransAndOdds() {
    return getSchemeResultTrans() + "(" + getOdds() + ")";
  }

  // 不带让球数
  public String getSchemeResultTransAndOddsNoRangqiu() {

    // playType must be non-null here because the comparison unboxes it. For play types 6 and
    // above, the suggest text is used with every "走" removed, so suggest must be set for those
    // types.
    if (playType >= 6) {

      return this.getSuggest().replace("走", "") + "(" + getOdds() + ")";
    }

    return this.getSchemeResultTransNoRangqiu() + "(" + getOdds() + ")";
  }

  // 不带让球数
  public String getSchemeResultTransNoRangqiu() {
    if(!TextUtils.isEmpty(schemeResult) && playType != null){
      String result = "";
      try {
        result = PlayTypeResultUtil.formatResult(playType, schemeResult, false);
      } catch (Exception e) {
        LogUtil.logException(e);
      }
      return result;
    }
    return null;
  }

  /**
   * isGoal must be set because it is unboxed. When it is 1 the real result is shown instead of the
   * pick; otherwise the formatted pick is shown. Odds in parentheses are appended only when
   * isShowOdds is true, so result "X" with odds 1.85 gives "X(1.85)".
   */
  public String getShowTextInFightList(boolean isShowOdds) {
    if (getIsGoal() == 1) {
      return getRealResult();
    }
    return getSchemeResultTrans() + (isShowOdds ? ("(" + getOdds() + ")") : "");
  }

  public String getSuggest() {
    return suggest;
  }

  public void setCalculateResult(String calculateResult) {
    this.calculateResult = calculateResult;
  }

  public void setIsGoal(Integer isGoal) {
    this.isGoal = isGoal;
  }

  public void setIsMain(Integer isMain) {
    this.isMain = isMain;
  }

  public void setMatchId(String matchId) {
    this.matchId = matchId;
  }

  public void setOdds(Double odds) {
    this.odds = odds;
  }

  public void setPkDesc(String pkDesc) {
    this.pkDesc = pkDesc;
  }

  public void setPkDouble(double pkDouble) {
    this.pkDouble = pkDouble;
  }

  public void setPlayType(Integer playType) {
    this.playType = playType;
  }

  public void setPredictHomeWin(Boolean predictHomeWin) {
    this.predictHomeWin = predictHomeWin;
  }

  public void setRangqiu(String rangqiu) {
    this.rangqiu = rangqiu;
  }

  public void setRealResult(String realResult) {
    this.realResult = realResult;
  }

  public void setSchemeId(String schemeId) {
    this.schemeId = schemeId;
  }

  public void setSchemeResult(String schemeResult) {
    this.schemeResult = schemeResult;
  }

  public void setSuggest(String suggest) {
    this.suggest = suggest;
  }
}
