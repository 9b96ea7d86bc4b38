/*
 * Exercises the app's push handling with StandInRule's server. A tapped XG notification must mark
 * its message read on the server, and its link, handed to PushJumpActivity, must start the target
 * page. A link without a message must only close the jump screen. A token granted after
 * notifications become allowed must reach the server on MainActivity's next resume. The Xiaomi and
 * JPush receivers must accept their broadcasts without starting any activity, and JPush must log
 * under the HxSports tag.
 */
package com.hx.sports.receiver;

import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonPrimitive;
import com.hx.sports.StandInRule;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.ui.common.PushJumpActivity;
import com.hx.sports.ui.home.menu.MenuPagesTest;
import com.hx.sports.ui.home.menu.TeamStatusListActivity;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.main.MainActivityTest;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /** A tapped push marks its message read, and its link opens the target page. */
    @Test
    public void pushTapLandsOnTargetAndMarksRead() throws Exception {
        MainActivity main = MainActivityTest.start(standIn, "13800000001", 0);
        // hrefType 5 with an empty href and objId is expected below to open
        // TeamStatusListActivity.
        String message = "{\"messageId\":\"msg1\",\"hrefType\":5,\"href\":\"\",\"objId\":\"\"}";
        // toBlocking().first() waits on the test thread for the server's count, which is the
        // baseline for the mark-read check.
        int unread = Api.ins().getUserAPI().getUserUnReadCount(new BaseReq()).toBlocking().first().getUnReadCount();
        new XingeReceiver().onNotificationClickedResult(main,
                new XGPushClickedResult(XGPushClickedResult.NOTIFACTION_CLICKED_TYPE, "{\"message\":" + com.alibaba.fastjson.JSON.toJSONString(message) + "}"));
        // Marking the message read happens asynchronously, so waitFor pumps the main looper until
        // the count is one below the baseline.
        waitFor(() -> Api.ins().getUserAPI().getUserUnReadCount(new BaseReq()).toBlocking().first().getUnReadCount() == unread - 1);
        // Uri.encode escapes the JSON so it survives as the message query parameter.
        Intent tap = new Intent(main, PushJumpActivity.class).setData(Uri.parse("hxsports://push?message=" + Uri.encode(message)));
        PushJumpActivity jump = Robolectric.buildActivity(PushJumpActivity.class, tap).setup().get();
        // MenuPagesTest.started gives the intent the jump screen started, which must target
        // TeamStatusListActivity.
        assertEquals(TeamStatusListActivity.class.getName(), MenuPagesTest.started(jump).getComponent().getClassName());
    }

    /** A push link without a message opens nothing: the jump screen just closes. */
    @Test
    public void pushTapWithoutMessageJustCloses() throws Exception {
        MainActivity main = MainActivityTest.start(standIn, "13800000001", 0);
        Intent tap = new Intent(main, PushJumpActivity.class).setData(Uri.parse("hxsports://push"));
        PushJumpActivity jump = Robolectric.buildActivity(PushJumpActivity.class, tap).setup().get();
        // isFinishing is checked right after setup, because the screen closes during its own start
        // without starting anything.
        assertTrue(jump.isFinishing());
        assertNull(MenuPagesTest.started(jump));
    }

    /** Notifications off when Main opened, then allowed: on the next resume the XG token is registered and the server holds it. */
    @Test
    public void pushTokenReachesServerOnceNotificationsAllowed() throws Exception {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // With importance NONE, Main opens with notifications off, so no token is sent then.
        shadowOf(nm).setImportance(NotificationManager.IMPORTANCE_NONE);
        MainActivity main = MainActivityTest.start(standIn, "13800000001", 0);
        // the user allows notifications in the system's settings and comes back to the app
        shadowOf(nm).setImportance(NotificationManager.IMPORTANCE_DEFAULT);
        // The token is granted before the pause and resume, so the resume finds it. It is reset to
        // null at the end so later tests do not see it.
        XGPushManager.grantToken("xg-token-1001");
        // Pausing and then resuming Main mirrors coming back from the system settings.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(main);
        // The user's server record is looked up by phone, and the test waits until its xingeToken
        // equals the granted token.
        waitFor(() -> new JsonPrimitive("xg-token-1001").equals(standIn.server.signIn("13800000001").get("xingeToken")));
        XGPushManager.grantToken(null);
    }

    /** The Xiaomi and JPush receivers take their intents as the system delivers them: JPush logs the action, warning when it carries no extras; Xiaomi's adds nothing. */
    @Test
    public void xiaomiAndJPushReceiversTakeTheirIntents() {
        Application app = RuntimeEnvironment.getApplication();
        Intent mi = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName());
        // The manifest must route this action to XiaoMiReceiver before the broadcast is sent.
        assertTrue(shadowOf(app).getReceiversForIntent(mi).stream().anyMatch(r -> r instanceof XiaoMiReceiver));
        app.sendBroadcast(mi.putExtra("message", "{}"));
        // This broadcast has no extras, so JPush logs "bundle is null". The next one carries an
        // extra and logs only its action.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(app.getPackageName()));
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName()).putExtra("k", "v"));
        shadowOf(Looper.getMainLooper()).idle();
        // No receiver may start an activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        StringBuilder log = new StringBuilder();
        ShadowLog.getLogsForTag("HxSports").forEach(l -> log.append(l.msg).append('\n'));
        // endsWith pins the last three HxSports log lines in order, while earlier lines from
        // startup are still allowed.
        assertTrue(log.toString().endsWith("onReceive - cn.jpush.android.intent.MESSAGE_RECEIVED\nbundle is null\nonReceive - cn.jpush.android.intent.NOTIFICATION_OPENED\n"));
    }
}
