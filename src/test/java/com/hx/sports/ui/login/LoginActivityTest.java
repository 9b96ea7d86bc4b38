/*
 * Covers the login screen against the rule's server: SMS-code login with its input checks,
 * registration of a new phone, WeChat login through the entry activity, agreement links, the debug
 * environment switch, and logout. open() builds LoginActivity directly. next() drains the
 * application's started intents, skipping those with no component. Login is confirmed from
 * UserManage state, from LoginActivity finishing, and from MainActivity being started. The
 * server's smsCode lookup shows whether a code was issued.
 */
package com.hx.sports.ui.login;

import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.hx.sports.R;
import com.hx.sports.ScreenTests;
import com.hx.sports.StandInRule;
import com.hx.sports.api.Api;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.common.WebViewActivity;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.mine.MineMoreActivity;
import com.hx.sports.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Phone login, WeChat login, agreements, environment switcher, logout. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** LoginActivity as BaseActivity opens it on a LogoutEvent. */
    private LoginActivity open() {
        // An explicit intent with no extras, built with setup() so the activity is resumed.
        return Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
    }

    private Intent next() {
        Intent i;
        // Skips intents with a null component and returns null once the queue is empty.
        do {
            i = shadowOf(app).getNextStartedActivity();
        } while (i != null && i.getComponent() == null);
        return i;
    }

    private static void tap(LoginActivity a, int id) throws Exception {
        // Looks the view up by id and hands it to the shared tap helper.
        ScreenTests.tap(a.findViewById(id));
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        LoginActivity login = open();
        EditText phone = login.findViewById(R.id.et_phone_number);
        EditText code = login.findViewById(R.id.et_code_number);
        tap(login, R.id.tv_send_code);
        // With an empty phone field, the send tap is refused by a toast.
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("1380000000");
        tap(login, R.id.tv_send_code);
        // A 10-digit number is refused too: the server issues no code for it.
        assertNull(standIn.server.smsCode("1380000000"));

        phone.setText("13800000003");
        tap(login, R.id.tv_send_code);
        waitFor(() -> standIn.server.smsCode("13800000003") != null);
        TextView send = login.findViewById(R.id.tv_send_code);
        // The button switching to a countdown shows the send succeeded on the screen's side.
        waitFor(() -> send.getText().toString().endsWith("秒后重新发送"));
        String sms = standIn.server.smsCode("13800000003");

        code.setText("12");
        tap(login, R.id.tv_login_phone);
        // A 2-digit code is refused on the screen before any request is made.
        assertEquals("请输入正确验证码", ShadowToast.getTextOfLatestToast());
        // Picks a code that is sure to differ from the issued one: 1111 if the server sent 0000,
        // otherwise 0000. This makes the server reject it.
        code.setText(sms.equals("0000") ? "1111" : "0000");
        tap(login, R.id.tv_login_phone);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManage.isLoggedIn());

        code.setText(sms);
        tap(login, R.id.tv_login_phone);
        waitFor(login::isFinishing);
        assertTrue(UserManage.isLoggedIn());
        assertEquals("新手阿强", UserManage.getInstance().getUserInfo().getNickName());
        // A successful login finishes LoginActivity and starts MainActivity.
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    /** Phone login for a phone never seen before: the login registers it and Main's Mine tab shows the new account. */
    @Test
    public void newPhoneRegistersAndLandsOnMain() throws Exception {
        LoginActivity login = open();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText("13912345678");
        tap(login, R.id.tv_send_code);
        waitFor(() -> standIn.server.smsCode("13912345678") != null);
        ((EditText) login.findViewById(R.id.et_code_number)).setText(standIn.server.smsCode("13912345678"));
        tap(login, R.id.tv_login_phone);
        waitFor(login::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next()).setup().get();
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        // Waits for at least four tabs, so that the last index is the Mine tab.
        waitFor(() -> tabs.getTabCount() >= 4);
        tabs.getTabAt(tabs.getTabCount() - 1).select(); // Mine is the last tab
        View root = main.getWindow().getDecorView();
        // A new account gets a default name ending in the phone's last four digits and a masked
        // phone number.
        waitFor(() -> ScreenTests.shows(root, "用户5678") && ScreenTests.shows(root, "139****5678"));
        // A new account starts with no free expert views.
        assertEquals("0/0", ((TextView) main.findViewById(R.id.tv_free_times_expert)).getText().toString());
    }

    @Test
    public void weChatWithoutAppStaysThenAuthAnswerSignsIn() throws Exception {
        LoginActivity login = open();
        tap(login, R.id.btn_login_wechat);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Without the WeChat app, the tap shows a toast and the login screen stays open to receive
        // the answer later.
        assertFalse(login.isFinishing());

        // WeChat's answer, as its app would deliver it to the entry activity
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-openid-1004";
        // A successful auth response with a code is delivered straight to onResp, which must sign
        // the user in and close LoginActivity.
        entry.onResp(resp);
        waitFor(login::isFinishing);
        assertTrue(UserManage.isLoggedIn());
        // A WeChat account has no phone yet, so a phone bind is still required.
        assertTrue(UserManage.needsPhoneBind());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void agreementAndPrivacyOpenAsWebPages() throws Exception {
        LoginActivity login = open();
        tap(login, R.id.tv_register_agreement); // config not loaded yet: it is fetched
        // The first tap finds the config missing, shows a network-error toast and fetches it. The
        // wait then holds until the agreement URL is non-empty.
        assertEquals("网络错误，请稍后再试", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !SchemeConfig.getRegisterServiceAgreementUrl().isEmpty());
        tap(login, R.id.tv_register_agreement);
        // The page URL travels as the URL extra, built from the server's base address.
        assertEquals(standIn.server.baseUrl() + "web/agreement.html", next().getStringExtra("URL"));
        tap(login, R.id.tv_register_privacy);
        Intent page = next();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(standIn.server.baseUrl() + "web/privacy.html", page.getStringExtra("URL"));
    }

    @Test
    public void debugLogoSwitchesEnvironment() throws Exception {
        // The debug flag is set before the activity is built, since the logo's long press is
        // expected to act only in a debuggable app.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        LoginActivity login = open();
        login.findViewById(R.id.iv_logo).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView dev = dialog.findViewById(R.id.dialog_match_list_filter_all);
        assertEquals("开发环境", dev.getText().toString());
        // The app starts on the test environment. Tapping the development entry must close the
        // dialog and switch the stored URL type to development.
        assertEquals(Api.LOAD_URL_TYPE_TEST, TokenCache.getIns().getLoadUrlType());
        ScreenTests.tap(dev);
        assertFalse(dialog.isShowing());
        assertEquals(Api.LOAD_URL_TYPE_DEV, TokenCache.getIns().getLoadUrlType());
    }

    @Test
    public void logoutFromMineMoreOpensLogin() throws Exception {
        standIn.signIn("13800000001");
        // Page 4 is asked for so that Main opens with the More entry on screen.
        MainActivity.startWithPage(app, 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next()).setup().get();
        waitFor(() -> main.findViewById(R.id.ll_more) != null);
        ScreenTests.tap(main.findViewById(R.id.ll_more));
        Intent more = next();
        assertEquals(MineMoreActivity.class.getName(), more.getComponent().getClassName());
        MineMoreActivity moreScreen = Robolectric.buildActivity(MineMoreActivity.class, more).setup().get();
        // Clears the queue so that next() below returns only what logout starts.
        shadowOf(app).clearNextStartedActivities();

        ScreenTests.tap(moreScreen.findViewById(R.id.ll_logout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        ((MaterialDialog) confirm).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> !UserManage.isLoggedIn());
        assertTrue(moreScreen.isFinishing());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }
}
