/*
 * Takes one odds from the single page of the odds dialog on 阿森纳 VS 切尔西, fills the expert brief
 * dialog, and follows its commit into GameUploadSchemeInfoActivity. There the brief arrives
 * prefilled and the match line shows the pick with its odds. Commit shows a toast until the scheme
 * title is set; after that the screen finishes and opens MineSchemeActivity. Finally the test
 * checks that the brief was stored and that the uploaded scheme is listed with audit status 1.
 */
package com.hx.sports.ui.game;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.ScreenTests.tap;
import static com.hx.sports.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.req.scheme.GetMySchemeReq;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.mine.MineSchemeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class GameUploadSchemeInfoActivityTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void briefThenTitleUploadsTheSingleOddsAsMyScheme() throws Exception {
        standIn.signIn("13800000001");
        // One odds of 阿森纳 VS 切尔西 picked on the odds dialog's single page and shared, by an expert with no brief yet.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("PAGE_OFFSET", 1)).setup().get();
        // The loop keeps the last GameFragment found; if none were found, the fragments lookup
        // below would throw.
        GameFragment scores = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameFragment) scores = (GameFragment) f;
        }
        // Tab 0 of the Scores page is the live list.
        RecyclerView live = ((GameListFragment) scores.fragments.get(0)).recyclerView;
        waitFor(() -> shows(live, "阿森纳"));
        // Row 1 of the live list is 阿森纳 VS 切尔西; its 选单 button opens the odds dialog.
        live.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.game_match_xuandan_bg).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "阿森纳 VS 切尔西"));
        View odds = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TabLayout) odds.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitFor(() -> shows(odds, "推单分享"));
        // The single page is the ViewPager's second child. Its outer list holds match rows, each
        // with an inner odds list, and position 0 of each is clicked.
        RecyclerView single = (RecyclerView) ((ViewPager) odds.findViewById(R.id.view_pager)).getChildAt(1).findViewById(R.id.recycler_view);
        ((RecyclerView) single.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(odds.findViewById(R.id.dialog_play_type_sure));
        // Sharing with no brief stored opens a second dialog with an edit text, so the latest
        // dialog is a new one.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.edit_text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("十年英超观察");
        tap(dialog.findViewById(R.id.btn_commit));
        // The brief dialog's commit starts the upload screen from MainActivity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GameUploadSchemeInfoActivity.class.getName(), intent.getComponent().getClassName());

        final GameUploadSchemeInfoActivity activity = Robolectric.buildActivity(GameUploadSchemeInfoActivity.class, intent).setup().get();
        assertEquals("十年英超观察", ((EditText) activity.findViewById(R.id.upload_user_desc)).getText().toString());
        // Home and visit names joined by VS, then two spaces, then the chosen pick's odds 1.85.
        assertEquals("阿森纳 VS 切尔西  1.85", ((TextView) activity.findViewById(R.id.upload_matches)).getText().toString());

        // Without a title nothing is sent.
        tap(activity.findViewById(R.id.btn_commit));
        // With the title field empty, commit only shows this toast and the screen stays open.
        assertEquals("请输入方案简介", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.upload_scheme_desc)).setText("阿森纳主场必胜");
        tap(activity.findViewById(R.id.btn_commit));
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineSchemeActivity.class.getName(), next.getComponent().getClassName());
        // SHOW_INDEX 1 selects the uploaded tab; 0 is only the default used when the extra is
        // absent.
        assertEquals(1, next.getIntExtra("SHOW_INDEX", 0));

        // The brief is kept for the next upload; the uploaded tab lists the scheme under its title, in audit (1).
        assertEquals("十年英超观察", TokenCache.getIns().getProfessorBriefInfo());
        final View uploaded = Robolectric.buildActivity(MineSchemeActivity.class, next).setup().get().getWindow().getDecorView();
        waitFor(() -> shows(uploaded, "阿森纳主场必胜"));
        GetMySchemeReq req = new GetMySchemeReq();
        // Type 2 queries my uploaded schemes; the first entry is expected to be the new one, with
        // audit status 1.
        req.setType(2);
        assertEquals(1, Api.ins().getSchemeAPI().getMySchemeList(req).toBlocking().first().getSchemeBeanList().get(0).getAuditStatus());
    }
}
