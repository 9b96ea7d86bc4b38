/*
 * Drives the scheme tab of MainActivity under Robolectric against the server behind StandInRule,
 * and checks its lists, follow counts and the screens it starts. Each test begins signed in with
 * the scheme config fetched and open. It then reaches the SchemeFragment through MainActivity's
 * fragment manager. The find and row helpers walk the view tree for a shown text and its list row,
 * and next reads which activity the app last asked to start.
 */
package com.hx.sports.ui.scheme;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.ScreenTests.tap;
import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.smoothList.ExpertsRecommendHistoryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tab 3 (方案推荐): scheme tabs, the notice marquee, followed experts, a scheme's detail. */
@RunWith(RobolectricTestRunner.class)
public class SchemeFragmentTest {

    /**
     * A fresh rule for each test; signIn is called on it and waitFor is imported from it.
     */
    @Rule
    public StandInRule standIn = new StandInRule();
    private Application app;

    /**
     * Runs before each test: waitFor holds the test until SchemeConfig reports the scheme feature
     * open, so openSchemesTab always runs against the fetched config.
     */
    @Before
    public void signedIn() throws Exception {
        standIn.signIn("13800000001");
        app = RuntimeEnvironment.getApplication();
        SchemeConfig.fetchSystemConfig();
        waitFor(SchemeConfig::isSchemeOpen);
    }

    /**
     * Asks MainActivity to start on page 3, builds the activity from the intent the app recorded,
     * and returns the first SchemeFragment among its top-level fragments, or throws AssertionError
     * when there is none.
     */
    private SchemeFragment openSchemesTab() throws Exception {
        MainActivity.startWithPage(app, 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SchemeFragment) return (SchemeFragment) f;
        }
        throw new AssertionError("no scheme tab");
    }

    /**
     * Depth-first search from root for a shown TextView whose text equals text exactly; returns
     * the first match in child order, or null when nothing matches.
     */
    static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Climbs from the matching TextView to the ancestor whose parent is a RecyclerView, which is
     * the item view. The text must be shown under a RecyclerView: a null from find, or running out
     * of parents, ends in an exception.
     */
    static View row(View root, String text) {
        View row = find(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /**
     * Pops the next recorded start from the application's shadow and returns its component class
     * name, or null when no start is pending.
     */
    private static String next(Application app) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void schemesTabByTabWithNoticeMarquee() throws Exception {
        SchemeFragment schemes = openSchemesTab();
        View root = schemes.getView();
        // The followed tab counts the followed experts' unstarted schemes.
        waitFor(() -> shows(root, "深度") && shows(root, "关注(2)") && shows(root, "数据狂人 2串1 今日上新"));
        // Each kind lists its own schemes: 深度 3, 单场 2, 串关 1.
        for (int tab = 0; tab < 3; tab++) {
            // The expected count is picked by the fragment's TYPE argument rather than by the loop
            // index; for example, TYPE 1 gives new int[]{3, 2, 1}[1] = 2 items.
            schemes.viewPager.setCurrentItem(tab);
            Fragment kind = ((FragmentPagerAdapter) schemes.viewPager.getAdapter()).getItem(tab);
            waitFor(() -> kind.getView() != null && ((SchemeMatchAdapter) ((RecyclerView) kind.getView().findViewById(R.id.recycler_view))
                    .getAdapter()).getData().size() == new int[]{3, 2, 1}[kind.getArguments().getInt("TYPE")]);
        }
        // Tapping the scheme title must start SchemeDetailActivity; next consumes that intent.
        find(root, "数据狂人 2串1 今日上新").performClick();
        assertEquals(SchemeDetailActivity.class.getName(), next(app));
    }

    @Test
    public void followedAndRecommendedExpertsFollowAndUnfollow() throws Exception {
        SchemeFragment schemes = openSchemesTab();
        View root = schemes.getView();
        waitFor(() -> shows(root, "关注(2)"));
        // Page 3 of the pager holds the experts page, which is then looked up among the
        // SchemeFragment's child fragments; if there are several, the last one found is kept.
        schemes.viewPager.setCurrentItem(3);
        // This user follows 老K看球; the first four of five are recommended.
        ProfessorAttentionFragment experts = null;
        for (Fragment f : schemes.getChildFragmentManager().getFragments()) {
            if (f instanceof ProfessorAttentionFragment) experts = (ProfessorAttentionFragment) f;
        }
        RecyclerView followed = experts.recyclerView; // recommended header, then the followed experts
        View grid = experts.getView().findViewById(R.id.unattention_recycle_view);
        // Two items in the followed list means the recommended header plus 老K看球.
        waitFor(() -> shows(grid, "数据狂人") && followed.getAdapter().getItemCount() == 2);
        // Following 数据狂人 (2 unstarted schemes) from the recommended row lists him and adds to the count.
        row(grid, "数据狂人").findViewById(R.id.item_attention_btn).performClick();
        // Count trace: 2 + 数据狂人's 2 unstarted schemes = 关注(4), and the list grows to 3 items.
        waitFor(() -> shows(root, "关注(4)") && followed.getAdapter().getItemCount() == 3);
        // Unfollowing 老K看球 (2) takes him off the followed list and his schemes off the count.
        row(grid, "老K看球").findViewById(R.id.item_attention_btn).performClick();
        // Count trace: 4 − 2 = 关注(2), and the list is back to 2 items: the header plus 数据狂人.
        waitFor(() -> shows(root, "关注(2)") && followed.getAdapter().getItemCount() == 2);
        // 换一批 shows the last, partial batch (the fifth), then the first again.
        tap(experts.getView().findViewById(R.id.unattention_change));
        waitFor(() -> shows(grid, "盘口老炮") && !shows(grid, "数据狂人"));
        tap(experts.getView().findViewById(R.id.unattention_change));
        waitFor(() -> shows(grid, "数据狂人") && !shows(grid, "盘口老炮"));
    }

    @Test
    public void schemeDetailOpensItsExpertAndHisHistory() throws Exception {
        // Builds SchemeDetailActivity from the intent that start recorded for scheme s3001.
        SchemeDetailActivity.start(app, "s3001", false);
        Activity detail = Robolectric.buildActivity(SchemeDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> shows(root, "阿森纳主场近8场不败，切尔西伤兵满营，看好主队取胜。") && shows(root, "老K看球") && shows(root, "胜 1.85"));
        // The expert's header image must open ProfessorDetailActivity.
        detail.findViewById(R.id.scheme_detail_header_img).performClick();
        assertEquals(ProfessorDetailActivity.class.getName(), next(app));
        // His recommendation history.
        ExpertsRecommendHistoryActivity.start(detail, "p2001");
        // The history screen lists the expert's scheme titles; one known title is enough to show
        // that it loaded for p2001.
        Activity history = Robolectric.buildActivity(ExpertsRecommendHistoryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(history.getWindow().getDecorView(), "英超焦点：阿森纳主场必胜"));
    }
}
