/*
 * Holds a match's predictions next to its actual results and derives outcome values from score
 * strings written as two integers joined by '-'. getSpResult turns a score into a code: 3 when the
 * first number is larger, 1 when they are equal, 0 otherwise. transWinStr maps those codes to 胜, 平
 * or 负. getBqcResult combines the half-time and full-time codes, and getTotalBallResult sums the
 * full-time score, each only when its own field is empty.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.google.common.base.Strings;
import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.util.StringUtils;

public class MatchComprehenResultBean extends BaseEntity {

    @ApiModelProperty(value = "负概率")
    private Double fu;

    @ApiModelProperty(value = "平概率")
    private Double ping;

    @ApiModelProperty(value = "胜概率")
    private Double sheng;

    @ApiModelProperty(value = "比分预测")
    private String scorePredict;

    @ApiModelProperty(value = "比分")
    private String matchScore;


    @ApiModelProperty(value = "总进球预测")
    private String totalScorePredict;

    @ApiModelProperty(value = "总进球结果")
    private String totalBallResult;

    @ApiModelProperty(value = "半全场预测")
    private String halfFullPredict;

    @ApiModelProperty(value = "半全场结果")
    private String bqcResult;

    @ApiModelProperty(value = "半场比分")
    private String halfScore;


    @ApiModelProperty(value = "重要提示")
    private String prompt;

    /**
     * Any other input, including the empty string that getSpResult returns for a missing score,
     * becomes an empty string.
     */
    private String transWinStr(String matchScoreResult) {
        return "3".equals(matchScoreResult) ? "胜" : "1".equals(matchScoreResult)
                ? "平" : "0".equals(matchScoreResult) ? "负" : "";
    }


    public String getBqcResult() {
        // Derives and stores the value when matchScore is set. For example, halfScore "1-0" and
        // matchScore "1-1" give codes 3 and 1, so the result is "胜平". With no halfScore, only the
        // full-time character remains. An empty derived result is recomputed on the next call.
        if (StringUtils.isEmpty(bqcResult) && !StringUtils.isEmpty(matchScore)) {
            String halfResult = getSpResult(halfScore);
            String matchScoreResult = getMatchScoreSpResult();
            bqcResult = transWinStr(halfResult) + transWinStr(matchScoreResult);
        }
        return bqcResult;
    }

    public Double getFu() {
        return fu;
    }

    public String getHalfFullPredict() {
        return halfFullPredict;
    }

    public String getHalfScore() {
        return halfScore;
    }

    public String getMatchScore() {
        return matchScore;
    }

    public String getMatchScoreSpResult() {
        return getSpResult(matchScore);
    }


    public Double getPing() {
        return ping;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getScorePredict() {
        return scorePredict;
    }

    public Double getSheng() {
        return sheng;
    }

    public String getSpResult(String matchScore) {
        // null, an empty string and the placeholder "-" all give "". Anything else must have the
        // form "n-m" with integers, or the split or the parse throws. For example, "2-1" gives
        // "3".
        if (!Strings.isNullOrEmpty(matchScore) && !"-".equals(matchScore)) {
            String awh[] = matchScore.split("-");
            Integer awayInt = Integer.parseInt(awh[0]);
            Integer homeInt = Integer.parseInt(awh[1]);
            return awayInt > homeInt ? "3" : (awayInt == homeInt ? "1" : "0");
        }
        return "";
    }

    public String getTotalBallResult() {
        // Not cached, so the sum is recomputed on each call. The integers are added before the
        // string concatenation, so "2-1" returns "3" and not "21".
        if (StringUtils.isEmpty(totalBallResult) && !StringUtils.isEmpty(matchScore) && !"-".equals(matchScore)) {
            String awh[] = matchScore.split("-");
            Integer awayInt = Integer.parseInt(awh[0]);
            Integer homeInt = Integer.parseInt(awh[1]);
            return awayInt + homeInt + "";
        } else {
            return totalBallResult;
        }
    }

    public String getTotalScorePredict() {
        return totalScorePredict;
    }

    public void setFu(Double fu) {
        this.fu = fu;
    }

    public void setHalfFullPredict(String halfFullPredict) {
        this.halfFullPredict = halfFullPredict;
    }

    public void setHalfScore(String halfScore) {
        this.halfScore = halfScore;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public void setPing(Double ping) {
        this.ping = ping;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setScorePredict(String scorePredict) {
        this.scorePredict = scorePredict;
    }

    public void setSheng(Double sheng) {
        this.sheng = sheng;
    }

    public void setTotalScorePredict(String totalScorePredict) {
        this.totalScorePredict = totalScorePredict;
    }

}
