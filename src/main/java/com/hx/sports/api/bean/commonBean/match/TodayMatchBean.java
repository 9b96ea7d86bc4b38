/*
 * Holds one match entry for a list, with team, league, timing, report and odds data, and gives its
 * row type to a multi-type list adapter through getItemType. Odds arrive keyed by play type in
 * spBeanMap. getSpBeanList turns the SPF and RQSPF entries, in that order, into a list and caches
 * it on first call. chooseCount and choosePlayType both read that cached list to find the odds the
 * user has marked as chosen. Because the list is built once, a later setSpBeanMap does not change
 * what those methods see.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TodayMatchBean extends BaseEntity implements MultiItemEntity {

    /**
     * Also returned by getItemType, so this value decides which row layout the adapter uses for
     * this entry.
     */
    @ApiModelProperty("数据类型")
    private int type;

    @ApiModelProperty("比赛id")
    private String matchId;

    @ApiModelProperty("周次")
    private int week;

    @ApiModelProperty("场次")
    private String session;

    @ApiModelProperty("赛事名称")
    private String leagueName;

    @ApiModelProperty("赛事id")
    private String leagueId;

    @ApiModelProperty("主队名称")
    private String homeTeamName;

    @ApiModelProperty("客队名称")
    private String guestTeamName;

    @ApiModelProperty("主队对标")
    private String homePicUrl;

    @ApiModelProperty("客队对标")
    private String guestPicUrl;

    @ApiModelProperty("比赛时间")
    private String matchTime;

    /**
     * Only the SPF and RQSPF keys are read by getSpBeanList; any other key stays in the map but
     * never reaches the list.
     */
    @ApiModelProperty("指数信息 key为SPF、RQSPF")
    private Map<String, MatchPlayBean> spBeanMap;

    @ApiModelProperty("用户是否看过")
    private boolean viewed;

    @ApiModelProperty("扩展数据：冷门分析-级别 【score;级别数012】 全方位预测-百分比 【spf的概率】 大数据报告【0.9;完整级别01】 指数波动【rate:count】")
    private String extData;

    /**
     * Boxed so that a missing value stays null, which is separate from each of the coded results.
     */
    @ApiModelProperty("权益模型-历史比赛  赢家 3为主胜 1为平 0为客胜 -1为未比赛 -2为比赛中")
    private Integer matchWin;

    @ApiModelProperty("是否为免费大数据报告")
    private boolean freeReport;

    @ApiModelProperty("总数")
    private int count;

    /**
     * Not filled from the API; built lazily from spBeanMap by getSpBeanList and reused on later
     * calls.
     */
    private List<MatchPlayBean> spBeanList;

    /**
     * Counts chosen odds across every play in the list. For example, one chosen in SPF and two in
     * RQSPF gives 3. It needs spBeanMap to be non-null, because a null list would fail in the
     * for-each.
     */
    public int chooseCount() {
        int choosedCount = 0;
        for (MatchPlayBean p_bean : getSpBeanList()) {
            for (MatchPlayOddsBean oddsBean : p_bean.getOddsBeans()) {
                if (oddsBean.isChoosed()) {
                    choosedCount++;
                }
            }
        }
        return choosedCount;
    }

    /**
     * Returns the play type of the first play, SPF before RQSPF, that has at least one chosen
     * odds, or 0 if none is chosen. For example, with nothing chosen in SPF and one chosen in
     * RQSPF, it returns RQSPF's play type.
     */
    public int choosePlayType() {
        int playType = 0;
        for (MatchPlayBean p_bean : getSpBeanList()) {
            boolean chooseded = false;
            for (MatchPlayOddsBean oddsBean : p_bean.getOddsBeans()) {
                if (oddsBean.isChoosed()) {
                    chooseded = true;
                    // One chosen odds is enough to mark the play, so the rest of its odds are not
                    // checked.
                    break;
                }
            }
            if (chooseded) {
                playType = p_bean.getPlayType();
                // Stops at the first matching play, so a selection in a later play never overrides
                // an earlier one.
                break;
            }
        }
        return playType;
    }

    public int getCount() {
        return count;
    }

    public String getExtData() {
        return extData;
    }

    public String getGuestPicUrl() {
        return guestPicUrl;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getHomePicUrl() {
        return homePicUrl;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public Integer getMatchWin() {
        return matchWin;
    }

    public String getSession() {
        return session;
    }

    /**
     * Returns null when spBeanMap is null. Otherwise it returns the cached list, or builds a list
     * of up to two entries, caches it and returns it. An empty map gives an empty list, and that
     * empty list is cached too.
     */
    public List<MatchPlayBean> getSpBeanList() {
        // The order of this array sets the list order that choosePlayType relies on.
        String playType[] = new String[]{"SPF", "RQSPF"};
        // This runs before the cache check, so a null map returns null even when a list was built
        // earlier.
        if (getSpBeanMap() == null) return null;
        if (this.spBeanList != null) {
            return this.spBeanList;
        }
        List<MatchPlayBean> pool = new ArrayList<>();
        for (String flag : playType) {
            MatchPlayBean e = this.getSpBeanMap().get(flag);
            // A play type missing from the map is skipped, not added as null.
            if (e != null) {
                pool.add(e);
            }
        }
        // Caching here makes every later call return this same list object, so changes to the map
        // are not picked up.
        this.spBeanList = pool;
        return this.spBeanList;
    }

    public Map<String, MatchPlayBean> getSpBeanMap() {
        return spBeanMap;
    }

    public int getType() {
        return type;
    }

    public int getWeek() {
        return week;
    }

    public boolean isFreeReport() {
        return freeReport;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public void setFreeReport(boolean freeReport) {
        this.freeReport = freeReport;
    }

    public void setGuestPicUrl(String guestPicUrl) {
        this.guestPicUrl = guestPicUrl;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public void setHomePicUrl(String homePicUrl) {
        this.homePicUrl = homePicUrl;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setMatchWin(Integer matchWin) {
        this.matchWin = matchWin;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setSpBeanMap(Map<String, MatchPlayBean> spBeanMap) {
        this.spBeanMap = spBeanMap;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public void setWeek(int week) {
        this.week = week;
    }
}
