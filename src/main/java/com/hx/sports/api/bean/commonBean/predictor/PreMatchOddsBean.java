/*
 * Describes one company's odds line entirely as text: name, start and current odds strings, a
 * change string and a record time, each stored and returned verbatim.
 */
package com.hx.sports.api.bean.commonBean.predictor;

import com.hx.sports.api.bean.BaseEntity;

public class PreMatchOddsBean extends BaseEntity {

    private String companyName;

    private String startOddsStr;

    private String currentOddsStr;

    /**
     * change is kept as given text and is not derived from startOddsStr and currentOddsStr, so the
     * three can disagree if they are set separately.
     */
    private String change;

    private String recordTime;

    public String getChange() {
        return change;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCurrentOddsStr() {
        return currentOddsStr;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getStartOddsStr() {
        return startOddsStr;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCurrentOddsStr(String currentOddsStr) {
        this.currentOddsStr = currentOddsStr;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setStartOddsStr(String startOddsStr) {
        this.startOddsStr = startOddsStr;
    }
}
