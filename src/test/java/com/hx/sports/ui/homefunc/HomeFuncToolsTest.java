/*
 * Exercises four home function screens: odds-change lookalikes, scheme evaluation, custom odds
 * model, and today's bet-distribution list. Each test starts Main through MainActivityTest.start
 * and calls the screen's own static starter on it. next() then builds the started activity after
 * checking its class, skipping intents without a component. row() scrolls and idles before
 * fetching a view holder. text() finds a dialog button by its exact text. Results are checked on
 * screen, and the saved custom model is also read back through the user API.
 */
package com.hx.sports.ui.homefunc;

import static com.hx.sports.ScreenTests.tap;
import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.match.TodayMatchBean;
import com.hx.sports.api.bean.req.user.UserOddsSettingReq;
import com.hx.sports.api.bean.resp.user.UserOddsSettingResp;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.home.menu.MenuPagesTest;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.main.MainActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** F5–F8: the home function screens, opened with the intents their callers build. */
@RunWith(RobolectricTestRunner.class)
public class HomeFuncToolsTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /** The screen the activity started, which must be of this class, brought up. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // The earlier started intents have to be consumed in order. A stale intent in the queue
        // would fail the class check.
        Intent next = MenuPagesTest.started(from);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The row at this adapter position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The holder is non-null only after the scroll and idle have laid out the row at this
        // position.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView text(View root, String text) {
        // A depth-first search that returns the first TextView, in pre-order, whose whole text
        // equals the argument. It returns null when nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        // The instanceof test in the loop condition ends the loop at once for leaf views.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A match's odds-wave lookalikes, and the right button opens the match. */
    @Test
    public void oddsChangedShowsLookalikes() throws Exception {
        MainActivity main = MainActivityTest.start(standIn, "13800000001", 0);
        OddsChangedActivity.start(main, "m1002");
        OddsChangedActivity a = next(main, OddsChangedActivity.class);
        // Waits until the server's match data is shown before checking the rest of the screen.
        waitFor(() -> "阿森纳".equals(a.matchInfoHomeName.getText().toString()));
        // The server returns three lookalike matches for m1002.
        assertEquals(3, a.recyclerView.getAdapter().getItemCount());
        assertTrue(a.oddsChangeMiddleContent.getText().toString().contains("62%比赛结果指向胜"));
        a.navRightBtn.performClick();
        Intent detail = MenuPagesTest.started(a);
        assertEquals(MatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the match id through the KEY_MATCH_ID extra.
        assertEquals("m1002", detail.getStringExtra("KEY_MATCH_ID"));
    }

    /** One pick is refused, two lottery matches picked are evaluated. */
    @Test
    public void schemeDiagnosisEvaluatesTwoMatches() throws Exception {
        MainActivity main = MainActivityTest.start(standIn, "13800000001", 0);
        SchemeEvaluationActivity.startMe(main);
        SchemeEvaluationActivity a = next(main, SchemeEvaluationActivity.class);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) a.recyclerView.getAdapter();
        // Waits for three rows and for the scheme-assessment privilege to load as non-zero before
        // picking anything.
        waitFor(() -> list.getData().size() == 3 && UserManage.getInstance().getVipPrivilege().getSchemeAssess() != 0);
        for (int match = 1; match <= 2; match++) {
            RecyclerView odds = row(a.recyclerView, match).findViewById(R.id.odds_recycler_view);
            // Picks the first odds cell in rows 1 and 2.
            odds.findViewHolderForAdapterPosition(0).itemView.performClick();
            if (match == 1) {
                // With one match picked, the start button is refused with a toast asking for at
                // least two matches. After the second pick, the tap below goes through.
                tap(a.schemeEvaluationStart);
                assertEquals("请至少选择两场比赛进行评测", ShadowToast.getTextOfLatestToast());
            }
        }
        tap(a.schemeEvaluationStart);
        SchemeEvaluationDetailActivity d = next(a, SchemeEvaluationDetailActivity.class);
        assertEquals(2, d.matchRecycleView.getAdapter().getItemCount());
        waitFor(() -> "78".equals(d.evaluationDetailScore.getText().toString()));
        // The score 78 and the two suggestion views come from the server's evaluation of the two
        // picks.
        assertEquals(2, d.evaluationDetailSuggestBackView.getChildCount());
    }

    /** An SVIP member saves a custom odds model; "前往查看" takes Main to its match picks (page 2). */
    @Test
    public void customModelSavedThenMainPageTwo() throws Exception {
        MainActivity main = MainActivityTest.start(standIn, "13800000002", 0);
        CustomModelActivity.startMe(main);
        CustomModelActivity a = next(main, CustomModelActivity.class);
        // getItem(0) returns the fragment of the first tab, whose list holds the model rows.
        CustomModelFragment euro = (CustomModelFragment) ((TitleFragmentPagerAdapter) a.viewPager.getAdapter()).getItem(0);
        // Two rows and a visible tab layout show that the settings have loaded.
        waitFor(() -> euro.recyclerView.getAdapter().getItemCount() == 2 && a.tabLayout.getVisibility() == View.VISIBLE);
        row(euro.recyclerView, 0).findViewById(R.id.custom_model_checkbox).performClick();
        tap(euro.customModelSure);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "前往查看") != null);
        // The dialog appears asynchronously after the save, so the wait above polls for its button
        // by text.
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "前往查看").performClick();
        assertTrue(a.isFinishing());
        // Main's view pager must be switched to index 2 as the dialog closes the model screen.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.home_view_pager)).getCurrentItem());
        UserOddsSettingReq req = new UserOddsSettingReq();
        req.setType(1);
        // Reading the type-1 settings back from the API checks that the server stored the checked
        // row with status 1.
        UserOddsSettingResp saved = Api.ins().getUserAPI().userOddsSetting(req).toBlocking().first();
        assertEquals(1, saved.getUserOddsBeanList().get(0).getStatus());
    }

    /** Today's bet-distribution list; a row opens that match's bet distribution (the first row: which
     *  matches are in the next 24 hours depends on the hour, and each of them has its distribution). */
    @Test
    public void todayListOpensBetDistribution() throws Exception {
        MainActivity main = MainActivityTest.start(standIn, "13800000001", 0);
        TodayMatchListActivity.start(main, 0);
        TodayMatchListActivity a = next(main, TodayMatchListActivity.class);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<TodayMatchBean, ?> list = (BaseQuickAdapter<TodayMatchBean, ?>) a.recyclerView.getAdapter();
        waitFor(() -> !list.getData().isEmpty() && UserManage.getInstance().getVipPrivilege().getBetScatter() != 0);
        String home = list.getData().get(0).getHomeTeamName();
        // Data index 0 sits at adapter position getHeaderLayoutCount(), so the row tapped is the
        // one whose home team was read above.
        row(a.recyclerView, list.getHeaderLayoutCount()).performClick();
        TouzhufenbuDetailActivity d = next(a, TouzhufenbuDetailActivity.class);
        waitFor(() -> home.equals(d.touzhufenbuHomeName.getText().toString()));
        // The pattern requires a percentage with no leading zero, so 0% or an empty value fails.
        assertTrue(d.tvMainVictory.getText().toString().matches("主胜打出机构出让受注池[1-9]\\d*%"));
    }
}
