package com.hx.sports.ui.share;

import static com.hx.sports.ScreenTests.tap;
import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonPrimitive;
import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.common.JsBridge;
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
    public void activityShareJoinsAndGrantsOnlyWhenWeChatAnswersShared() throws Exception {
        standIn.signIn("13800000001");
        UserManage.getInstance().fetchUserInfo().toBlocking().first();
        // A web page's "share for a free view": its activity F001 and the join id it was given.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        new JsBridge(page).shareAction("专家语音", "听专家聊球", "", standIn.server.baseUrl() + "web/share.html?id=1", "F001", "j-1");
        final ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();

        // No WeChat app here: nothing is shared, the sheet stays, nothing is joined or granted.
        tap(share.findViewById(R.id.ll_wechat));
        assertFalse(share.isFinishing());
        assertEquals(0, standIn.server.acts("13800000001").size());
        assertEquals(1, UserManage.getInstance().getVipPrivilege().getMonthJcFree().intValue());

        // WeChat's answer "shared", delivered to its entry: the share is reported, the activity
        // joined and its reward granted, here and on the server.
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = 0;
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(shared);
        waitFor(() -> share.isFinishing() && standIn.server.acts("13800000001").size() == 2);
        assertTrue(standIn.server.acts("13800000001").contains(new JsonPrimitive("joinAct F001")));
        assertTrue(standIn.server.acts("13800000001").contains(new JsonPrimitive("joinActSuccess j-1")));
        assertEquals(2, UserManage.getInstance().getVipPrivilege().getMonthJcFree().intValue());
        UserManage.getInstance().fetchUserInfo().toBlocking().first();
        assertEquals(2, UserManage.getInstance().getVipPrivilege().getMonthJcFree().intValue());
    }
}
