/*
 * PayEvent subclass that also records the id of the purchased scheme, set before the event is
 * posted.
 */
package com.hx.sports.eventbus;

public class SchemePayEvent extends PayEvent {
    /**
     * 购买的方案Id
     */
    private String schemeId;

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public String getSchemeId() {
        return schemeId;
    }
}
