package com.hx.sports.ui.mine;

import com.hx.sports.ui.base.BaseView;

/**
 * Loads what the Mine tab shows and reports to the attached MineView.
 */
public interface MinePresenter extends BaseView<MineView> {

    void loadUserInfo();

    void loadVoiceNum();

    void loadUnreadCount();
}
