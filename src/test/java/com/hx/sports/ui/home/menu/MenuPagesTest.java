/*
 * Checks the home menu pages reached through JumpRouter. For each pair of type number and activity
 * class in a table, it expects that activity to start, builds it from the captured intent and
 * waits until its list has rows laid out. It then taps the first row and expects
 * MatchDetailActivity; the profit-and-loss page is not tapped. started() is public and is reused
 * by other tests to skip intents that have no component.
 */
package com.hx.sports.ui.home.menu;

import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.manager.JumpRouter;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.main.MainActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuPagesTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /** Home menu pages by JumpRouter type: each lists the server's rows, and a row opens the match (profit and loss rows only log). */
    @Test
    public void menuPagesThroughJumpRouter() throws Exception {
        MainActivity main = MainActivityTest.start(standIn, "13800000001", 0);
        // Each entry pairs a JumpRouter type with the activity it must start. The Object cells are
        // cast back to Integer and Class below.
        Object[][] pages = {{5, TeamStatusListActivity.class}, {6, ColdTeamActivity.class}, {7, HistorySameActivity.class},
                {16, BigSmallBallActivity.class}, {17, YpLimitActivity.class}, {18, ProfitAndLossActivity.class}};
        for (Object[] p : pages) {
            JumpRouter.jump(main, "", (Integer) p[0], "");
            Intent next = shadowOf(main).getNextStartedActivity();
            assertNotNull("type " + p[0], next);
            assertEquals(((Class<?>) p[1]).getName(), next.getComponent().getClassName());
            Activity page = Robolectric.buildActivity(((Class<? extends Activity>) p[1]), next).setup().get();
            RecyclerView list = page.findViewById(R.id.recycler_view);
            // && binds tighter than ||, so the condition passes only when the adapter has items
            // and children exist. Otherwise relayout runs, returns false, and the wait polls again
            // with the list forced to 1080 by 5000.
            waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0 || relayout(list));
            // Per the test's own comment, these rows only log when tapped, so there is nothing to
            // assert.
            if (page instanceof ProfitAndLossActivity) continue;
            list.getChildAt(0).performClick();
            Intent detail = started(page);
            assertNotNull("row of type " + p[0], detail);
            assertEquals(MatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        }
    }

    /** The next activity the page started, past the system's permission prompt that BaseActivity may raise. */
    public static Intent started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(a).getNextStartedActivity();
        return next;
    }

    private static boolean relayout(RecyclerView list) {
        // A measure spec of 0 means UNSPECIFIED with size 0. The explicit layout bounds then give
        // RecyclerView room to bind children even when the window has no size.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return false;
    }
}
