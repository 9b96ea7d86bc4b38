/*
 * Tests screens reached from the Mine tab against the rule's server: message notices, push
 * switches, scheme history, the customer-service chat and More. Most tests sign in with signIn and
 * build their screen directly, while the chat test goes through Main. row scrolls a list and
 * returns the bound row view, list finds a MineSchemeActivity page by its LIST_TYPE argument,
 * firstOf searches a view tree, and unread asks the API for the unread count. Each test checks
 * server-side state through the API alongside what the screen shows.
 */
package com.hx.sports.ui.mine;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.ScreenTests.tap;
import static com.hx.sports.StandInRule.waitFor;
import static com.hx.sports.ui.pay.SchemePayActivityTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.req.scheme.GetMySchemeReq;
import com.hx.sports.api.bean.req.scheme.SaveSingleSchemeReq;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.common.CustomDialog;
import com.hx.sports.ui.common.WebViewActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.home.martin.MessagePushActivity;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.main.MainActivityTest;
import com.hx.sports.ui.mine.robot.MineRobotActivity;
import com.hx.sports.ui.scheme.SchemeDetailActivity;
import com.hx.sports.ui.smoothList.MineSchemeDetailActivity;
import com.paradigm.botlib.Message;
import com.paradigm.botlib.MessageContentText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Messages, push switches, scheme history, customer-service chat, More. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Session plus fetched user info, without the config fetch and Main launch that
     * MainActivityTest.start adds.
     */
    private void signIn() throws Exception {
        standIn.signIn("13800000001");
        UserManage.getInstance().fetchUserInfo().toBlocking().first();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and then idling lays the row out. findViewHolderForAdapterPosition returns
        // null for a row that isn't laid out, and the itemView access would then throw.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int unread() {
        // Asks the server on each call, so it reflects marks the screen has sent.
        return Api.ins().getUserAPI().getUserUnReadCount(new BaseReq()).toBlocking().first().getUnReadCount();
    }

    @Test
    public void messagesMarkOneThenAllReadAndOpenTheirTarget() throws Exception {
        signIn();
        MessageNotifyActivity screen = Robolectric.buildActivity(MessageNotifyActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor(() -> shows(list, "您关注的比赛即将开赛") && shows(list, "专家方案已更新"));
        // Row 0 starts unread, shown by its prompt dot.
        assertTrue(row(list, 0).findViewById(R.id.message_unreader_prompt).isShown());
        // One tap both opens the row's target and marks that message read.
        tap(row(list, 0));
        assertTrue(opened(MatchDetailActivity.class));
        waitFor(() -> !row(list, 0).findViewById(R.id.message_unreader_prompt).isShown());
        // After one message is marked, the server reports 3 unread. Mark-all below must bring that
        // to 0.
        assertEquals(3, unread());
        tap(screen.findViewById(R.id.nav_right_btn));
        // Row 1 losing its dot shows that mark-all refreshed the list, not just the tapped row.
        waitFor(() -> !row(list, 1).findViewById(R.id.message_unreader_prompt).isShown());
        assertEquals(0, unread());
    }

    @Test
    public void pushSwitchStaysOffAndWithNotificationsOffPointsToSettings() throws Exception {
        signIn();
        // System notifications on, as on a fresh install (Robolectric starts them at IMPORTANCE_NONE).
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications must be on here, or the first switch's tap would be refused like the
        // second's below.
        shadowOf(nm).setImportance(NotificationManager.IMPORTANCE_DEFAULT);
        MessagePushActivity screen = Robolectric.buildActivity(MessagePushActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor(() -> shows(list, "关注比赛提醒"));
        Switch first = row(list, 0).findViewById(R.id.push_message_switch);
        // The first switch starts checked.
        assertTrue(first.isChecked());
        tap(first);
        // Turning it off is stored on the server as status 2. The wait polls the server's switch
        // list rather than the screen.
        waitFor(() -> Api.ins().getUserAPI().getUserPushSwitchList(new BaseReq()).toBlocking().first()
                .getUserPushSwitchDtoList().get(0).getStatus() == 2);
        // A fresh instance reloads from the server, so its unchecked first switch shows the change
        // persisted.
        MessagePushActivity again = Robolectric.buildActivity(MessagePushActivity.class).setup().get();
        RecyclerView list2 = again.findViewById(R.id.recycler_view);
        waitFor(() -> shows(list2, "关注比赛提醒"));
        assertFalse(((Switch) row(list2, 0).findViewById(R.id.push_message_switch)).isChecked());
        // System notifications off: the switch stays as it was and a dialog points to the settings.
        shadowOf(nm).setImportance(NotificationManager.IMPORTANCE_NONE);
        // With notifications now at IMPORTANCE_NONE, the second switch's tap is expected to be
        // refused.
        Switch second = row(list2, 1).findViewById(R.id.push_message_switch);
        tap(second);
        // The switch keeps its checked state, and the latest dialog, a CustomDialog, carries the
        // settings text.
        assertTrue(second.isChecked());
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "立即设置"));
    }

    @Test
    public void schemeHistorySavedUploadedViewed() throws Exception {
        signIn();
        // A scheme the user saved from the pick list.
        SaveSingleSchemeReq save = new SaveSingleSchemeReq();
        // Saving through the API puts the scheme on the server before the screen loads its lists.
        save.setMatchId("m1001");
        String saved = Api.ins().getSchemeAPI().saveSingleScheme(save).toBlocking().first().getMySchemeId();
        MineSchemeActivity screen = Robolectric.buildActivity(MineSchemeActivity.class).setup().get();
        // MineSchemeActivity holds one list fragment per LIST_TYPE. Type 3 is the list that shows
        // the saved scheme.
        RecyclerView mine = list(screen, 3);
        waitFor(() -> shows(mine, "我的方案1"));
        tap(row(mine, 0));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        // The detail intent must carry under SCHEME_ID the same id that saveSingleScheme returned.
        assertEquals(saved, detail.getStringExtra("SCHEME_ID"));
        MineSchemeDetailActivity detailScreen = Robolectric.buildActivity(MineSchemeDetailActivity.class, detail).setup().get();
        waitFor(() -> shows(detailScreen.getWindow().getDecorView(), "曼城 VS 利物浦"));
        // After the delete, the row must vanish, and the server's type 3 list must also come back
        // empty.
        tap(row(mine, 0).findViewById(R.id.iv_delete));
        waitFor(() -> !shows(mine, "我的方案1"));
        GetMySchemeReq req = new GetMySchemeReq();
        req.setType(3);
        assertTrue(Api.ins().getSchemeAPI().getMySchemeList(req).toBlocking().first().getSchemeBeanList().isEmpty());

        // Uploaded: the audit state of each, re-upload where the audit asks for it.
        RecyclerView uploaded = list(screen, 2);
        // Type 2 holds three uploads. Row 0 shows the pending text with its tv_show button hidden,
        // row 1 shows the rejection with its reason, and row 2's tv_show opens a dialog.
        waitFor(() -> uploaded.getAdapter().getItemCount() == 3);
        assertTrue(shows(row(uploaded, 0), "审核中"));
        assertTrue(shows(row(uploaded, 1), "审核驳回\n(理由不够充分)"));
        assertFalse(row(uploaded, 0).findViewById(R.id.tv_show).isShown());
        tap(row(uploaded, 2).findViewById(R.id.tv_show));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // Viewed: an expert's scheme, opened as the expert's scheme.
        ((android.support.v4.view.ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(2);
        // The pager is moved to item 2 before the type 1 list is read and awaited.
        RecyclerView viewed = list(screen, 1);
        waitFor(() -> shows(viewed, "德甲：拜仁主胜（已红）"));
        // Row 1 of the type 1 list must open SchemeDetailActivity.
        tap(row(viewed, 1));
        assertTrue(opened(SchemeDetailActivity.class));
    }

    /**
     * Returns the first attached fragment's recycler whose LIST_TYPE argument matches, or null if
     * none does. Every fragment in the manager must carry arguments, since getArguments is
     * dereferenced without a check.
     */
    private static RecyclerView list(MineSchemeActivity screen, int type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("LIST_TYPE") == type) return f.getView().findViewById(R.id.recycler_view);
        }
        return null;
    }

    @Test
    public void chatTextGoesToBotAndSuggestionsBotReplyNotifies() throws Exception {
        MainActivity main = MainActivityTest.start(standIn, "13800000001", 4);
        tap(main.findViewById(R.id.ll_connect_us));
        Activity chat = Robolectric.buildActivity(MineRobotActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View root = chat.getWindow().getDecorView();
        // The chat's input and send button are taken as the first EditText and first Button in
        // depth-first order, not by id.
        EditText input = firstOf(root, EditText.class);
        input.setText("怎么开通会员");
        tap(firstOf(root, Button.class));
        // The sent text must show on screen at once.
        assertTrue(shows(root, "怎么开通会员"));
        // The server records suggestions per phone. Exactly one must arrive, its content equal to
        // the typed text.
        waitFor(() -> standIn.server.suggestions("13800000001").size() == 1);
        assertEquals("怎么开通会员", standIn.server.suggestions("13800000001").get(0).getAsJsonObject().get("content").getAsString());
        // The bot answers: a local notification that opens the chat.
        MineFragment mineTab = null;
        // If Main holds more than one MineFragment, the last one listed is kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mineTab = (MineFragment) f;
        // Calling onAppendMessage directly hands the fragment a bot message. No wait follows, so
        // the notification must be posted within this call.
        mineTab.onAppendMessage(new Message(1, 1, new MessageContentText("您好，请点开通VIP"), "2026-01-02 10:00:00"));
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification posted must carry the message text as its content text.
        Notification note = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("您好，请点开通VIP", shadowOf(note).getContentText().toString());
        // The pending intent's saved intent must target MineRobotActivity.
        Intent open = shadowOf(note.contentIntent).getSavedIntent();
        assertEquals(MineRobotActivity.class.getName(), open.getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T firstOf(View v, Class<T> type) {
        // Pre-order search: the view itself is tested before its children, and children are
        // searched in index order. Returns null when nothing in the tree matches.
        if (type.isInstance(v)) return (T) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T found = firstOf(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void moreOpensPagesAndClearsTheCache() throws Exception {
        signIn();
        // More is built only after the system config is in and schemes are open.
        SchemeConfig.fetchSystemConfig();
        waitFor(SchemeConfig::isSchemeOpen);
        Application app = RuntimeEnvironment.getApplication();
        // 1536 bytes go into the cache directory. 1536 / 1024 = 1.5, which the screen shows as
        // 1.5KB.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "img.cache"))) {
            out.write(new byte[1536]);
        }
        MineMoreActivity more = Robolectric.buildActivity(MineMoreActivity.class).setup().get();
        TextView size = more.findViewById(R.id.tv_cache);
        assertEquals("1.5KB", size.getText().toString());
        // rows[i] must open WebViewActivity with a URL ending in web/ plus pages[i].
        int[] rows = {R.id.ll_about, R.id.ll_arguement, R.id.ll_privace, R.id.ll_my_recommend};
        String[] pages = {"about.html", "agreement.html", "privacy.html", "recommend.html"};
        for (int i = 0; i < rows.length; i++) {
            tap(more.findViewById(rows[i]));
            Intent web = shadowOf(more).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("URL").endsWith("web/" + pages[i]));
        }
        tap(more.findViewById(R.id.ll_clean_cache));
        // After clearing, the same label must read 0KB without the screen being rebuilt.
        assertEquals("0KB", size.getText().toString());
    }
}
