package com.hx.sports.ui.share;

import static com.hx.sports.StandInRule.waitFor;
import static com.hx.sports.ui.pay.PayOrderActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.manager.UserManage;
import com.hx.sports.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void activityShareGrantsPrivilegeOnlyWhenWeChatAnswersShared() throws Exception {
        standIn.signIn("13800000001");
        UserManage.getInstance().fetchUserInfo().toBlocking().first();
        Activity voices = Robolectric.buildActivity(Activity.class).setup().get();
        ShareActivity.startShare(voices, "专家语音", "听专家聊球", standIn.server.baseUrl() + "web/share.html?id=1", "",
                "F001", null, ShareActivity.FromActivity.ExpertsTalkBallActivity);
        final ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shadowOf(voices).getNextStartedActivity()).setup().get();

        // No WeChat app here: nothing is shared, the sheet stays and no privilege is granted.
        tap(share.findViewById(R.id.ll_wechat));
        assertFalse(share.isFinishing());
        assertEquals(1, UserManage.getInstance().getVipPrivilege().getMonthJcFree().intValue());

        // WeChat's answer "shared", delivered to its entry: the activity is joined and its reward granted.
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = 0;
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(shared);
        waitFor(share::isFinishing);
        assertEquals(2, UserManage.getInstance().getVipPrivilege().getMonthJcFree().intValue());
    }
}
