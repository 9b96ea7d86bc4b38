/*
 * Drives the phone login screen under Robolectric through a shared helper. The helper types a
 * phone number, reads the SMS code that the rule's server holds for that number, ticks the
 * agreement box, pastes the code and waits for the activity to finish. One test starts from a
 * fresh login screen and expects a session and a start of MainActivity. The other logs in through
 * the WeChat API, reaches the bind screen from MineMoreActivity's recommend row, and expects the
 * entered phone on the stored login response.
 */
package com.hx.sports.ui.login;

import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.EditText;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.req.weixin.WXUserLoginReq;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.mine.MineMoreActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginWithPhoneActivityTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /** Types the phone (the eleventh digit sends the code request), then the code the server sent. */
    private void enterPhoneAndCode(LoginWithPhoneActivity activity, String phone) throws Exception {
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText(phone);
        // Waiting for InputVerCodeFragment orders the steps: the server is asked for the code only
        // after the screen has left phone entry.
        waitFor(() -> current(activity) instanceof InputVerCodeFragment);
        String code = standIn.server.smsCode(phone);
        assertNotNull(code);
        ((CheckBox) activity.findViewById(R.id.cb_agree_agreement)).setChecked(true);
        // Pasted into the first box, the code spreads over the four boxes and the last one submits.
        ((EditText) activity.findViewById(R.id.code_1)).setText(code);
        // Finishing is the one end signal the helper waits for, and both tests rely on it.
        waitFor(activity::isFinishing);
    }

    @Test
    public void phoneThenSmsCodeLogsInAndOpensMain() throws Exception {
        LoginWithPhoneActivity activity = Robolectric.buildActivity(LoginWithPhoneActivity.class).setup().get();
        enterPhoneAndCode(activity, "13800138000");
        assertTrue(UserManage.isLoggedIn());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void weChatUserBindsPhone() throws Exception {
        WXUserLoginReq req = new WXUserLoginReq();
        req.setCode("wx-openid-1004");
        // The login response and the WeChat type are stored before any screen is built, so
        // MineMoreActivity sees a WeChat user when it handles the click.
        UserManage.getInstance().setLoginResp(Api.ins().getUserAPI().wxUserLoginNew(req).toBlocking().first());
        UserManage.getInstance().setLoginType(UserManage.LoginType.WeChat);

        // "my recommend" needs a phone: the bind screen opens
        Application app = RuntimeEnvironment.getApplication();
        MineMoreActivity more = Robolectric.buildActivity(MineMoreActivity.class).setup().get();
        more.findViewById(R.id.ll_my_recommend).performClick();
        Intent bind;
        // Started intents without a component are skipped until the explicit one, which is taken
        // as the bind screen's start.
        do {
            bind = shadowOf(app).getNextStartedActivity();
        } while (bind.getComponent() == null);
        // Built from the intent the click started, so the activity gets whatever extras the click
        // put on it.
        LoginWithPhoneActivity activity = Robolectric.buildActivity(LoginWithPhoneActivity.class, bind).setup().get();

        enterPhoneAndCode(activity, "13900000004");
        // The phone must now sit on the stored login response, and the bind requirement must be
        // cleared.
        assertEquals("13900000004", UserManage.getInstance().getLoginResp().getPhone());
        assertFalse(UserManage.needsPhoneBind());
        assertTrue(more.isFinishing()); // every screen but MainActivity closes
    }

    /**
     * Returns whatever fragment currently fills fragment_container, or null while none has been
     * added.
     */
    private static Fragment current(LoginWithPhoneActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
