/*
 * Carries one row of the match list: teams, scores, card counts, odds strings, expert and
 * voice-comment data, plus user flags such as likes and follows. Almost every member stores or
 * returns a field unchanged. Only five getters derive a value: the two NameShow methods cut names
 * to four characters, getMatchStatus turns null into 0, getYpOdds swaps hyphens for asterisks, and
 * getItemShowType fixes the view type at 0. Primitive fields read as 0 or false until set, while
 * boxed ones read as null.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

//比赛列表展示
public class MatchListBean extends MatchListBaseBean {

    @ApiModelProperty("是否可以选单 true可以选单")
    private boolean allowChoice;

    @ApiModelProperty("用户是否已选单 true-已选")
    private boolean alreadyChoice;

    /**
     * Boxed, so it is null when absent; unboxing it into an int then throws NullPointerException.
     */
    @ApiModelProperty("让球数量")
    private Integer comityBall;

    /**
     * Boxed and null until set; the getter returns it without a default.
     */
    private Integer finishStatus;

    @ApiModelProperty("是否关注")
    private boolean focusOn;

    @ApiModelProperty("大数据预测是否命中 true-命中")
    private boolean goal;

    /**
     * Primitive int: an unset count reads as 0, the same as a real count of zero.
     */
    @ApiModelProperty("客队红牌个数")
    private int guestRedCardNum;

    /**
     * BigDecimal equals also compares scale, so 2.0 and 2.00 differ under equals; compareTo treats
     * them as equal.
     */
    @ApiModelProperty("客队红盘率")
    private BigDecimal guestRedChance;

    /**
     * Boxed like homeTeamCount, so it can be null, unlike the int card counts.
     */
    @ApiModelProperty("客队支持数")
    private Integer guestTeamCount;

    @ApiModelProperty("客队名称")
    private String guestTeamName;

    @ApiModelProperty("客队icon")
    private String guestTeamPicUrl;

    @ApiModelProperty("客队黄牌个数")
    private int guestYellowCardNum;

    @ApiModelProperty("半场比分")
    private String halfScore;

    @ApiModelProperty("是否有语音 true-有")
    private boolean hasVoice;

    @ApiModelProperty("主队红牌个数")
    private int homeRedCardNum;

    @ApiModelProperty("主队红盘率")
    private BigDecimal homeRedChance;

    @ApiModelProperty("主队支持数")
    private Integer homeTeamCount;

    @ApiModelProperty("主队名称")
    private String homeTeamName;

    @ApiModelProperty("主队icon")
    private String homeTeamPicUrl;

    @ApiModelProperty("主队黄牌个数")
    private int homeYellowCardNum;

    @ApiModelProperty("赛事名称")
    private String leagueName;

    //点赞数
    private int likeNum;

    //是否点赞
    private boolean likeThis;

    /**
     * Primitive, so it defaults to 0.
     */
    private int listenNum;

    /**
     * Boxed Boolean, unlike the primitive likeThis: getListenThis can return null, and using it
     * directly in an if unboxes it and throws NullPointerException.
     */
    private Boolean listenThis;

    @ApiModelProperty("比赛id")
    private String matchId;

    @ApiModelProperty("比分")
    private String matchScore;

    /**
     * Stored as given, null included; only getMatchStatus maps null to 0.
     */
    @ApiModelProperty("状态 0为开赛 1比赛中 2已结束 3-延时 4-取消")
    private Integer matchStatus;

    @ApiModelProperty("比赛时间")
    private String matchTime;

    @ApiModelProperty("比赛轮次")
    private String matchTurn;

    @ApiModelProperty("比赛语音类型 0-真实专家语音 1-用户语音")
    private int matchVoiceType;

    @ApiModelProperty("赢家 3为主胜 1为平 0为客胜")
    private Integer matchWin;

    /**
     * Returned unchanged, unlike ypOdds, whose getter rewrites hyphens.
     */
    @ApiModelProperty("欧指指数 分号隔开")
    private String opOdds;

    @ApiModelProperty("欧指初指")
    private String opOddsInit;

    @ApiModelProperty("预测胜负 格式: 预测结果;概率  例:胜-0.62%")
    private String preWin;

    @ApiModelProperty("专家类型 0-AI智能专家 1-普通专家 2-马丁计划专家 3-亚指专家")
    private int professType;

    @ApiModelProperty("专家头像(全路径)")
    private String professorHeadPicUrl;

    @ApiModelProperty("专家id")
    private String professorId;

    @ApiModelProperty("专家名称")
    private String professorName;

    @ApiModelProperty("停售时间")
    private String sellEndTime;

    @ApiModelProperty("场次")
    private String session;

    /**
     * The getter returns this same object, so edits made through it change this bean.
     */
    @ApiModelProperty("胜负彩对象")
    private MatchSfcEntityBean sfcEntityBean;

    @ApiModelProperty("状态 0初始 1销售中 2已结束")
    private Integer status;

    /**
     * Boxed and null until set; there is no default.
     */
    private Integer supportTeam;

    /**
     * Primitive int, so it defaults to 0.
     */
    private int surplusVoiceNum;

    @ApiModelProperty("计时")
    private String timing;

    /**
     * May be null; the getter returns the stored list itself, not a copy.
     */
    private List<UserMatchVoiceBean> userBeanList;

    @ApiModelProperty("用户语音id")
    private String userVoiceId;

    @ApiModelProperty("该场比赛剩余上传语音名额")
    private int voiceQuota;

    @ApiModelProperty("语音时长(秒)")
    private int voiceSecond;

    @ApiModelProperty("语音点评（语音地址）")
    private String voiceUrl;

    @ApiModelProperty("周次")
    private Integer week;

    /**
     * Kept raw; the hyphen-to-asterisk change happens only on read, so what was set is not what
     * getYpOdds returns.
     */
    @ApiModelProperty("亚指指数 分号隔开 中间为盘口")
    private String ypOdds;

    @ApiModelProperty("亚指初指")
    private String ypOddsInit;

    public Integer getComityBall() {
        return comityBall;
    }

    public Integer getFinishStatus() {
        return finishStatus;
    }

    public int getGuestRedCardNum() {
        return guestRedCardNum;
    }

    public BigDecimal getGuestRedChance() {
        return guestRedChance;
    }

    public Integer getGuestTeamCount() {
        return guestTeamCount;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    /**
     * Names longer than four chars keep only the first four: "ABCDEFG" gives "ABCD". A name of
     * four chars or fewer, an empty string, or null is returned as is. Length counts UTF-16 units,
     * not letters.
     */
    public String getGuestTeamNameShow() {
        if (guestTeamName != null && guestTeamName.length() > 4) {
            return guestTeamName.substring(0, 4);
        } else {
            return guestTeamName;
        }

    }

    public String getGuestTeamPicUrl() {
        return guestTeamPicUrl;
    }

    public int getGuestYellowCardNum() {
        return guestYellowCardNum;
    }

    public String getHalfScore() {
        return halfScore;
    }

    public int getHomeRedCardNum() {
        return homeRedCardNum;
    }

    public BigDecimal getHomeRedChance() {
        return homeRedChance;
    }

    public Integer getHomeTeamCount() {
        return homeTeamCount;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    /**
     * Same rule as getGuestTeamNameShow: "ABCDEFG" gives "ABCD", and names of up to four chars or
     * null pass through.
     */
    public String getHomeTeamNameShow() {
        if (homeTeamName != null && homeTeamName.length() > 4) {
            return homeTeamName.substring(0, 4);
        } else {
            return homeTeamName;
        }
    }

    public String getHomeTeamPicUrl() {
        return homeTeamPicUrl;
    }

    public int getHomeYellowCardNum() {
        return homeYellowCardNum;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getListenNum() {
        return listenNum;
    }

    public Boolean getListenThis() {
        return listenThis;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchScore() {
        return matchScore;
    }

    /**
     * Never returns null: an unset or null status reads as 0, the same as an explicit 0.
     */
    public Integer getMatchStatus() {
        return matchStatus == null ? 0 : matchStatus;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getMatchTurn() {
        return matchTurn;
    }

    public int getMatchVoiceType() {
        return matchVoiceType;
    }

    public Integer getMatchWin() {
        return matchWin;
    }

    public String getOpOdds() {
        return opOdds;
    }

    public String getOpOddsInit() {
        return opOddsInit;
    }

    public String getPreWin() {
        return preWin;
    }

    public int getProfessType() {
        return professType;
    }

    public String getProfessorHeadPicUrl() {
        return professorHeadPicUrl;
    }

    public String getProfessorId() {
        return professorId;
    }

    public String getProfessorName() {
        return professorName;
    }

    public String getSellEndTime() {
        return sellEndTime;
    }

    public String getSession() {
        return session;
    }

    public MatchSfcEntityBean getSfcEntityBean() {
        return sfcEntityBean;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSupportTeam() {
        return supportTeam;
    }

    public int getSurplusVoiceNum() {
        return surplusVoiceNum;
    }

    public String getTiming() {
        return timing;
    }

    public List<UserMatchVoiceBean> getUserBeanList() {
        return userBeanList;
    }

    public String getUserVoiceId() {
        return userVoiceId;
    }

    public int getVoiceQuota() {
        return voiceQuota;
    }

    public int getVoiceSecond() {
        return voiceSecond;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public Integer getWeek() {
        return week;
    }

    /**
     * Replaces every hyphen, not only the first: "0.90;0.5-1;0.96" becomes "0.90;0.5*1;0.96". Null
     * stays null.
     */
    public String getYpOdds() {
        return ypOdds == null ? null : ypOdds.replace("-","*");
    }

    /**
     * Unlike getYpOdds, no replacement is done here, so hyphens are kept.
     */
    public String getYpOddsInit() {
        return ypOddsInit;
    }

    public boolean isAllowChoice() {
        return allowChoice;
    }

    public boolean isAlreadyChoice() {
        return alreadyChoice;
    }

    public boolean isFocusOn() {
        return focusOn;
    }

    public boolean isGoal() {
        return goal;
    }

    public boolean isHasVoice() {
        return hasVoice;
    }

    public boolean isLikeThis() {
        return likeThis;
    }

    public void setAllowChoice(boolean allowChoice) {
        this.allowChoice = allowChoice;
    }

    public void setAlreadyChoice(boolean alreadyChoice) {
        this.alreadyChoice = alreadyChoice;
    }

    public void setComityBall(Integer comityBall) {
        this.comityBall = comityBall;
    }

    public void setFinishStatus(Integer finishStatus) {
        this.finishStatus = finishStatus;
    }

    public void setFocusOn(boolean focusOn) {
        this.focusOn = focusOn;
    }

    public void setGoal(boolean goal) {
        this.goal = goal;
    }

    public void setGuestRedCardNum(int guestRedCardNum) {
        this.guestRedCardNum = guestRedCardNum;
    }

    public void setGuestRedChance(BigDecimal guestRedChance) {
        this.guestRedChance = guestRedChance;
    }

    public void setGuestTeamCount(Integer guestTeamCount) {
        this.guestTeamCount = guestTeamCount;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public void setGuestTeamPicUrl(String guestTeamPicUrl) {
        this.guestTeamPicUrl = guestTeamPicUrl;
    }

    public void setGuestYellowCardNum(int guestYellowCardNum) {
        this.guestYellowCardNum = guestYellowCardNum;
    }

    public void setHalfScore(String halfScore) {
        this.halfScore = halfScore;
    }

    public void setHasVoice(boolean hasVoice) {
        this.hasVoice = hasVoice;
    }

    public void setHomeRedCardNum(int homeRedCardNum) {
        this.homeRedCardNum = homeRedCardNum;
    }

    public void setHomeRedChance(BigDecimal homeRedChance) {
        this.homeRedChance = homeRedChance;
    }

    public void setHomeTeamCount(Integer homeTeamCount) {
        this.homeTeamCount = homeTeamCount;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setHomeTeamPicUrl(String homeTeamPicUrl) {
        this.homeTeamPicUrl = homeTeamPicUrl;
    }

    public void setHomeYellowCardNum(int homeYellowCardNum) {
        this.homeYellowCardNum = homeYellowCardNum;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLikeThis(boolean likeThis) {
        this.likeThis = likeThis;
    }

    public void setListenNum(int listenNum) {
        this.listenNum = listenNum;
    }

    /**
     * Accepts null, which the getter then hands back as null.
     */
    public void setListenThis(Boolean listenThis) {
        this.listenThis = listenThis;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    /**
     * Null may be stored here, but getMatchStatus reads it back as 0.
     */
    public void setMatchStatus(Integer matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setMatchTurn(String matchTurn) {
        this.matchTurn = matchTurn;
    }

    public void setMatchVoiceType(int matchVoiceType) {
        this.matchVoiceType = matchVoiceType;
    }

    public void setMatchWin(Integer matchWin) {
        this.matchWin = matchWin;
    }

    public void setOpOdds(String opOdds) {
        this.opOdds = opOdds;
    }

    public void setOpOddsInit(String opOddsInit) {
        this.opOddsInit = opOddsInit;
    }

    public void setPreWin(String preWin) {
        this.preWin = preWin;
    }

    public void setProfessType(int professType) {
        this.professType = professType;
    }

    public void setProfessorHeadPicUrl(String professorHeadPicUrl) {
        this.professorHeadPicUrl = professorHeadPicUrl;
    }

    public void setProfessorId(String professorId) {
        this.professorId = professorId;
    }

    public void setProfessorName(String professorName) {
        this.professorName = professorName;
    }

    public void setSellEndTime(String sellEndTime) {
        this.sellEndTime = sellEndTime;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setSfcEntityBean(MatchSfcEntityBean sfcEntityBean) {
        this.sfcEntityBean = sfcEntityBean;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


    public void setSupportTeam(Integer supportTeam) {
        this.supportTeam = supportTeam;
    }

    public void setSurplusVoiceNum(int surplusVoiceNum) {
        this.surplusVoiceNum = surplusVoiceNum;
    }

    public void setTiming(String timing) {
        this.timing = timing;
    }

    public void setUserBeanList(List<UserMatchVoiceBean> userBeanList) {
        this.userBeanList = userBeanList;
    }

    public void setUserVoiceId(String userVoiceId) {
        this.userVoiceId = userVoiceId;
    }

    public void setVoiceQuota(int voiceQuota) {
        this.voiceQuota = voiceQuota;
    }

    public void setVoiceSecond(int voiceSecond) {
        this.voiceSecond = voiceSecond;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }

    /**
     * Stores the string untouched; the rewrite is applied in getYpOdds.
     */
    public void setYpOdds(String ypOdds) {
        this.ypOdds = ypOdds;
    }

    public void setYpOddsInit(String ypOddsInit) {
        this.ypOddsInit = ypOddsInit;
    }

    // Always shown as a match item in the list
    @Override
    public int getItemShowType() {
        // MatchListBaseBean.getItemType delegates here, so every MatchListBean reports type 0. A
        // value passed to setItemShowType stays in the base field but never reaches getItemType.
        return 0;
    }
}
