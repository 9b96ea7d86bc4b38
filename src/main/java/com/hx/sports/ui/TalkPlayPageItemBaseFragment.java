/*
 * Controls audio for pager pages. A page counts as facing the user only while it is both resumed
 * and marked visible. Every pause, resume or visibility change recomputes this and passes it to
 * handleFrontToUser. For example, a page that is resumed but hidden passes false, so the player
 * pauses and resets.
 */
package com.hx.sports.ui;

import com.hx.sports.util.LogUtil;

public abstract class TalkPlayPageItemBaseFragment extends TalkPlayBaseFragment {

    private boolean visibleAndResumed = false;
    private boolean resumed = false;
    private boolean userVisibleHint = false;

    private void updateFrontToUser() {
        visibleAndResumed = resumed && userVisibleHint;
        super.handleFrontToUser(visibleAndResumed);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.debug("onPause");
        resumed = false;
        updateFrontToUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("onResume");
        resumed = true;
        updateFrontToUser();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtil.debug("setUserVisibleHint:" + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        userVisibleHint = isVisibleToUser;
        updateFrontToUser();
    }

}
