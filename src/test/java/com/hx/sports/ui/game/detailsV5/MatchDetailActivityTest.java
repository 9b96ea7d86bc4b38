/*
 * Checks MatchDetailActivity as a match row opens it, one test per part. Before each test the user
 * signs in, a 250 ms latency is set, and the system config is fetched and awaited. open starts the
 * screen for a match and page index and keeps its controller. @After takes every kept screen
 * through pause, stop and destroy, then clears the latency. The tests cover the header's follow
 * toggle and reload through handler message 1, each tab's content, which activity each card opens,
 * and the model page switching models.
 */
package com.hx.sports.ui.game.detailsV5;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.req.match.UserFavoriteMatchReq;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.ui.homefunc.AllForecastActivity;
import com.hx.sports.ui.homefunc.OddsChangedActivity;
import com.hx.sports.ui.game.details.FakeBallAnalysisActivity;

import org.junit.After;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The match detail screen as a match row opens it: header, 赛况, 数据, 模型, 指数, 方案 and the model page. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailActivityTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * The shadow of this application records every activity the screens start, read back with
     * getNextStartedActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signInWithConfig() throws Exception {
        // A network's delay, so the screen lays out its pages before the first answers, as on a phone.
        System.setProperty("standin.latency.ms", "250");
        standIn.signIn("13800000001");
        // fetchSystemConfig answers later; waiting for isSchemeOpen makes sure every screen built
        // afterwards sees schemes open.
        SchemeConfig.fetchSystemConfig();
        waitFor(SchemeConfig::isSchemeOpen);
    }

    private final List<ActivityController<MatchDetailActivity>> screens = new ArrayList<>();

    /** Closed as the user leaves them, which stops a live match's reload timer. */
    @After
    public void noDelay() {
        for (ActivityController<MatchDetailActivity> screen : screens) {
            // Going through pause and stop before destroy runs the same callbacks a user leaving
            // the screen would.
            screen.pause().stop().destroy();
        }
        System.clearProperty("standin.latency.ms");
    }

    private MatchDetailActivity open(String matchId, int pageIndex) {
        MatchDetailActivity.start(app, matchId, pageIndex);
        // start only queues the intent on the shadow application; building the activity from it
        // and calling setup takes the screen to resumed.
        ActivityController<MatchDetailActivity> screen = Robolectric.buildActivity(MatchDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        screens.add(screen);
        return screen.get();
    }

    /** A click, then the main looper idles (ButterKnife drops a second click until it does). */
    private static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static int icon(ImageView view) {
        // The resource id the drawable was loaded from, so a test can compare it with the follow
        // and unfollow mipmaps.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void headerShowsLiveMatchFollowsAndReloadsEachMinute() throws Exception {
        // m1001 is live (比赛中); page index 1 is the data tab, as the data test also opens it.
        MatchDetailActivity activity = open("m1001", 1);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, "曼城") && shows(root, "利物浦") && shows(root, "1:0") && shows(root, "比赛中"));
        ImageView follow = activity.findViewById(R.id.header_match_detail_attention);
        // Not followed at the start, so the icon is the unfollowed one.
        assertEquals(R.mipmap.unaddention, icon(follow));

        // A plain performClick; waitFor polls until the follow answer comes back and the icon
        // changes.
        follow.performClick();
        waitFor(() -> icon(follow) == R.mipmap.addention);

        // Unfollowed elsewhere; the minute's reload of a live match shows it.
        UserFavoriteMatchReq req = new UserFavoriteMatchReq();
        req.setMatchId("m1001");
        req.setType(1);
        // A type 1 favorite request for m1001 made on the server, outside the screen, which the
        // reload below must show as unfollowed.
        Api.ins().getMatchAPI().userFavoriteMatch(req).toBlocking().first();
        // Message 1 is what the live match's timer sends each minute. Sending it directly runs the
        // reload without waiting a minute.
        activity.handler.sendEmptyMessage(1);
        waitFor(() -> icon(follow) == R.mipmap.unaddention);
    }

    @Test
    public void statusTabShowsLiveTextAndEvents() throws Exception {
        MatchDetailActivity activity = open("m1001", 1);
        // Tab 0 is 赛况, with the live text, events and statistics.
        activity.tabLayout.getTabAt(0).select();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, "曼城进球！") && shows(root, "利物浦球员吃到黄牌") && shows(root, "55%"));
    }

    @Test
    public void dataTabShowsSectionsAndOpensModelPage() throws Exception {
        MatchDetailActivity activity = open("m1002", 1);
        View root = activity.getWindow().getDecorView();
        // The page asks for its later sections half a second and a second after opening.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Scores, the same-handicap record and the recent-ten-games section must all be drawn.
        waitFor(() -> shows(root, "2:0") && shows(root, "2:2") && shows(root, "同盘口主场近10场7胜") && shows(root, "近10场"));
        // League ranks, the card comparison and the players' status.
        waitFor(() -> shows(root, "当前英超") && shows(root, "3胜1平1负") && shows(root, "萨卡") && shows(root, "科尔维尔"));
        activity.findViewById(R.id.match_detail_btm_panpei).performClick();
        Intent model = shadowOf(app).getNextStartedActivity();
        assertEquals(MatchDetailModelActivity.class.getName(), model.getComponent().getClassName());
        // The model page is opened with show type 4, the same value modelPageSwitchesModels passes
        // to start.
        assertEquals(4, model.getIntExtra("KEY_SHOW_TYPE", 0));
    }

    @Test
    public void modelTabShowsNineCardsAndOpensTheirPages() throws Exception {
        // Page index 0 opens on the model tab with its cards.
        MatchDetailActivity activity = open("m1002", 0);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, "本场比赛欧指波动特征为：主胜赔率持续下调") && shows(root, "主力前锋伤愈复出")
                && shows(root, "1250000") && shows(root, "•机构分歧较小") && shows(root, "55%可能性"));

        click(activity.findViewById(R.id.model_big_data_all));
        assertEquals(AllForecastActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.match_pan_pei_desc));
        assertEquals(OddsChangedActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.match_fake_ball_desc));
        assertEquals(FakeBallAnalysisActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // No big-data report left: the privilege check answers with a dialog, not the report.
        click(activity.findViewById(R.id.model_big_data_check));
        // The check answers with a dialog. The next lines then require that no screen with a
        // component was started.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue(next == null || next.getComponent() == null);
    }

    @Test
    public void modelPageSwitchesModels() throws Exception {
        // Opens the model page directly with match m1002, show type 4 and a null last argument.
        MatchDetailModelActivity.start(app, "m1002", 4, null);
        MatchDetailModelActivity activity = Robolectric.buildActivity(MatchDetailModelActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, "本场比赛欧指波动特征为：主胜赔率持续下调"));
        // The news button switches the page to the news model, whose text is awaited.
        activity.findViewById(R.id.match_detail_btm_news).performClick();
        waitFor(() -> shows(root, "主力前锋伤愈复出"));
    }

    @Test
    public void oddsTabShowsEachPlayTypeByCompany() throws Exception {
        // Page index 3 is the odds tab; the three companies come from its play-type pages.
        MatchDetailActivity activity = open("m1002", 3);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, "澳门") && shows(root, "威廉希尔") && shows(root, "立博"));
    }

    @Test
    public void schemeTabShowsSingleAndParlaySchemes() throws Exception {
        // Page index 4 is the scheme tab, which must list a single scheme and a parlay.
        MatchDetailActivity activity = open("m1002", 4);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, "英超焦点：阿森纳主场必胜") && shows(root, "周末二串一：英超西甲稳胆"));
    }
}
