/*
 * Callbacks the Mine screen receives its loaded data through, called on the main thread by
 * MinePresenterImpl.
 */
package com.hx.sports.ui.mine;

import com.hx.sports.api.bean.resp.match.MatchUserVoiceNumResp;
import com.hx.sports.api.bean.resp.user.GetUserInfoResp;
import com.hx.sports.api.bean.resp.user.UserLoginResp;
import com.hx.sports.ui.base.BasePresenter;

/**
 * Implemented by MineFragment.
 */
public interface MineView extends BasePresenter<MinePresenter> {

    void showLoginInfo(UserLoginResp resp);

    void showUserInfo(GetUserInfoResp resp);

    /**
     * Receives the whole voice response, not a number taken from it.
     */
    void showVoiceNum(MatchUserVoiceNumResp resp);

    /**
     * Receives the bare count read from MessageUnreadCountResp.
     */
    void showUnreadCount(int count);
}
