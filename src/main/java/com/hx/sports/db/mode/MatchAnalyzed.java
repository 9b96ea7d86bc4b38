/*
 * Plain data holder for one MATCH_ANALYZED row: a nullable row id, match and user ids, and a date,
 * read and written by MatchAnalyzedDao.
 */
package com.hx.sports.db.mode;

import com.hx.sports.util.JsonUtil;

/**
 * Entity mapped to table MATCH_ANALYZED.
 */
public class MatchAnalyzed {

    /**
     * Stays null until the row is inserted; MatchAnalyzedDao then copies the SQLite row id into
     * it.
     */
    private Long rowId;
    private String matchId;
    private String userId;
    /**
     * Persisted as epoch milliseconds in the INTEGER DATE column; null becomes SQL NULL.
     */
    private java.util.Date date;


    public MatchAnalyzed() {
    }

    public MatchAnalyzed(Long rowId, String matchId, String userId, java.util.Date date) {
        this.rowId = rowId;
        this.matchId = matchId;
        this.userId = userId;
        this.date = date;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public Long getRowId() {
        return rowId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDate(java.util.Date date) {
        this.date = date;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return JsonUtil.toJsonString(this);
    }

    public java.util.Date getDate() {
        return date;
    }

}
