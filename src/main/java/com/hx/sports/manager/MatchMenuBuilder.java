/*
 * Turns the odds a user has selected on each play of a match into MatchChoiceBean entries and
 * wraps them, with the match id and team names, in a list that holds one MatchMenuBean. buildMenu
 * derives the choices from a MatchSpResp through buildChoices. buildMenuFromChoices takes choices
 * that were built earlier. Both return the same one-menu shape.
 */
package com.hx.sports.manager;

import com.hx.sports.api.bean.commonBean.match.MatchChoiceBean;
import com.hx.sports.api.bean.commonBean.match.MatchMenuBean;
import com.hx.sports.api.bean.commonBean.match.MatchPlayBean;
import com.hx.sports.api.bean.commonBean.match.MatchPlayOddsBean;
import com.hx.sports.api.bean.resp.match.MatchSpResp;

import java.util.ArrayList;
import java.util.List;

public class MatchMenuBuilder {
    public static List<MatchMenuBean> buildMenu(MatchSpResp bean, String matchInfoId, String homeName, String visitName) {
        MatchMenuBean menuBean = new MatchMenuBean();
        menuBean.setMatchId(matchInfoId);
        menuBean.setHomeName(homeName);
        menuBean.setVisitName(visitName);

        List<MatchChoiceBean> choices = buildChoices(bean);
        menuBean.setChoiceBeanList(choices);

        List<MatchMenuBean> menus = new ArrayList<>();
        menus.add(menuBean);

        return menus;
    }

    public static List<MatchMenuBean> buildMenuFromChoices(List<MatchChoiceBean> choices, String matchInfoId, String homeName, String visitName) {
        MatchMenuBean menu = new MatchMenuBean();
        menu.setMatchId(matchInfoId);
        menu.setHomeName(homeName);
        menu.setVisitName(visitName);
        menu.setChoiceBeanList(choices);
        List<MatchMenuBean> menus = new ArrayList<>();
        menus.add(menu);
        return menus;
    }

    public static List<MatchChoiceBean> buildChoices(MatchSpResp bean) {
        List<MatchChoiceBean> choices = new ArrayList<>();
        // A play with no chosen odds adds no entry, so the result can be shorter than
        // getSpBeanList() or empty.
        for (MatchPlayBean playBean : bean.getSpBeanList()) {
            String choiceResult = "";
            String odds = "";
            String pkDesc = "";
            for (MatchPlayOddsBean oddsBean : playBean.getOddsBeans()) {
                if (oddsBean.isChoosed()) {
                    odds += oddsBean.getOdds() + ";";

                    // For types 1 and 4, only the first chosen option counts: its sp and pkDesc
                    // are recorded, and the break skips any later chosen options.
                    if (playBean.getType().intValue() == 1 || playBean.getType().intValue() == 4) {
                        pkDesc = oddsBean.getPkDesc();
                        choiceResult += oddsBean.getSp() + "," + pkDesc + ";";
                        break;
                    } else if (playBean.getType().intValue() == 2) {
                        // For type 2, each chosen sp carries the play's rangqiu. For example,
                        // chosen sp "3" and "1" with rangqiu -1 give "3#-1;1#-1" once the last
                        // separator is removed.
                        choiceResult += oddsBean.getSp() + "#" + playBean.getRangqiu() + ";";
                    } else {
                        choiceResult += oddsBean.getSp() + ";";
                    }
                }
            }
            // choiceResult and odds are always appended together, so a non-empty choiceResult
            // means odds is non-empty too, and both substrings are safe.
            if (choiceResult.length() > 0) {
                MatchChoiceBean bet = new MatchChoiceBean();
                bet.setPlayType(playBean.getPlayType());
                // 去掉末尾的分号
                choiceResult = choiceResult.substring(0, choiceResult.length() - 1);
                bet.setChoiceResult(choiceResult);
                odds = odds.substring(0, odds.length() - 1);
                bet.setOdds(odds);
                bet.setAllOdds(playBean.getOddsStr());
                bet.setPkValue(playBean.getPkValue());
                // pkDesc is still "" for types other than 1 and 4.
                bet.setPkDesc(pkDesc);

                choices.add(bet);
            }
        }
        return choices;
    }

}
