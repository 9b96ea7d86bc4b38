package com.hx.sports.util;

/**
 * Turns a scheme pick (SchemeMatchBean.schemeResult) into display text, by play type:
 * 1 胜平负, 2 让球胜平负, 3 半全场, 4 比分, 5 总进球, 6 大小球, 7 亚指让球, 8 角球.
 * Several picks are separated by ';'. Outcome codes are 3 / 1 / 0 (胜 / 平 / 负); types 2 and 6-8
 * carry their handicap after a ',' or '#', e.g. "3,-1" or "3#-1"; half/full time is "3-1" or "3,1".
 * Text of an unexpected shape throws, and callers catch it.
 */
public class PlayTypeResultUtil {

    /** The handicap of the first pick, e.g. "-1" for "3,-1"; "" when it has none. */
    public static String formatResult(Integer playType, String schemeResult) {
        String[] codeAndLine = schemeResult.split(";")[0].split("[,#]");
        return codeAndLine.length > 1 ? codeAndLine[1] : "";
    }

    /** withRangqiu appends the handicap in brackets, e.g. type 2 "3,-1" gives "让胜(-1)" or "让胜". */
    public static String formatResult(Integer playType, String schemeResult, boolean withRangqiu) {
        StringBuilder sb = new StringBuilder();
        for (String pick : schemeResult.split(";")) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(formatPick(playType, pick, withRangqiu));
        }
        return sb.toString();
    }

    private static String formatPick(int playType, String pick, boolean withRangqiu) {
        String[] parts;
        switch (playType) {
            case 1:
                return outcome(pick);
            case 3:
                parts = pick.split("[-,]");
                return outcome(parts[0]) + outcome(parts[1]);
            case 4:
                if ("3".equals(pick) || "1".equals(pick) || "0".equals(pick)) {
                    return outcome(pick) + "其他";
                }
                return pick;
            case 5:
                return ("7".equals(pick) ? "7+" : pick) + "球";
            case 2:
            case 6:
            case 7:
            case 8:
                parts = pick.split("[,#]");
                String name;
                if (playType == 2) {
                    name = "让" + outcome(parts[0]);
                } else if ("1".equals(parts[0])) {
                    name = "盘口";
                } else if (playType == 7) {
                    name = "3".equals(parts[0]) ? "上盘" : "下盘";
                } else {
                    name = "3".equals(parts[0]) ? "大球" : "小球";
                }
                return withRangqiu && parts.length > 1 ? name + "(" + parts[1] + ")" : name;
            default:
                return pick;
        }
    }

    private static String outcome(String code) {
        if ("3".equals(code)) {
            return "胜";
        } else if ("1".equals(code)) {
            return "平";
        } else if ("0".equals(code)) {
            return "负";
        }
        return code;
    }
}
