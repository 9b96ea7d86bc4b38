/*
 * Holds one betting play of a match and turns its packed odds string into a list of selectable
 * option beans. The int type picks the parsing branch in getOddsBeans. That method splits oddsStr
 * and builds one MatchPlayOddsBean per entry. It marks the entries whose code appears in
 * choiceResult, copies stopSell and supportSingle onto each, and caches the result in oddsBeans.
 * Calling getOddsBeans also fills playTypeStr and commonPlayTypeStr, and rangqiu for type 2, so
 * those getters only return these labels after it has run. getPlayType maps the same type onto a
 * separate numbering and stores it in playType.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchPlayBean extends BaseEntity {
    @ApiModelProperty(value = "选择结果 1.【胜平负3|1|0】(3;1;0)2.【让球胜平负=3|1|0#-1】(3#-1;1#-1;0#-1)3.【半全场=3|1|0,3|1|0】(3,3;3,1)4.【比分=1:2 胜其他 3 平其他 1 负其他 0 】(1:2;2:1;3)5.【总进球=5】(2;3;7+) 6.【让球盘=3|0,盘口(3,2.25)】 7.【大小球盘=3,球半/一球】")
    private String choiceResult;
    @ApiModelProperty("玩法类型常规字符串")
    private String commonPlayTypeStr;
    private String companyName;
    private String matchId;
    @ApiModelProperty("指数对象")
    private List<MatchPlayOddsBean> oddsBeans;
    @ApiModelProperty("指数")
    private String oddsStr;
    @ApiModelProperty("盘口对应的数值，在type为1、4时有效 '球半' 对应的是 -1.5")
    private float pkValue;
    @ApiModelProperty(value = "1.胜平负 2.让球胜平负 3.半全场 4.比分 5.总进球 6亚指大小球 7亚指让球 8亚指角球")
    private Integer playType;
    @ApiModelProperty("玩法类型字符串")
    private String playTypeStr;
    @ApiModelProperty("让球数")
    private String rangqiu;
    private Integer status;
    @ApiModelProperty("是否停售")
    private boolean stopSell;
    @ApiModelProperty("是否支持单关")
    private boolean supportSingle;
    /**
     * Selects the parse branch in getOddsBeans and the playType mapping; it defaults to 0, so a
     * bean that never gets setType parses with the first layout.
     */
    @ApiModelProperty("玩法类型 玩法类型：0 spf 1 亚指让球 2 rqspf 3 bf 4 dxq 5 bqc 6 zjq 7 jq")
    private int type = 0;

    public String getChoiceResult() {
        return choiceResult;
    }

    public String getCommonPlayTypeStr() {
        return commonPlayTypeStr;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Lazily builds and caches the option list. Once oddsBeans is non-null it is returned as is,
     * so later changes to oddsStr, type or choiceResult have no effect until setOddsBeans(null)
     * clears the cache.
     */
    public List<MatchPlayOddsBean> getOddsBeans() {
        if (oddsBeans != null) return oddsBeans;
        try {
            List<MatchPlayOddsBean> list = new ArrayList<>();
            // An empty oddsStr returns a fresh empty list without caching it, so each such call
            // repeats this check and leaves the label fields untouched.
            if (StringUtils.isEmpty(oddsStr)) return list;
            String[] betsHas = new String[]{};
            // choiceResult holds the selected codes separated by ';'; null or empty leaves betsHas
            // empty, so no option is marked chosen.
            if (!"".equals(choiceResult) && choiceResult != null)
                betsHas = choiceResult.split(";");
            // A type outside 0 to 6, for example 7, matches no case, so an empty list is cached
            // and the labels stay as they were.
            switch (getType()) {
                case 0:
                    // Type 0 is labelled as a handicap of 0; the '\n' splits the short label over
                    // two lines.
                    setPlayTypeStr("让\n0");
                    commonPlayTypeStr = "胜平负";
                    // Entries are positional: index 0 becomes code 3, index 1 code 1, and every
                    // later index code 0. For example, '1.80;3.40;4.20' yields options 3, 1 and 0
                    // with those odds and the labels from getPlayStr.
                    String[] array = oddsStr.split(";");
                    for (int i = 0; i < array.length; i++) {
                        MatchPlayOddsBean beanTemp = new MatchPlayOddsBean();
                        beanTemp.setSp(beanTemp.getSpPlayStr(i));
                        beanTemp.setName(beanTemp.getPlayStr(beanTemp.getSpPlayStr(i)));
                        beanTemp.setOdds(array[i]);
                        for (int j = 0; j < betsHas.length; j++) {
                            if (betsHas[j].equals(beanTemp.getSp())) {
                                beanTemp.setChoosed(true);
                                break;
                            }
                        }
                        // Copies the play-level flags onto each option; since the list is cached,
                        // options keep the values from build time even if setStopSell is called
                        // later.
                        beanTemp.setStopSell(isStopSell());
                        beanTemp.setSupportSingle(isSupportSingle());
                        list.add(beanTemp);
                    }
                    break;
                case 1:
                    setPlayTypeStr("亚指让球");
                    commonPlayTypeStr = "亚指让球";
                    // Uses the same positional codes as type 0; the middle entry, code 1, is the
                    // handicap line.
                    String[] arrayODIfCase = oddsStr.split(";");
                    for (int i = 0; i < arrayODIfCase.length; i++) {
                        MatchPlayOddsBean beanTemp = new MatchPlayOddsBean();
                        beanTemp.setSp(beanTemp.getSpPlayStr(i));
                        beanTemp.setOdds(arrayODIfCase[i]);
                        String typet = "";
                        if ("3".equals(beanTemp.getSp())) {
                            typet = "上盘";
                        } else if ("1".equals(beanTemp.getSp())) {
                            typet = "盘口";
                        } else if ("0".equals(beanTemp.getSp())) {
                            typet = "下盘";
                        }
                        // Every option gets the entry at index 1 as its handicap description, so
                        // oddsStr needs at least two entries here. With fewer, the index throws,
                        // the catch logs it, and the method returns oddsBeans uncached.
                        beanTemp.setPkDesc(arrayODIfCase[1]);
                        // getPlayStr passes these side labels through unchanged because they are
                        // not 3, 1 or 0.
                        beanTemp.setName(beanTemp.getPlayStr(typet));
                        for (int j = 0; j < betsHas.length; j++) {
                            if (betsHas[j].equals(beanTemp.getSp())) {
                                beanTemp.setChoosed(true);
                                break;
                            }
                        }
                        beanTemp.setStopSell(isStopSell());
                        beanTemp.setSupportSingle(isSupportSingle());
                        list.add(beanTemp);
                    }
                    break;
                case 2:
                    // oddsStr is the odds, then '^', then the handicap. For example,
                    // '1.50;3.20;5.00^-1' sets rangqiu to -1, playTypeStr to 让 plus a newline plus
                    // -1, and the common label to 让球胜平负(-1). Without a '^' part, rangqiu and
                    // playTypeStr keep their earlier values, and the common label shows whatever
                    // rangqiu already held.
                    String[] temp = oddsStr.split("\\^");
                    if (temp.length == 2) {
                        setRangqiu(temp[1]);
                        setPlayTypeStr("让\n" + getRangqiu());
                    }
                    commonPlayTypeStr = "让球胜平负(" + getRangqiu() + ")";
                    temp = temp[0].split(";");
                    for (int i = 0; i < temp.length; i++) {
                        MatchPlayOddsBean beanTemp = new MatchPlayOddsBean();
                        beanTemp.setSp(beanTemp.getSpPlayStr(i));
                        beanTemp.setName(beanTemp.getPlayStr(beanTemp.getSpPlayStr(i)));
                        beanTemp.setOdds(temp[i]);
                        for (int j = 0; j < betsHas.length; j++) {
                            // Uses startsWith rather than equals because these selections carry
                            // the handicap suffix; for example, '3#-1' marks option 3.
                            if (betsHas[j].startsWith(beanTemp.getSp())) {
                                beanTemp.setChoosed(true);
                                break;
                            }
                        }
                        beanTemp.setStopSell(isStopSell());
                        beanTemp.setSupportSingle(isSupportSingle());
                        list.add(beanTemp);
                    }
                    break;
                case 3:
                case 6:
                    setPlayTypeStr(getType() == 3 ? "比\n分" : "总\n进\n球");
                    commonPlayTypeStr = getType() == 3 ? "比分" : "总进球";
                    // Entries are 'code=odds'. An entry without '=' makes tempSon[1] throw, and
                    // the catch ends parsing with nothing cached.
                    String[] temp2 = oddsStr.split(";");
                    for (int i = 0; i < temp2.length; i++) {
                        String[] tempSon = temp2[i].split("=");

                        MatchPlayOddsBean beanTemp = new MatchPlayOddsBean();
                        beanTemp.setSp(tempSon[0]);
                        beanTemp.setOdds(tempSon[1]);
                        if (getType() == 3) {
                            // Score codes use '-' and are displayed with ':', so '1-2' gets the
                            // name '1:2' while sp stays '1-2'. Catch-all rows whose name starts
                            // with the win, draw or loss character get sp 3, 1 or 0, which setSp
                            // already applied when tempSon[0] was stored.
                            beanTemp.setName(tempSon[0].replace("-", ":"));
                            if (beanTemp.getName().startsWith("胜")) {
                                beanTemp.setSp("3");
                            } else if (beanTemp.getName().startsWith("平")) {
                                beanTemp.setSp("1");
                            } else if (beanTemp.getName().startsWith("负")) {
                                beanTemp.setSp("0");
                            }
                        } else {
                            beanTemp.setName(tempSon[0]);
                            // Goal-count code 7 is displayed as '7+', but its sp stays '7', so a
                            // selection of '7' still matches.
                            if (beanTemp.getName().equals("7")) {
                                beanTemp.setName("7+");
                            }
                        }
                        for (int j = 0; j < betsHas.length; j++) {
                            if (betsHas[j].equals(beanTemp.getSp())) {
                                beanTemp.setChoosed(true);
                                break;
                            }
                        }
                        beanTemp.setStopSell(isStopSell());
                        beanTemp.setSupportSingle(isSupportSingle());
                        list.add(beanTemp);
                    }
                    break;
                case 4:
                    setPlayTypeStr("亚指大小球");
                    commonPlayTypeStr = "亚指大小球";
                    // Uses the same three positional entries and shared index-1 description as
                    // type 1, labelled with the over and under strings instead of the upper and
                    // lower sides.
                    String[] arrayDXQifCase = oddsStr.split(";");
                    for (int i = 0; i < arrayDXQifCase.length; i++) {
                        MatchPlayOddsBean beanTemp = new MatchPlayOddsBean();
                        beanTemp.setSp(beanTemp.getSpPlayStr(i));
                        beanTemp.setOdds(arrayDXQifCase[i]);
                        String typet = "";
                        if ("3".equals(beanTemp.getSp())) {
                            typet = "大球";
                        } else if ("1".equals(beanTemp.getSp())) {
                            typet = "盘口";
                        } else if ("0".equals(beanTemp.getSp())) {
                            typet = "小球";
                        }
                        beanTemp.setPkDesc(arrayDXQifCase[1]);
                        beanTemp.setName(typet);
                        for (int j = 0; j < betsHas.length; j++) {
                            if (betsHas[j].equals(beanTemp.getSp())) {
                                beanTemp.setChoosed(true);
                                break;
                            }
                        }
                        beanTemp.setStopSell(isStopSell());
                        beanTemp.setSupportSingle(isSupportSingle());
                        list.add(beanTemp);
                    }
                    break;
                case 5:
                    setPlayTypeStr("半\n全\n场");
                    commonPlayTypeStr = "半全场";
                    String[] temp3 = oddsStr.split(";");
                    for (int i = 0; i < temp3.length; i++) {
                        String[] tempSon = temp3[i].split("=");

                        MatchPlayOddsBean beanTemp = new MatchPlayOddsBean();
                        beanTemp.setSp(tempSon[0]);
                        // Entries are 'half-full=odds' with both halves given as 3, 1 or 0. For
                        // example, '3-1=8.00' gives sp '3-1', odds 8.00, and a name joining the
                        // labels for 3 and 1; a code without '-' makes name[1] throw.
                        String[] name = tempSon[0].split("-");
                        beanTemp.setName(beanTemp.getPlayStr(name[0]) + beanTemp.getPlayStr(name[1]));
                        beanTemp.setOdds(tempSon[1]);
                        for (int j = 0; j < betsHas.length; j++) {
                            if (betsHas[j].equals(beanTemp.getSp())) {
                                beanTemp.setChoosed(true);
                                break;
                            }
                        }
                        beanTemp.setStopSell(isStopSell());
                        beanTemp.setSupportSingle(isSupportSingle());
                        list.add(beanTemp);
                    }
                    break;
            }
            // The list is cached only after a branch finishes without error, so an exception skips
            // this and the next call parses again.
            oddsBeans = list;
        } catch (Exception e) {
            // Any parse error is logged and swallowed; the method then returns whatever oddsBeans
            // held, which is null on a first failed attempt.
            LogUtil.error(e);
        }
        return oddsBeans;
    }

    public String getOddsStr() {
        return oddsStr;
    }

    public float getPkValue() {
        return pkValue;
    }

    /**
     * Translates type into the playType numbering listed on that field and stores it; for example,
     * type 1 gives 7 and type 4 gives 6. A type outside 0 to 7 leaves playType unchanged, which is
     * null if it was never set.
     */
    public Integer getPlayType() {

        switch (getType()) {
            case 0:
                playType = 1;
                break;
            case 1:
                playType = 7;
                break;
            case 2:
                playType = 2;
                break;
            case 3:
                playType = 4;
                break;
            case 4:
                playType = 6;
                break;
            case 5:
                playType = 3;
                break;
            case 6:
                playType = 5;
                break;
            case 7:
                playType = 8;
                break;
        }
        return playType;
    }

    public String getPlayTypeStr() {
        return playTypeStr;
    }

    public String getRangqiu() {
        return rangqiu;
    }

    public Integer getType() {
        return type;
    }

    public boolean isStopSell() {
        return stopSell;
    }

    public boolean isSupportSingle() {
        return supportSingle;
    }

    public void setChoiceResult(String choiceResult) {
        this.choiceResult = choiceResult;
    }

    public void setCommonPlayTypeStr(String commonPlayTypeStr) {
        this.commonPlayTypeStr = commonPlayTypeStr;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Passing null clears the cache, so the next getOddsBeans call parses oddsStr again.
     */
    public void setOddsBeans(List<MatchPlayOddsBean> oddsBeans) {
        this.oddsBeans = oddsBeans;
    }

    public void setOddsStr(String oddsStr) {
        this.oddsStr = oddsStr;
    }

    public void setPkValue(float pkValue) {
        this.pkValue = pkValue;
    }

    public void setPlayTypeStr(String playTypeStr) {
        this.playTypeStr = playTypeStr;
    }

    public void setRangqiu(String rangqiu) {
        this.rangqiu = rangqiu;
    }

    public void setStopSell(boolean stopSell) {
        this.stopSell = stopSell;
    }

    public void setSupportSingle(boolean supportSingle) {
        this.supportSingle = supportSingle;
    }

    /**
     * Changing type after getOddsBeans has run does not rebuild the cached list or its labels.
     */
    public void setType(Integer typeValue) {
        this.type = typeValue;
    }
}
