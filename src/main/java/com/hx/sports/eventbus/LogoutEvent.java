/*
 * Creating the event logs the user out. SDK logout and clearing the analytics user id and the
 * login type happen at once on the caller's thread. A background thread then clears the cached
 * user, match, odds, professor, card and coupon data 150 ms later.
 */
package com.hx.sports.eventbus;

import com.hx.sports.App;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.manager.UserManage;
import com.hx.sports.util.AppSdkUtil;

public class LogoutEvent {
    public boolean loginState = true;

    public LogoutEvent(boolean loginState) {
        AppSdkUtil.onLogout(App.getInstance());
        com.ss.android.common.applog.TeaAgent.setUserUniqueID(null);

        TokenCache.getIns().setLoginType(null);
        this.loginState = loginState;
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Because of this delay, code that reads UserManage right after constructing
                    // the event can still see the old login; an interrupt cuts the wait short, but
                    // the clearing still runs.
                    Thread.sleep(150);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                UserManage.getInstance().setLoginResp(null);
                UserManage.getInstance().setUserInfo(null);
                TokenCache.getIns().removeAllCustomOddsSetting();
                TokenCache.getIns().setTodayMatchList(null);
                TokenCache.getIns().saveProfessorHasBrief(null);
                TokenCache.getIns().saveProfessorBriefInfo(null);
                TokenCache.getIns().saveLookCardInfo(null);
                TokenCache.getIns().saveWillToUseCouponBean(null);
            }
        }.start();
    }
}
