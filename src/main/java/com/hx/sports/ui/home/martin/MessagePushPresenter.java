/*
 * Presenter contract for the push settings screen: load the settings list, and send an updated
 * list after one switch changes.
 */
package com.hx.sports.ui.home.martin;

import com.hx.sports.api.bean.commonBean.user.UserPushSettingBean;
import com.hx.sports.ui.base.BaseView;

import java.util.List;

public interface MessagePushPresenter extends BaseView<MessagePushView> {

    void updateSwitch(List<UserPushSettingBean> pushSettingBeanList, int position);
    void loadPushSettings();
}
