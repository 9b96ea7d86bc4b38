/*
 * Tests the pick list inside the attention centre. Each test first submits two picks straight
 * through the match API, as the odds dialog would, then opens the centre on its pick tab and finds
 * the GameChoiceMenusFragment. Outcomes are checked three ways: toasts and shown text, the picks
 * read back from the server with serverPicks, and the screen each action starts, read with next.
 * Evaluating depends on the account's privilege, and uploading depends on the system config
 * enabling it. The class runs on a 4000dp-tall screen.
 */
package com.hx.sports.ui.scheme;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.ScreenTests.tap;
import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.commonBean.match.MatchMenuBean;
import com.hx.sports.api.bean.req.match.MatchAllMenusReq;
import com.hx.sports.api.bean.req.match.MatchSpReq;
import com.hx.sports.api.bean.req.match.MatchSubmitMenusReq;
import com.hx.sports.api.bean.resp.match.MatchSpResp;
import com.hx.sports.manager.MatchMenuBuilder;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.game.GameUploadSchemeInfoActivity;
import com.hx.sports.ui.homefunc.SchemeEvaluationDetailActivity;
import com.hx.sports.ui.mine.MineSchemeActivity;
import com.hx.sports.ui.share.ShareActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

/** The pick list (我的选单 → 选单): banker, delete, save, share, evaluate, upload. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class GameChoiceMenusFragmentTest {

    @Rule
    public StandInRule standIn = new StandInRule();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openPicks; tests tap the centre's toolbar actions through it and read the intents it
     * started.
     */
    private AttentionInfoActivity centre;
    /**
     * The centre's decor view, searched by shows for the picks' odds text.
     */
    private View root;

    /** Picks 胜 on 阿森纳-切尔西 and 皇家马德里-巴塞罗那 as the odds dialog submits them, then opens the 选单 tab. */
    private GameChoiceMenusFragment openPicks(String phone) throws Exception {
        standIn.signIn(phone);
        UserManage.getInstance().fetchUserInfo().toBlocking().first();
        pick("m1002", "阿森纳", "切尔西");
        pick("m1003", "皇家马德里", "巴塞罗那");
        // The centre's start takes the attention-centre response, fetched here synchronously.
        AttentionInfoActivity.start(app, Api.ins().getSchemeAPI().attentionCenter(new BaseReq()).toBlocking().first());
        centre = Robolectric.buildActivity(AttentionInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        root = centre.getWindow().getDecorView();
        ((TabLayout) centre.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The first pick shows odds of 1.85 and the second 2.35.
        waitFor(() -> shows(root, "胜(1.85)") && shows(root, "胜(2.35)"));
        while (shadowOf(app).getNextStartedActivity() != null) ; // what the centre's tabs started on opening
        // Searches the centre's fragments for the pick list; the error below means it was never
        // added.
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameChoiceMenusFragment) return (GameChoiceMenusFragment) f;
        }
        throw new AssertionError("no pick list");
    }

    /**
     * Mirrors the odds dialog's submit, all blocking: it fetches the match's odds and marks the
     * first odds of the first group as chosen. It then builds the menu with the teams' names and
     * submits it.
     */
    private void pick(String matchId, String home, String guest) {
        MatchSpReq req = new MatchSpReq();
        req.setMatchId(matchId);
        MatchSpResp sp = Api.ins().getMatchAPI().matchSp(req).toBlocking().first();
        sp.getSpBeanList().get(0).getOddsBeans().get(0).setChoosed(true);
        MatchSubmitMenusReq submit = new MatchSubmitMenusReq();
        submit.setMenuBeanList(MatchMenuBuilder.buildMenu(sp, matchId, home, guest));
        Api.ins().getMatchAPI().submitMenus(submit).toBlocking().first();
    }

    private List<MatchMenuBean> serverPicks() {
        // Reads the picks as the server holds them, bypassing the screen.
        return Api.ins().getMatchAPI().getMenus(new MatchAllMenusReq()).toBlocking().first().getMenuBeanList();
    }

    private String next() {
        // Consumes one queued start; returns null when nothing was started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void bankerThenDeleteOneAndAll() throws Exception {
        GameChoiceMenusFragment menus = openPicks("13800000001");
        // Position 0 is the first pick, 阿森纳-切尔西.
        menus.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.menu_dan).performClick();
        waitFor(() -> "成功设置为胆拖".equals(ShadowToast.getTextOfLatestToast()));
        // The server now marks that pick as banker, with dan 1.
        assertEquals(1, serverPicks().get(0).getDan());

        menus.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.menu_delete).performClick();
        // Deleting the first row removes 1.85 from the screen and leaves one pick on the server.
        waitFor(() -> !shows(root, "胜(1.85)") && serverPicks().size() == 1);
        tap(centre.findViewById(R.id.clear_action));
        // Clearing removes the remaining pick, so the server's list becomes empty.
        waitFor(() -> !shows(root, "胜(2.35)") && serverPicks().isEmpty());
    }

    @Test
    public void saveAsMySchemeAndShareScreenshot() throws Exception {
        openPicks("13800000001");
        tap(centre.findViewById(R.id.save_action));
        // peek leaves the intent queued so the next line can take it.
        waitFor(() -> shadowOf(centre).peekNextStartedActivity() != null);
        Intent history = shadowOf(centre).getNextStartedActivity();
        assertEquals(MineSchemeActivity.class.getName(), history.getComponent().getClassName());
        View saved = Robolectric.buildActivity(MineSchemeActivity.class, history).setup().get().getWindow().getDecorView();
        // The saved scheme is named 我的方案1 and lists the remaining match.
        waitFor(() -> shows(saved, "我的方案1") && shows(saved, "皇家马德里 VS 巴塞罗那"));

        // The screenshot share writes an image file, so storage write permission is granted first.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(centre.findViewById(R.id.scheenshots_share));
        // One second of looper time lets the screenshot be taken and the share screen be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent share = shadowOf(centre).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The image path extra points at a non-empty file.
        assertTrue(new File(share.getStringExtra("IMAGE_FILEPATH")).length() > 0);
        // Building ShareActivity checks that it can set up from that intent.
        Robolectric.buildActivity(ShareActivity.class, share).setup();
    }

    @Test
    public void evaluateTwoMatchesOnlyWithThePrivilege() throws Exception {
        // This account holds the evaluation privilege, so the two picks go straight to the
        // evaluation detail.
        openPicks("13800000001");
        tap(centre.findViewById(R.id.send_scheme));
        assertEquals(SchemeEvaluationDetailActivity.class.getName(), next());
    }

    @Test
    public void evaluateWithoutPrivilegeShowsTheDialog() throws Exception {
        // This account lacks the privilege: nothing starts, and a dialog says 方案评测权益不足.
        openPicks("13800000003");
        tap(centre.findViewById(R.id.send_scheme));
        assertEquals(null, next());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "方案评测权益不足"));
    }

    @Test
    public void uploadAsExpertAsksForTheBriefFirst() throws Exception {
        SchemeConfig.fetchSystemConfig();
        // Upload is offered only once the fetched config enables it, so the test waits for that
        // before opening the picks.
        waitFor(SchemeConfig::isUploadJcEnabled);
        openPicks("13800000001");
        tap(centre.findViewById(R.id.upload_action));
        // Upload first opens a dialog asking for the expert's brief.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edit_text) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_text)).setText("十年英超观察");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        // Committing the brief starts the upload info screen.
        assertEquals(GameUploadSchemeInfoActivity.class.getName(), next());
    }
}
