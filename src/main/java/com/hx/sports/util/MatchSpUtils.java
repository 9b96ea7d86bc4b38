/*
 * Marks odds entries of a match's play types as chosen by changing the beans in place.
 * selectDefaultSp takes the lowest odds of play type 1, or the two lowest when the lowest is 2 or
 * more; chooseCarefullySp takes the entries whose names match the first and second choices parsed
 * from recommendation text. Both return without change when the wanted play type is absent or not
 * on sale.
 */
package com.hx.sports.util;

import com.hx.sports.api.bean.commonBean.match.MatchPlayBean;
import com.hx.sports.api.bean.commonBean.match.MatchPlayOddsBean;
import com.hx.sports.api.bean.commonBean.scheme.MatchCareFullyBean;
import com.hx.sports.api.bean.resp.match.MatchSpResp;

import java.util.Arrays;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MatchSpUtils {

    /**
     * 默认选择玩法类型为1的sp值
     */
    public static void selectDefaultSp(MatchSpResp spResp) {
        if (spResp.getSpBeanList() == null || spResp.getSpBeanList().size() == 0)
            return;

        MatchPlayBean operBean = null;

        for (int i = 0; i < spResp.getSpBeanList().size(); i++) {
            MatchPlayBean spBean = spResp.getSpBeanList().get(i);

            // Only the first play-type-1 entry is considered.
            if (spBean.getPlayType() == 1) {
                operBean = spBean;
                break;
            }
        }

        if (operBean == null)
            return;

        if (operBean.isStopSell())
            return;

        String operCleanOddsStr = operBean.getOddsStr();
        // The sort compares numeric values. For example, "1.85;3.20;4.10" selects 1.85 alone because it
        // is below 2, and "2.10;3.20;3.20" selects "2.10,3.20". At least three values are
        // required.
        String[] operCleanoddsArray = operCleanOddsStr.split(";");

        // Float.valueOf throws NumberFormatException on a non-numeric value, and nothing here
        // catches it.
        Arrays.sort(operCleanoddsArray, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return Float.compare(Float.valueOf(a), Float.valueOf(b));
            }
        });
        String selectedSpStr;
        if (Float.valueOf(operCleanoddsArray[0]) < 2) {
            selectedSpStr = operCleanoddsArray[0];
        } else {
            selectedSpStr = operCleanoddsArray[0] + "," + operCleanoddsArray[1];
        }

        String specialSpStr = null;

        // When the second and third lowest are equal, only one odds entry carrying that value is
        // chosen, the first met, even if several entries have it.
        if (operCleanoddsArray[1].equals(operCleanoddsArray[2])) {
            specialSpStr = operCleanoddsArray[1];
        }

        boolean hasChoosedSpecial = false;

        for (MatchPlayOddsBean oddsBean : operBean.getOddsBeans()) {
            // An entry is chosen when its odds text occurs anywhere in the selection string.
            if (selectedSpStr.contains(oddsBean.getOdds())) {
                if (specialSpStr != null && oddsBean.getOdds().equals(specialSpStr)) {
                    if (!hasChoosedSpecial) {
                        oddsBean.setChoosed(true);
                        hasChoosedSpecial = true;
                    }
                } else
                    oddsBean.setChoosed(true);
            }
        }

        LogUtil.d("selected sp=" + selectedSpStr);
    }

    /**
     * 选择精选方案sp值
     */
    public static void chooseCarefullySp(MatchSpResp spResp, MatchCareFullyBean carefullyBean, int playType) {

        String carefullDesc = carefullyBean.getCarefullDesc();

        // Each label is followed by text and a '('. For example, "首选2-1(" yields "2-1", which
        // becomes "2:1" and is compared with the odds names. A missing label chooses nothing.
        String diyiXuanshou = extractDescPart("首选", carefullDesc);
        String dierXuanshou = extractDescPart("次选", carefullDesc);

        final String firstChoose = diyiXuanshou == null ? null : diyiXuanshou.replace("-", ":");
        final String secondChoose = dierXuanshou == null ? null : dierXuanshou.replace("-", ":");

        MatchPlayBean currentMatchPlayBean = null;

        for (MatchPlayBean matchPlayBean : spResp.getSpBeanList()) {
            if (matchPlayBean.getPlayType() == playType) {
                currentMatchPlayBean = matchPlayBean;
                break;
            }
        }

        if (currentMatchPlayBean == null)
            return;

        if (currentMatchPlayBean.isStopSell())
            return;

        // Entries are only ever set to chosen here, never cleared, so choices marked earlier stay
        // marked.
        for (MatchPlayOddsBean oddsBean : currentMatchPlayBean.getOddsBeans()) {
            if (oddsBean.getName().equals(firstChoose) || oddsBean.getName().equals(secondChoose)) {
                oddsBean.setChoosed(true);
            }
        }

    }

    // 取出描述中标签之后、左括号之前的内容
    private static String extractDescPart(String firstChoose, String carefullDesc) {
        String temp = null;
        // The label goes into the pattern unescaped, and the lazy \S*? stops at the first '(' and
        // cannot cross whitespace, so a space before '(' gives no match.
        final Pattern p = Pattern.compile("(?<=" + firstChoose + ")(\\S*?)(?=\\()");
        final Matcher m = p.matcher(carefullDesc);

        if (m.find()) {
            temp = m.group(1);
        }
        return temp;
    }
}
