/*
 * Plain data holder for one PLAYED_EXPERTS_TALK row: a nullable row id, match, expert and user
 * ids, a voice URL string and a date, read and written by PlayedExpertsTalkDao.
 */
package com.hx.sports.db.mode;

/**
 * Entity mapped to table PLAYED_EXPERTS_TALK.
 */
public class PlayedExpertsTalk {

    /**
     * Stays null until inserted; PlayedExpertsTalkDao copies the SQLite row id into it afterwards,
     * and hasKey tests it for null.
     */
    private Long rowId;
    private String matchId;
    private String expertId;
    private String voiceUrl;
    private String userId;
    /**
     * Persisted as epoch milliseconds in the INTEGER DATE column; null becomes SQL NULL.
     */
    private java.util.Date date;

    public PlayedExpertsTalk() {
    }

    /**
     * Argument order matches the cursor order readEntity uses: id, matchId, expertId, voiceUrl,
     * userId, date.
     */
    public PlayedExpertsTalk(Long rowId, String matchId, String expertId, String voiceUrl, String userId,
                             java.util.Date date) {
        this.rowId = rowId;
        this.matchId = matchId;
        this.expertId = expertId;
        this.voiceUrl = voiceUrl;
        this.userId = userId;
        this.date = date;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public String getExpertId() {
        return expertId;
    }

    public Long getRowId() {
        return rowId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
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

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public java.util.Date getDate() {
        return date;
    }

}
