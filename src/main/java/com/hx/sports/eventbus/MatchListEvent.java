/*
 * Event holding one MatchListBean set by its constructor and read through getMatchList; the field
 * itself is package-private.
 */
package com.hx.sports.eventbus;

import com.hx.sports.api.bean.commonBean.match.MatchListBean;

public class MatchListEvent {
    MatchListBean matchList;

    public MatchListEvent(MatchListBean matchList) {
        this.matchList = matchList;
    }

    public MatchListBean getMatchList() {
        return matchList;
    }
}
