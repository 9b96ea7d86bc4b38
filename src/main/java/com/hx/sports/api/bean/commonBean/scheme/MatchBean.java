/*
 * Holds one match from scheme data: teams, league, times, scores, support counts, the scheme's
 * predictions for the match and its odds, plus helpers that shape these for display.
 * getPlayShowBean turns the predictions and odds into one MatchPlayShowBean per play type, each
 * holding the option rows to draw. It relies on getSchemeMatchBeanList, which sorts the stored
 * prediction list in place so that picks of one play type sit together. The built list is cached
 * in playShowBean on the first call where predictions exist, so set the prediction and odds lists
 * before that call.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import android.text.TextUtils;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MatchBean extends BaseEntity {


    @ApiModelProperty(value = "主队名称")
    private String homeName;

    @ApiModelProperty(value = "客队名称")
    private String guestName;

    @ApiModelProperty(value = "赛事名称")
    private String leagueName;

    @ApiModelProperty(value = "比赛轮次")
    private String matchTurn;

    @ApiModelProperty(value = "主队队标")
    private String homePicUrl;

    @ApiModelProperty(value = "客队队标")
    private String guestPicUrl;

    @ApiModelProperty(value = "赢家 3为主胜 1为平 0为客胜")
    private String matchWin;

    private String calculateResult;

    @ApiModelProperty(value = "周次 1-周一 2-周二 ..... 7-周日")
    private Integer week;

    @ApiModelProperty(value = "场次")
    private String session;

    @ApiModelProperty(value = "比赛时间")
    private String matchTime;

    private String issueNo;

    @ApiModelProperty(value = "比赛id")
    private String matchId;

    @ApiModelProperty(value = "比分")
    private String matchScore;

    @ApiModelProperty(value = "半场比分")
    private String halfScore;

    private Integer status;

    private String serialNum;

    private String saleEndTime;

    @ApiModelProperty(value = "主队支持数")
    private Integer homeTeamCount;

    @ApiModelProperty(value = "客队支持数")
    private Integer guestTeamCount;

    /**
     * The getter sorts this list in place on every call, so after any read it is ordered by play
     * type, then by the leading result digit in descending order.
     */
    @ApiModelProperty(value = "方案对该场比赛的预测信息")
    private List<SchemeMatchBean> schemeMatchBeanList;

    /**
     * Each entry of play type 1 or 2 yields three placeholder rows in getPlayShowBean; entries of
     * other play types are ignored there.
     */
    private List<SchemeMatchOddsBean> schemeMatchOddsList;

    @ApiModelProperty("是否关注 ture-关注")
    private boolean focusOn;
    /**
     * Built lazily by getPlayShowBean; nothing in this class resets it, so once built it stays as
     * it is even if the two lists above are replaced.
     */
    @ApiModelProperty(value = "方案详情展示的玩法对象列表")
    private List<MatchPlayShowBean> playShowBean;

    /**
     * 根据胜平负组装List<MatchOddsBean>对象的下标:胜—0 平—1 负—2
     */
    private Integer getIndexWithResult(String result) {
        // Any other text, including an empty or null result, maps to 0 and so marks the 胜 slot;
        // for example "负(5.0)" gives 2 and "平" gives 1.
        Integer index = 0;
        if (StringUtils.isEmpty(result)) return index;
        if (result.startsWith("负")) {
            index = 2;
        } else if (result.startsWith("平")) {
            index = 1;
        }
        return index;
    }

    /*获取玩法展示实体对象，方案详情使用*/
    public List<MatchPlayShowBean> getPlayShowBean() {
        // Without predictions a new empty list is returned on each call and nothing is cached.
        if (schemeMatchBeanList == null) {
            return new ArrayList<>();
        }
        if (playShowBean == null) {

            List<MatchPlayShowBean> matchBeans = new ArrayList<>();
            // tempList gathers the rows of the group being built; tempList1 and tempList2 hold the
            // placeholder rows made from odds of play types 1 and 2.
            List<MatchOddsBean> tempList = new ArrayList<>();
            List<MatchOddsBean> tempList1 = new ArrayList<>();
            List<MatchOddsBean> tempList2 = new ArrayList<>();
            // This getter sorts by play type first, and the grouping below depends on that order:
            // a group ends whenever the play type changes.
            List<SchemeMatchBean> resultBeanList = getSchemeMatchBeanList();
            List<SchemeMatchOddsBean> oddsBeanList = getSchemeMatchOddsList();
            if (oddsBeanList != null) {
                for (SchemeMatchOddsBean bean : getSchemeMatchOddsList()) {
                    // Each odds entry yields three rows in 胜, 平, 负 order, matching
                    // getIndexWithResult; isGoal -1 marks a row as not predicted, and resultSp
                    // carries 3, 1 or 0. A second entry of the same play type appends three more
                    // rows, but the index lookups reach only rows 0 to 2.
                    MatchOddsBean sheng = new MatchOddsBean();
                    sheng.setIsGoal(-1);
                    sheng.setForecastStr("胜(" + bean.getSheng() + ")");
                    sheng.setResultSp(3);
                    MatchOddsBean ping = new MatchOddsBean();
                    ping.setIsGoal(-1);
                    ping.setForecastStr("平(" + bean.getPing() + ")");
                    ping.setResultSp(1);
                    MatchOddsBean fu = new MatchOddsBean();
                    fu.setIsGoal(-1);
                    fu.setForecastStr("负(" + bean.getFu() + ")");
                    fu.setResultSp(0);
                    // The == comparison unboxes the play type, so a null play type throws
                    // NullPointerException here; play types other than 1 and 2 get no
                    // placeholders.
                    if (bean.getPlayType() == 1) {
                        tempList1.add(sheng);
                        tempList1.add(ping);
                        tempList1.add(fu);
                    } else if (bean.getPlayType() == 2) {
                        tempList2.add(sheng);
                        tempList2.add(ping);
                        tempList2.add(fu);
                    }
                }
            }
            // Holds the previous prediction, used to detect where one play type's group ends.
            SchemeMatchBean bean = null;
            for (int i = 0; i < resultBeanList.size(); i++) {
                SchemeMatchBean resultBean = resultBeanList.get(i);

                // The play type changed, so the previous group is closed with the previous
                // prediction's play type and rangqiu before the current prediction is handled.
                if (bean != null && resultBean.getPlayType() != bean.getPlayType()) {
                    MatchPlayShowBean playShowBean = new MatchPlayShowBean();
                    playShowBean.setPlayType(bean.getPlayType());
                    playShowBean.setRangqiu(bean.getRangqiu());
                    // tempList is cleared and reused for the next group right after this, so the
                    // group keeps the list returned by JsonUtil.deepCopy rather than tempList
                    // itself.
                    List<MatchOddsBean> copyList = JsonUtil.deepCopy(tempList);
                    playShowBean.setOddsBeanList(copyList);
                    matchBeans.add(playShowBean);
                    tempList.clear();
                    // With odds available, a pick of play type 1 or 2 overwrites its placeholder,
                    // so all three options show with the pick marked, when the odds list holds an
                    // entry of that play type.
                    if (getSchemeMatchOddsList() != null && (getSchemeMatchOddsList()).size() > 0
                            && ((resultBean.getPlayType().intValue() == 1 && tempList1.size() > 0) || (resultBean.getPlayType().intValue() == 2 && tempList2.size() > 0))) {
                        MatchOddsBean oddsBean = null;
                        Integer index = getIndexWithResult(resultBean.getSchemeResultTransNoRangqiu());
                        if (resultBean.getPlayType() == 1) {
                            oddsBean = tempList1.get(index);
                        } else if (resultBean.getPlayType() == 2) {
                            oddsBean = tempList2.get(index);
                        }
                        oddsBean.setIsGoal(resultBean.getIsGoal());
                        oddsBean.setForecastStr(resultBean.getSchemeResultTransAndOddsNoRangqiu());
                        // Only the first pick of a group copies the placeholders in. tempList then
                        // holds the same row objects as tempList1 or tempList2, so a later pick of
                        // that type updates its row in place. Example: odds 胜(1.5), 平(3.2), 负(5.0)
                        // and picks whose result texts start with 胜 and 平 give one group of three
                        // rows; the first two carry the picks' isGoal and text, and the third
                        // keeps -1 and "负(5.0)".
                        if (tempList.size() == 0) {
                            if (resultBean.getPlayType() == 1) {
                                tempList.addAll(tempList1);
                            } else if (resultBean.getPlayType() == 2) {
                                tempList.addAll(tempList2);
                            }
                        }
                    } else {
                        // Other play types, or no odds for the play type: one entry per prediction, in list order.
                        MatchOddsBean oddsBean = new MatchOddsBean();
                        oddsBean.setIsGoal(resultBean.getIsGoal());
                        oddsBean.setForecastStr(resultBean.getSchemeResultTransAndOddsNoRangqiu());
                        tempList.add(oddsBean);
                    }

                } else {
                    // The handling matches the branch after a group boundary: a pick that has odds
                    // marks its placeholder row, and any other pick becomes a row of its own.
                    if (getSchemeMatchOddsList() != null && (getSchemeMatchOddsList()).size() > 0
                            && ((resultBean.getPlayType().intValue() == 1 && tempList1.size() > 0) || (resultBean.getPlayType().intValue() == 2 && tempList2.size() > 0))) {
                        MatchOddsBean oddsBean = null;
                        Integer index = getIndexWithResult(resultBean.getSchemeResultTransNoRangqiu());
                        if (resultBean.getPlayType() == 1) {
                            oddsBean = tempList1.get(index);
                        } else if (resultBean.getPlayType() == 2) {
                            oddsBean = tempList2.get(index);
                        }
                        oddsBean.setIsGoal(resultBean.getIsGoal());
                        oddsBean.setForecastStr(resultBean.getSchemeResultTransAndOddsNoRangqiu());
                        if (tempList.size() == 0) {
                            if (resultBean.getPlayType() == 1) {
                                tempList.addAll(tempList1);
                            } else if (resultBean.getPlayType() == 2) {
                                tempList.addAll(tempList2);
                            }
                        }
                    } else {
                        MatchOddsBean oddsBean = new MatchOddsBean();
                        oddsBean.setIsGoal(resultBean.getIsGoal());
                        oddsBean.setForecastStr(resultBean.getSchemeResultTransAndOddsNoRangqiu());
                        tempList.add(oddsBean);
                    }

                }
                // The last prediction closes the final group, because no later change of play type
                // will close it.
                if (i == resultBeanList.size() - 1 && tempList.size() > 0) {
                    MatchPlayShowBean playShowBean = new MatchPlayShowBean();
                    playShowBean.setPlayType(resultBean.getPlayType());
                    playShowBean.setRangqiu(resultBean.getRangqiu());
                    List<MatchOddsBean> copyList = JsonUtil.deepCopy(tempList);
                    playShowBean.setOddsBeanList(copyList);
                    matchBeans.add(playShowBean);
                    tempList.clear();
                }


                bean = resultBean;
            }
            // Cached here, so later calls return this list without rebuilding it.
            playShowBean = matchBeans;

        }
        return playShowBean;
    }


    public boolean isFocusOn() {
        return focusOn;
    }

    public void setFocusOn(boolean focusOn) {
        this.focusOn = focusOn;
    }

    public Integer getHomeTeamCount() {
        return homeTeamCount;
    }

    public void setHomeTeamCount(Integer homeTeamCount) {
        this.homeTeamCount = homeTeamCount;
    }

    public Integer getGuestTeamCount() {
        return guestTeamCount;
    }

    public void setGuestTeamCount(Integer guestTeamCount) {
        this.guestTeamCount = guestTeamCount;
    }

    public List<SchemeMatchOddsBean> getSchemeMatchOddsList() {
        return schemeMatchOddsList;
    }

    public void setSchemeMatchOddsList(List<SchemeMatchOddsBean> schemeMatchOddsList) {
        this.schemeMatchOddsList = schemeMatchOddsList;
    }

    public String getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public String getHalfScore() {
        return halfScore;
    }

    public void setHalfScore(String halfScore) {
        this.halfScore = halfScore;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSaleEndTime() {
        return saleEndTime;
    }

    public void setSaleEndTime(String saleEndTime) {
        this.saleEndTime = saleEndTime;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getIssueNo() {
        return issueNo;
    }

    public void setIssueNo(String issueNo) {
        this.issueNo = issueNo;
    }

    public List<SchemeMatchBean> getSchemeMatchBeanList() {
        if (schemeMatchBeanList == null) {
            return null;
        }
        // Sorting changes the stored list on every call, so every reader sees the new order; lists
        // of zero or one item are left as they are.
        if (schemeMatchBeanList.size() > 1) {
            Collections.sort(schemeMatchBeanList, new Comparator<SchemeMatchBean>() {
                @Override
                public int compare(SchemeMatchBean o1, SchemeMatchBean o2) {
                    // A missing result text or play type counts as equal, so no order is forced
                    // for such items.
                    if (StringUtils.isEmpty(o1.getSchemeResult()) || StringUtils.isEmpty(o2.getSchemeResult()) || o1.getPlayType() == null || o2.getPlayType() == null) {
                        return 0;
                    }
                    if (o1.getPlayType() == o2.getPlayType()) {
                        // For the same play type, the first character of each result is parsed as
                        // a digit and larger digits come first, e.g. "3…" before "1…" before "0…";
                        // a first character that is not a digit makes Integer.parseInt throw
                        // NumberFormatException.
                        String s1 = o1.getSchemeResult().substring(0, 1);
                        String s2 = o2.getSchemeResult().substring(0, 1);
                        return Integer.valueOf(Integer.parseInt(s2)).compareTo(Integer.parseInt(s1));
                    }
                    // Different play types sort lower play type first.
                    return o1.getPlayType().compareTo(o2.getPlayType());
                }
            });
        }
        return schemeMatchBeanList;
    }


    public void setSchemeMatchBeanList(List<SchemeMatchBean> schemeMatchBeanList) {
        this.schemeMatchBeanList = schemeMatchBeanList;
    }


    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public Integer getWeek() {
        return week;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getCalculateResult() {
        return calculateResult;
    }

    public void setCalculateResult(String calculateResult) {
        this.calculateResult = calculateResult;
    }

    public String getGuestPicUrl() {
        return guestPicUrl;
    }

    public void setGuestPicUrl(String guestPicUrl) {
        this.guestPicUrl = guestPicUrl;
    }

    public String getHomePicUrl() {
        return homePicUrl;
    }

    public void setHomePicUrl(String homePicUrl) {
        this.homePicUrl = homePicUrl;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getMatchTurn() {
        return matchTurn;
    }

    public void setMatchTurn(String matchTurn) {
        this.matchTurn = matchTurn;
    }

    public String getMatchWin() {
        return matchWin;
    }

    public void setMatchWin(String matchWin) {
        this.matchWin = matchWin;
    }

    public String getMatchWinShow() {
        // Maps the code 3, 1 or 0 to 主胜, 平局 or 客胜; empty or null gives an empty string, and any
        // other value is returned unchanged.
        if (TextUtils.isEmpty(matchWin)) {
            return "";
        } else {
            if ("3".equals(matchWin)) {
                return "主胜";
            } else if ("1".equals(matchWin)) {
                return "平局";
            } else if ("0".equals(matchWin)) {
                return "客胜";
            } else {
                return matchWin;
            }
        }
    }

    public String getHomeTeamNameShow() {
        // Names longer than four chars are cut to their first four, so a six-char name keeps only
        // four; null and shorter names pass through unchanged.
        if (homeName != null && homeName.length() > 4) {
            return homeName.substring(0, 4);
        } else {
            return homeName;
        }
    }

    public String getGuestTeamNameShow() {
        // Applies the same four-char cut to the guest name.
        if (guestName != null && guestName.length() > 4) {
            return guestName.substring(0, 4);
        } else {
            return guestName;
        }
    }
}
