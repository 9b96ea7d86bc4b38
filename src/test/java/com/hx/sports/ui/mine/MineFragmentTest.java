/*
 * Covers the Mine tab of MainActivity, with every test starting Main on page 4 through
 * MainActivityTest.start. One test checks the profile texts produced by the server's data, then
 * renames the user through ModifyNickNameActivity and reads the new name back from the API.
 * Another taps each menu row and checks the screen it opens, then repeats two taps as a WeChat
 * login without a phone. The third makes the installed version older than the server's offer and
 * follows the update dialog to the install request, then makes it equal and expects the up-to-date
 * toast.
 */
package com.hx.sports.ui.mine;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.ScreenTests.tap;
import static com.hx.sports.StandInRule.waitFor;
import static com.hx.sports.ui.pay.SchemePayActivityTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.req.user.UserBasePageReq;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.common.WebViewActivity;
import com.hx.sports.ui.game.detail_v3.GameDetailMyMatchRecordActivity;
import com.hx.sports.ui.home.martin.MessagePushActivity;
import com.hx.sports.ui.login.LoginWithPhoneActivity;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.main.MainActivityTest;
import com.hx.sports.ui.mine.member.MemberActivity;
import com.hx.sports.ui.mine.robot.MineRobotActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Profile and nickname, menu entries, update check, on MainActivity's Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void profileCountersBalanceAdAndNewNickname() throws Exception {
        MainActivity main = MainActivityTest.start(standIn, "13800000001", 4);
        View root = main.getWindow().getDecorView();
        // These texts arrive asynchronously, so all are awaited in one condition. The masked phone
        // keeps the first three and last four digits: 13800000001 becomes 138****0001.
        waitFor(() -> shows(root, "球迷小王") && shows(root, "138****0001") && shows(root, "18.5")
                && shows(root, "邀请好友得现金红包") && shows(root, "VIP会员") && shows(root, "2/3") && shows(root, "1/2"));
        tap(main.findViewById(R.id.tv_username));
        // The edit screen is built from the intent the tap started, so it opens with the current
        // nickname filled in.
        ModifyNickNameActivity modify = Robolectric.buildActivity(ModifyNickNameActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("球迷小王", ((EditText) modify.findViewById(R.id.et_nickname)).getText().toString());
        ((EditText) modify.findViewById(R.id.et_nickname)).setText("球迷老王头");
        tap(modify.findViewById(R.id.tv_confirm));
        waitFor(modify::isFinishing);
        // Reading the name back through the API shows the confirm reached the server, not just the
        // screen.
        assertEquals("球迷老王头", Api.ins().getUserAPI().getUserInfo(new UserBasePageReq()).toBlocking().first().getNickName());
    }

    @Test
    public void menuEntriesOpenTheirScreensOnlyWithABoundPhone() throws Exception {
        MainActivity main = MainActivityTest.start(standIn, "13800000001", 4);
        // ids[i] and screens[i] are parallel arrays. ll_invite and ll_exchange_vip both open
        // WebViewActivity.
        int[] ids = {R.id.ll_push_settings, R.id.ll_my_message, R.id.ll_my_look_scheme, R.id.ll_connect_us, R.id.card_open_vip,
                R.id.ll_invite, R.id.ll_exchange_vip, R.id.mine_balance_recharge, R.id.mine_coupon_check, R.id.ll_more, R.id.ll_my_voice_manager};
        Class<?>[] screens = {MessagePushActivity.class, MessageNotifyActivity.class, MineSchemeActivity.class, MineRobotActivity.class,
                MemberActivity.class, WebViewActivity.class, WebViewActivity.class, MineRechargeActivity.class, MineCouponActivity.class,
                MineMoreActivity.class, GameDetailMyMatchRecordActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(main.findViewById(ids[i]));
            assertTrue(screens[i].getSimpleName(), opened(screens[i]));
        }
        // A WeChat user without a phone is sent to bind one instead.
        UserManage.getInstance().setLoginType(UserManage.LoginType.WeChat);
        // The WeChat type together with an empty phone on the stored login response is the state
        // that diverts gated rows. ll_my_message goes to LoginWithPhoneActivity, while ll_more
        // still opens MineMoreActivity.
        UserManage.getInstance().getLoginResp().setPhone("");
        tap(main.findViewById(R.id.ll_my_message));
        assertTrue(opened(LoginWithPhoneActivity.class));
        tap(main.findViewById(R.id.ll_more));
        assertTrue(opened(MineMoreActivity.class));
    }

    @Test
    public void newerVersionIsDownloadedAndInstalledSameVersionIsUpToDate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before Main starts, because the update check runs as part of
        // that start.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Installed 9, the server offers 10: a code with more digits is newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 9;
        // The installed versionCode must be set before start, so the check that runs as Main opens
        // compares the server's offer against 9.
        MainActivity main = MainActivityTest.start(standIn, "13800000001", 4);
        View root = main.getWindow().getDecorView();
        // The tab's label and the offer dialog both come from the same check, so both are awaited
        // together.
        waitFor(() -> shows(root, "有最新版，直接下载") && ShadowDialog.getLatestDialog() != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("全新1.1.0版本上线啦！", ((TextView) offer.findViewById(R.id.dialog_update_app_version)).getText().toString());
        // The property makes Robolectric bind real services, which the download needs. It is
        // cleared in finally so later tests in the same JVM keep the default.
        System.setProperty("robolectric.bindRealServices", "true");
        try {
            tap(offer.findViewById(R.id.dialog_update_app_update));
            // DownloadServise fetches the package from the server's URL, then the installer is asked to open it.
            waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null
                    && Intent.ACTION_VIEW.equals(shadowOf(main).peekNextStartedActivityForResult().intent.getAction()));
            // The wait only peeked at the request so as not to consume it.
            // getNextStartedActivityForResult now takes it.
            ShadowActivity.IntentForResult install = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(1200, install.requestCode);
            assertEquals("application/vnd.android.package-archive", install.intent.getType());
            // The file under the app's files/apk directory must hold exactly the bytes the server
            // served.
            assertEquals("stand-in update package\n", new String(Files.readAllBytes(
                    new File(app.getFilesDir(), "apk/update.apk").toPath()), StandardCharsets.UTF_8));
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 10;
        // With versionCode now 10, equal to the offer, a manual check from ll_update must report
        // that the app is up to date in a toast.
        tap(main.findViewById(R.id.ll_update));
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
