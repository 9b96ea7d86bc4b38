package com.hx.sports.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.EditText;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.manager.UserManage;
import com.hx.sports.server.StandInServer;
import com.hx.sports.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class LoginWithPhoneActivityTest {

    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start();
        Api.ins().updateApi();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(Api.BASE_URL_PROPERTY);
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.call());
    }

    @Test
    public void phoneThenSmsCodeLogsInAndOpensMain() throws Exception {
        final LoginWithPhoneActivity activity = Robolectric.buildActivity(LoginWithPhoneActivity.class).setup().get();
        final String phone = "13800138000";

        // The eleventh digit sends the code request.
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText(phone);
        waitFor(() -> current(activity) instanceof InputVerCodeFragment);

        String code = server.smsCode(phone);
        assertNotNull(code);
        ((CheckBox) activity.findViewById(R.id.cb_agree_agreement)).setChecked(true);
        // Pasted into the first box, the code spreads over the four boxes and the last one submits.
        ((EditText) activity.findViewById(R.id.code_1)).setText(code);

        waitFor(activity::isFinishing);
        assertTrue(UserManage.isLoggedIn());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private static Fragment current(LoginWithPhoneActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
