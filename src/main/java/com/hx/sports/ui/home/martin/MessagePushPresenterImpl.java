/*
 * Performs the push settings requests for MessagePushActivity and hands the results back through
 * the attached view. Both calls subscribe on the io scheduler and deliver on the Android main
 * thread. Every callback checks the view field, which attachView sets and detachPresenter clears,
 * so responses that arrive after the screen is gone are ignored. updateSwitch sends the whole
 * list, redraws it on success, and on failure flips the status of the entry at the given position
 * back before redrawing.
 */
package com.hx.sports.ui.home.martin;

import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.user.UserPushSettingBean;
import com.hx.sports.api.bean.req.user.UpdateUserPushSettingReq;
import com.hx.sports.api.bean.resp.user.UserPushSettingResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;

import java.util.List;

public class MessagePushPresenterImpl implements MessagePushPresenter {
    /**
     * Null before attachView and after detachPresenter; each callback reads it afresh.
     */
    private MessagePushView view;

    @Override
    public void loadPushSettings() {
        Api.ins().getUserAPI().getUserPushSwitchList(new BaseReq())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserPushSettingResp>() {
                    @Override
                    public void onNext(UserPushSettingResp userPushSettingsResp) {
                        LogUtil.d("userPushSettingsResp:"+userPushSettingsResp);
                        if(view != null){
                            // Replaces the switch rows with the server's list.
                            view.showSwitchList(userPushSettingsResp.getUserPushSwitchDtoList());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        if(view != null){
                            // While loading, only ServerError messages are shown; other errors are
                            // just logged.
                            if(e instanceof ServerError) {
                                ToastUtil.getInstance().showToast(((ServerError) e).getMsg());
                            }
                        }
                    }
                });
    }

    @Override
    public void updateSwitch(final List<UserPushSettingBean> pushSettingBeanList, final int position) {
        UpdateUserPushSettingReq req = new UpdateUserPushSettingReq();
        // The request carries every setting, including the entry the user just changed.
        req.setUserPushSwitchDtoList(pushSettingBeanList);
        Api.ins().getUserAPI().updateUserPushSetting(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp baseResp) {
                        LogUtil.d("userPushSettingsResp:"+baseResp);
                        if(view != null){
                            // Redraws from the same list, which already holds the new status for
                            // the changed entry.
                            view.showSwitchList(pushSettingBeanList);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        if(view != null){
                            if(e instanceof ServerError) {
                                ToastUtil.getInstance().showToast(((ServerError) e).getMsg());
                            }else {
                                // Errors that are not ServerError show their localized message
                                // instead.
                                ToastUtil.getInstance().showToast(e.getLocalizedMessage());
                            }
                            // Revert the toggled status since the update failed
                            if(position < pushSettingBeanList.size()) {
                                UserPushSettingBean pushSettingBean = pushSettingBeanList.get(position);
                                // Status 1 becomes 2 and any other value becomes 1; for example, a
                                // switch turned on (status 1) whose update fails returns to 2 and
                                // is drawn off again.
                                pushSettingBean.setStatus(pushSettingBean.getStatus() == 1 ? 2 : 1);
                                view.showSwitchList(pushSettingBeanList);
                            }
                        }
                    }
                });
    }

    @Override
    public void attachView(MessagePushView view) {
        this.view = view;
    }

    @Override
    public void detachPresenter() {
        this.view = null;
    }
}
