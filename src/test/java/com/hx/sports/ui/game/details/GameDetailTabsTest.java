/*
 * Hosts detail-tab fragments for match m1002 one at a time, each in its own activity through
 * ScreenTests.host, and polls with waitFor until the expected texts are drawn. The big-data test
 * also sets the fragment's match directly and taps commit. It then follows the started intent into
 * GameAiSystemDataActivity and checks the extra and the analysis texts.
 */
package com.hx.sports.ui.game.details;

import static com.hx.sports.ScreenTests.host;
import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.ScreenTests.tap;
import static com.hx.sports.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.bean.commonBean.match.MatchListBean;
import com.hx.sports.ui.game.detail_v3.GameDetailOddsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The match detail's tabs of this area, each as its pager puts it, for match m1002 (阿森纳 VS 切尔西).
 */
@RunWith(RobolectricTestRunner.class)
public class GameDetailTabsTest {

    /**
     * Supplies the server the fragments load their lists from.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void schemesTabListsTheMatchsSchemes() throws Exception {
        // The match id passed to newInstance is the only input. host attaches the fragment to an
        // activity and returns that activity.
        final View root = host(GameDetailSchemeFragment.newInstance("m1002")).getWindow().getDecorView();
        waitFor(() -> shows(root, "英超焦点：阿森纳主场必胜"));
    }

    @Test
    public void oddsTabListsEachCompanysOdds() throws Exception {
        final View root = host(GameDetailOddsFragment.newInstance("m1002")).getWindow().getDecorView();
        // One page per play type: 亚指, 欧指, 大小球.
        waitFor(() -> shows(root, "澳门") && shows(root, "威廉希尔") && shows(root, "立博"));
    }

    @Test
    public void newsTabListsOnlyThisMatchsNews() throws Exception {
        final View root = host(GameNewsFragment.newInstance("m1002")).getWindow().getDecorView();
        waitFor(() -> shows(root, "阿森纳主力前锋伤愈复出"));
        // A headline from another match must be absent, which shows the list is filtered to m1002.
        assertFalse(shows(root, "国家德比裁判名单公布"));
    }

    @Test
    public void bigDataTabShowsTheMatchAndOpensItsAnalysis() throws Exception {
        BigDataAnalysisFragment fragment = BigDataAnalysisFragment.newInstance("m1002");
        MatchListBean match = new MatchListBean();
        match.setHomeTeamName("阿森纳");
        match.setGuestTeamName("切尔西");
        // As GameDetailsActivity hands over the loaded match.
        fragment.matchInfo = match;
        // matchInfo is set before hosting, so the match is already in place when the fragment's
        // views are created.
        FragmentActivity activity = host(fragment);
        final View root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, "阿森纳 VS 切尔西"));

        tap(root.findViewById(R.id.btn_commit));
        // The started intent is read from the host activity's shadow, since the fragment starts it
        // through that activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameAiSystemDataActivity.class.getName(), next.getComponent().getClassName());
        // The match id travels under the "MATCH_ID" extra.
        assertEquals("m1002", next.getStringExtra("MATCH_ID"));
        // The analysis page (球王分析): fake-ball status, team status, the European odds' same-pattern
        // counts (7胜 1负 2平; the Asian ones are 6胜 2负 2平).
        final View analysis = Robolectric.buildActivity(GameAiSystemDataActivity.class, next).setup().get().getWindow().getDecorView();
        waitFor(() -> shows(analysis, "良心队") && shows(analysis, "近期连胜，状态火热"));
        // tv_same_regular holds the European count. It must read 7胜 1负 2平, not the Asian 6胜 2负 2平.
        assertEquals("7胜 1负 2平", ((TextView) analysis.findViewById(R.id.tv_same_regular)).getText().toString());
    }

}
