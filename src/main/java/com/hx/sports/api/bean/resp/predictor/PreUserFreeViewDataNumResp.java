/*
 * Reports a user's remaining free-view count and a currentMatch flag inside a BaseResp.
 */
package com.hx.sports.api.bean.resp.predictor;

import com.hx.sports.api.bean.BaseResp;

public class PreUserFreeViewDataNumResp extends BaseResp{

    //剩余次数
    private int freeNum;

    /**
     * Unlabelled flag that is false until setCurrentMatch runs; freeNum likewise starts at 0.
     */
    private boolean currentMatch;

    public int getFreeNum() {
        return freeNum;
    }

    public boolean isCurrentMatch() {
        return currentMatch;
    }

    public void setCurrentMatch(boolean currentMatch) {
        this.currentMatch = currentMatch;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }

}
