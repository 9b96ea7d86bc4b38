/*
 * Carries one match's prediction page data back to the caller as a response that inherits its
 * common fields from BaseResp. Every field is set by its setter after construction and read back
 * by its getter. None of the methods compute, check or copy anything, so the object holds exactly
 * the references and values it was given. Only the implicit no-argument constructor exists, so a
 * caller fills the object field by field before returning it.
 */
package com.hx.sports.api.bean.resp.predictor;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchFundamentalsBean;
import com.hx.sports.api.bean.commonBean.match.MatchTeamTipBean;
import com.hx.sports.api.bean.commonBean.match.MatchVoiceBean;
import com.hx.sports.api.bean.commonBean.match.UserModelBean;

import java.util.List;
import java.util.Map;

/**
 * No field depends on another in code: hasVoice can be true while matchVoiceBean is still null, so
 * readers must check both.
 */
public class PreDatasNewResp extends BaseResp {

    @ApiModelProperty("比赛id")
    private String matchId;
    /**
     * Like guestTeamName, it has no annotation and no value until its setter runs, so both names
     * are null on a freshly built object.
     */
    private String homeTeamName;
    private String guestTeamName;

    @ApiModelProperty("基本面")
    private MatchFundamentalsBean matchFundamentalsBean;
    /**
     * A primitive, so it reads false unless setHasVoice(true) is called.
     */
    @ApiModelProperty("是否有语音 true-有")
    private boolean hasVoice;
    @ApiModelProperty("语音相关")
    private MatchVoiceBean matchVoiceBean;
    @ApiModelProperty("最新情報")
    private List<MatchTeamTipBean> matchTeamTipBeanList;
    /**
     * Stored as given; nothing here fixes the list length or the order of its counts, so producer
     * and consumer must agree on both.
     */
    @ApiModelProperty("同初赔胜平负场次(3年内)")
    private List<Integer> startNumArray;
    @ApiModelProperty("同终赔胜平负场次(3年内)")
    private List<Integer> endNumArray;

    @ApiModelProperty("欧指终赔")
    private String endOddsOp;
    @ApiModelProperty("欧指初赔")
    private String startOddsOp;
    @ApiModelProperty("亚指终赔")
    private String endOddsYp;
    @ApiModelProperty("亚指初赔")
    private String startOddsYp;

    @ApiModelProperty("特征数据列表")
    private List<String> homeFeatureList;
    @ApiModelProperty("特征数据列表")
    private List<String> guestFeatureList;

    /**
     * Kept as a single String rather than parsed numbers; splitting it on the separator is left to
     * whoever reads it, and an empty or null value is stored unchanged.
     */
    @ApiModelProperty("综合结果预测，胜平负预测概率，;隔开")
    private String spfRatio;

    /**
     * The annotation gives the expected values, but the setter accepts any integers and any list
     * length.
     */
    @ApiModelProperty("欧指指数的变化 -1下降 0不变 1上升")
    private List<Integer> opOddsChange;

    @ApiModelProperty("亚指指数的变化 -1下降 0不变 1上升")
    private List<Integer> ypOddsChange;

    /**
     * Defaults to false, like hasVoice.
     */
    @ApiModelProperty("是否有大数据报告分析")
    private boolean hasReport;

    /**
     * The map is stored by reference, so entries a caller adds or removes after setPermissionMap
     * are visible through getPermissionMap. A key that is absent simply yields null from get.
     */
    @ApiModelProperty("会员功能权限 key为对应的模型 value 1为有权限 0为无权限 " +
            "bet_scatter:投注分布 cold_judge:冷门分析 " +
            "all_analysis:全方位预测 odds_wave:指数波动 big_data_report:大数据报告")
    private Map<String, UserModelBean> permissionMap;

    /**
     * Like every getter here, returns the stored reference itself rather than a copy, so changes
     * made through it alter this response.
     */
    public List<Integer> getEndNumArray() {
        return endNumArray;
    }

    public String getEndOddsOp() {
        return endOddsOp;
    }

    public String getEndOddsYp() {
        return endOddsYp;
    }

    public List<String> getGuestFeatureList() {
        return guestFeatureList;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public List<String> getHomeFeatureList() {
        return homeFeatureList;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public MatchFundamentalsBean getMatchFundamentalsBean() {
        return matchFundamentalsBean;
    }

    public String getMatchId() {
        return matchId;
    }

    public List<MatchTeamTipBean> getMatchTeamTipBeanList() {
        return matchTeamTipBeanList;
    }

    public MatchVoiceBean getMatchVoiceBean() {
        return matchVoiceBean;
    }

    public List<Integer> getOpOddsChange() {
        return opOddsChange;
    }

    public Map<String, UserModelBean> getPermissionMap() {
        return permissionMap;
    }

    public String getSpfRatio() {
        return spfRatio;
    }

    public List<Integer> getStartNumArray() {
        return startNumArray;
    }

    public String getStartOddsOp() {
        return startOddsOp;
    }

    public String getStartOddsYp() {
        return startOddsYp;
    }

    public List<Integer> getYpOddsChange() {
        return ypOddsChange;
    }

    /**
     * The is-prefix follows the JavaBeans convention for boolean properties, so the property name
     * seen by bean tools is hasReport.
     */
    public boolean isHasReport() {
        return hasReport;
    }

    public boolean isHasVoice() {
        return hasVoice;
    }

    /**
     * Like every setter here, accepts null and performs no validation.
     */
    public void setEndNumArray(List<Integer> endNumArray) {
        this.endNumArray = endNumArray;
    }

    public void setEndOddsOp(String endOddsOp) {
        this.endOddsOp = endOddsOp;
    }

    public void setEndOddsYp(String endOddsYp) {
        this.endOddsYp = endOddsYp;
    }

    public void setGuestFeatureList(List<String> guestFeatureList) {
        this.guestFeatureList = guestFeatureList;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public void setHasReport(boolean hasReport) {
        this.hasReport = hasReport;
    }

    public void setHasVoice(boolean hasVoice) {
        this.hasVoice = hasVoice;
    }

    public void setHomeFeatureList(List<String> homeFeatureList) {
        this.homeFeatureList = homeFeatureList;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setMatchFundamentalsBean(MatchFundamentalsBean matchFundamentalsBean) {
        this.matchFundamentalsBean = matchFundamentalsBean;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchTeamTipBeanList(List<MatchTeamTipBean> matchTeamTipBeanList) {
        this.matchTeamTipBeanList = matchTeamTipBeanList;
    }

    public void setMatchVoiceBean(MatchVoiceBean matchVoiceBean) {
        this.matchVoiceBean = matchVoiceBean;
    }

    public void setOpOddsChange(List<Integer> opOddsChange) {
        this.opOddsChange = opOddsChange;
    }

    public void setPermissionMap(Map<String, UserModelBean> permissionMap) {
        this.permissionMap = permissionMap;
    }

    public void setSpfRatio(String spfRatio) {
        this.spfRatio = spfRatio;
    }

    public void setStartNumArray(List<Integer> startNumArray) {
        this.startNumArray = startNumArray;
    }

    public void setStartOddsOp(String startOddsOp) {
        this.startOddsOp = startOddsOp;
    }

    public void setStartOddsYp(String startOddsYp) {
        this.startOddsYp = startOddsYp;
    }

    public void setYpOddsChange(List<Integer> ypOddsChange) {
        this.ypOddsChange = ypOddsChange;
    }
}
