/*
 * Callback the presenter uses to hand a settings list to the screen; MessagePushActivity
 * implements it.
 */
package com.hx.sports.ui.home.martin;

import com.hx.sports.api.bean.commonBean.user.UserPushSettingBean;
import com.hx.sports.ui.base.BasePresenter;

import java.util.List;

public interface MessagePushView extends BasePresenter<MessagePushPresenter> {
    void showSwitchList(List<UserPushSettingBean> pushSettingList);
}
