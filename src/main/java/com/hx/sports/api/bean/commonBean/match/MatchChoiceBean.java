/*
 * Carries one match selection in a betting scheme (play type, raw odds string, the user's
 * choiceResult and handicap data) and turns it into MatchPlayOddsBean rows for display.
 * getOddsBeans parses odds and choiceResult according to playType, builds the rows once and caches
 * them in oddsBeans. As a side effect it fills playTypeStr and, for play type 2, rangqiu, so those
 * getters return null until getOddsBeans has run. getEstimatePlayOddsBean applies the same
 * win/draw/loss parsing to strings the caller passes in and changes no state.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.alibaba.fastjson.annotation.JSONField;
import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchChoiceBean extends BaseEntity {

    @ApiModelProperty(value = "场次 " +
            " --方案评测中需要的字段")
    private String session;

    @ApiModelProperty(value = "是否支持单关")
    private boolean supportSingle;

    @ApiModelProperty(value = "玩法 1.胜平负 2.让球胜平负 3.半全场 4.比分 5.总进球 6亚指大小球 7亚指让球 8亚指角球")
    private int playType;
    /**
     * fastjson leaves this out of the JSON. It is only assigned inside getOddsBeans, so it stays
     * null before that call and for play types that method does not handle.
     */
    @JSONField(serialize = false)
    private String playTypeStr;

    @ApiModelProperty(value = "指数信息 用’;’分割 如胜平 1.6;3.0")
    private String odds;

    @ApiModelProperty(value = "全部指数(胜平负和让球胜平负) " +
            " --方案评测中需要的字段")
    private String allOdds;

    /**
     * Holds the text after '^' in odds. It is set only when getOddsBeans handles play type 2 and
     * is left out of the JSON.
     */
    @JSONField(serialize = false)
    private String rangqiu;

    @ApiModelProperty(value = "盘口对应的数值，在type为1、4时有效 '球半' 对应的是 -1.5")
    private float pkValue;

    /**
     * Set only through setPkDesc. getOddsBeans does not read it; the row's handicap text for play
     * types 6 and 7 comes from choiceResult instead.
     */
    private String pkDesc;


    @ApiModelProperty(value = "选择结果 " +
            "1.【胜平负3|1|0】(3;1;0)" +
            "2.【让球胜平负=3|1|0#-1】(3#-1;1#-1;0#-1)" +
            "3.【半全场=3|1|0,3|1|0】(3,3;3,1)" +
            "4.【比分=1:2 胜其他 3 平其他 1 负其他 0 】(1:2;2:1;3)" +
            "5.【总进球=5】(2;3;7+)")
    private String choiceResult;

    /**
     * Cache for getOddsBeans. Once it is non-null it is returned as is, so later changes to
     * playType, odds, allOdds or choiceResult do not show up in it.
     */
    @JSONField(serialize = false)
    private List<MatchPlayOddsBean> oddsBeans;

    public String getAllOdds() {
        return allOdds;
    }

    public String getChoiceResult() {
        return choiceResult;
    }

    /**
     * 赔率和用户选择的结果 生成用预估奖金的数据
     */
    public List<MatchPlayOddsBean> getEstimatePlayOddsBean(String originalOdds, String estimateOddsReuslt) {
        // Builds one row per ';'-separated odd, in order, with the row's sp taken from
        // getSpPlayStr(i). A row is marked chosen when its sp equals any ';' token of
        // estimateOddsReuslt. For example, "1.6;3.0;5.2" gives three rows with those odds. Both
        // arguments must be non-null, and nothing is stored on this bean.
        List<MatchPlayOddsBean> oddsBeanList = new ArrayList<>();
        String[] oddArr = originalOdds.split(";");
        for (int i = 0; i < oddArr.length; i++) {
            MatchPlayOddsBean oddbean = new MatchPlayOddsBean();
            oddbean.setSp(oddbean.getSpPlayStr(i));
            oddbean.setName(oddbean.getPlayStr(oddbean.getSpPlayStr(i)));
            oddbean.setOdds(oddArr[i]);
            String[] playSp = estimateOddsReuslt.split(";");
            for (int j = 0; j < playSp.length; j++) {
                if (oddbean.getSp().equals(playSp[j])) {
                    oddbean.setChoosed(true);
                    break;
                }
            }
            oddsBeanList.add(oddbean);
        }
        return oddsBeanList;
    }

    public String getOdds() {
        return odds;
    }

    public List<MatchPlayOddsBean> getOddsBeans() {
        // Returns the cached list when there is one. The default branch also caches an empty list,
        // so an unknown play type stays empty on later calls.
        if (oddsBeans != null) {
            return oddsBeans;
        }
        List<MatchPlayOddsBean> oddsBeanList = new ArrayList<>();
        switch (playType) {
            case 1:
                playTypeStr = "胜平负";
                // Uses allOdds when it is non-empty by StringUtils.isEmpty and falls back to odds
                // otherwise. choiceResult must be non-null here and in every branch below, because
                // each branch splits it.
                String sfpOdds = StringUtils.isEmpty(allOdds) ? odds : allOdds;
                String[] oddArr = sfpOdds.split(";");
                for (int i = 0; i < oddArr.length; i++) {
                    MatchPlayOddsBean oddbean = new MatchPlayOddsBean();
                    oddbean.setSp(oddbean.getSpPlayStr(i));
                    oddbean.setName(oddbean.getPlayStr(oddbean.getSpPlayStr(i)));
                    oddbean.setOdds(oddArr[i]);
                    String[] playSp = choiceResult.split(";");
                    for (int j = 0; j < playSp.length; j++) {
                        if (oddbean.getSp().equals(playSp[j])) {
                            oddbean.setChoosed(true);
                            break;
                        }
                    }
                    oddsBeanList.add(oddbean);
                }
                break;
            case 2:
                // odds must contain '^'. For example, "1.5;3.2;4.8^-1" gives the odds list
                // "1.5;3.2;4.8" and rangqiu "-1". Without '^', the index-1 access throws
                // ArrayIndexOutOfBoundsException.
                String[] rangqiuOdds = odds.split("\\^");    //第一个数组里面是赔率，第二个是让球数
                rangqiu = rangqiuOdds[1];
                String[] oddArr2 = rangqiuOdds[0].split(";");
                for (int i = 0; i < oddArr2.length; i++) {
                    MatchPlayOddsBean oddbean = new MatchPlayOddsBean();
                    oddbean.setSp(oddbean.getSpPlayStr(i));
                    oddbean.setName(oddbean.getPlayStr(oddbean.getSpPlayStr(i)));
                    oddbean.setOdds(oddArr2[i]);
                    String[] playSp = choiceResult.split(";");
                    for (int j = 0; j < playSp.length; j++) {
                        // Choice tokens look like "3#-1". Only the part before '#' is compared
                        // with the row's sp, so the handicap in the token plays no part in
                        // matching.
                        String[] pk = playSp[j].split("#");
                        if (oddbean.getSp().equals(pk[0])) {
                            oddbean.setChoosed(true);
                            break;
                        }
                    }
                    oddsBeanList.add(oddbean);
                }
                playTypeStr = "让球";
                break;
            case 3:
                String[] cSp = choiceResult.split(";");
                String[] bqcU = odds.split(";");
                // Unlike types 1 and 2, the rows come from the choices, not from the odds. Each
                // choice becomes one chosen row whose odd is the entry at the same index, so odds
                // needs at least as many ';' entries as choiceResult.
                for (int i = 0; i < cSp.length; i++) {
                    MatchPlayOddsBean oddbean = new MatchPlayOddsBean();
                    String s = cSp[i];
                    oddbean.setSp(s);
                    // 【半全场=3|1|0-3|1|0】(3-3;3-1) 或者 【半全场=3|1|0,3|1|0】(3,3;3,1)
                    String[] bqcOdd = s.split("-");
                    // A comma overrides the '-' split, so "3-1" and "3,1" both give the halves "3"
                    // and "1". A token with neither separator has no second half, and bqcOdd[1]
                    // then throws.
                    if (s.contains(",")) {
                        bqcOdd = s.split(",");
                    }
                    oddbean.setName(oddbean.getPlayStr(bqcOdd[0]) + oddbean.getPlayStr(bqcOdd[1]));
                    oddbean.setOdds(bqcU[i]);
                    oddbean.setChoosed(true);
                    oddsBeanList.add(oddbean);
                }
                playTypeStr = "半全场";
                break;
            case 4:
                String[] zqCp = choiceResult.split(";");
                String[] zqOdd = odds.split(";");
                for (int i = 0; i < zqCp.length; i++) {
                    MatchPlayOddsBean oddBean = new MatchPlayOddsBean();
                    oddBean.setSp(zqCp[i]);
                    oddBean.setName(zqCp[i]);
                    // A score such as "1:2" keeps the score as its name. The bare codes 3, 1 and 0
                    // get fixed catch-all labels; for example, "1:2;3" gives the names "1:2" and
                    // "胜其他".
                    if (oddBean.getSp().equals("3")) oddBean.setName("胜其他");
                    else if (oddBean.getSp().equals("1")) oddBean.setName("平其他");
                    else if (oddBean.getSp().equals("0")) oddBean.setName("负其他");

                    oddBean.setOdds(zqOdd[i]);
                    oddBean.setChoosed(true);
                    oddsBeanList.add(oddBean);
                }
                playTypeStr = "比分";
                break;
            case 5:
                String[] jqCp = choiceResult.split(";");
                String[] jqOdd = odds.split(";");
                for (int i = 0; i < jqCp.length; i++) {
                    MatchPlayOddsBean oddBean = new MatchPlayOddsBean();
                    oddBean.setSp(jqCp[i]);
                    oddBean.setName(jqCp[i]);
                    oddBean.setOdds(jqOdd[i]);
                    oddBean.setChoosed(true);
                    oddsBeanList.add(oddBean);
                }
                playTypeStr = "总进球";
                break;
            case 6:
            case 7:
                playTypeStr = playType == 6 ? "亚指大小球" : "亚指让球";
                // Expects "code,handicap". For example, "3,-0.5" gives one chosen row with sp "3",
                // the first odd, and pkDesc "-0.5". Any other count of comma parts leaves the list
                // empty.
                String[] yzCp = choiceResult.split(",");
                String[] yzOdd = odds.split(";");
                if (yzCp.length == 2) {
                    MatchPlayOddsBean oddBean = new MatchPlayOddsBean();
                    oddBean.setSp(yzCp[0]);
                    // 3 becomes 大球 (type 6) or 上盘 (type 7), 1 becomes 盘口, and 0 becomes 小球 or 下盘.
                    // Any other code gets an empty name.
                    oddBean.setName("3".equals(oddBean.getSp()) ? (playType == 6 ? "大球" : "上盘") :
                            ("1".equals(oddBean.getSp()) ? "盘口" : ("0".equals(oddBean.getSp()) ? (playType == 6 ? "小球" : "下盘") : "")));
                    oddBean.setOdds(yzOdd[0]);
                    oddBean.setChoosed(true);
                    oddBean.setPkDesc(yzCp[1]);
                    oddsBeanList.add(oddBean);
                }
                break;
            default:
                break;
        }
        // The list is stored even when empty, so each bean parses only once.
        this.oddsBeans = oddsBeanList;
        return this.oddsBeans;
    }

    public String getPkDesc() {
        return pkDesc;
    }

    public float getPkValue() {
        return pkValue;
    }

    public int getPlayType() {
        return playType;
    }

    public String getPlayTypeStr() {
        return playTypeStr;
    }

    public String getRangqiu() {
        return rangqiu;
    }

    public String getSession() {
        return session;
    }

    public boolean isSupportSingle() {
        return supportSingle;
    }

    public void setAllOdds(String allOdds) {
        this.allOdds = allOdds;
    }

    public void setChoiceResult(String choiceResult) {
        this.choiceResult = choiceResult;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public void setPkDesc(String pkDesc) {
        this.pkDesc = pkDesc;
    }

    public void setPkValue(float pkValue) {
        this.pkValue = pkValue;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setSupportSingle(boolean supportSingle) {
        this.supportSingle = supportSingle;
    }


    /**
     * Returns 8 for play types 1 and 2, 6 for type 5 and 4 for types 3 and 4. Every other value,
     * including 6, 7 and an unset 0, falls through to 8.
     */
    public int supportMatchCount() {
        switch (playType) {
            case 1:
            case 2:
                return 8;
            case 5:
                return 6;
            case 3:
            case 4:
                return 4;
        }
        return 8;
    }

}
