/*
 * Walks the model screens reached from the main screen: each picked-match model list by date tab,
 * and the daily-limit screen by view and list type. Each screen is reached by calling its start
 * method on the main activity, then building the activity from the intent that call queued,
 * through open. Lists load asynchronously, so every check polls a waitFor condition. On the model
 * lists, frame also advances the main looper's clock, because the choreographer is paused there.
 */
package com.hx.sports.ui.model;

import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.TextView;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.main.MainActivityTest;
import com.hx.sports.ui.mine.member.MemberActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class ModelScreensTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Takes the next intent the given activity started and asserts it targets cls. It then builds
     * that activity with the same intent, so its extras reach the new screen. If nothing was
     * started, next is null and the call fails on getComponent.
     */
    static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Runs the frames of the next 20 ms (the paused choreographer's frames come only as the clock moves). */
    public static boolean frame() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        // Returns true so it can lead a && chain inside a waitFor condition, moving the clock on
        // every poll.
        return true;
    }

    static RecyclerView listOf(Fragment f) {
        // Needs the fragment's view to exist; callers check getView first where it may not be
        // created yet.
        return f.getView().findViewById(R.id.recycler_view);
    }

    /** Each model's list (institution index, odds wave, upset hunter, Betfair) by date tab, today's open;
     *  a user without VIP sees the rows locked and opens VIP from them. */
    @Test
    public void modelPickedListsByDateTab() throws Exception {
        MainActivity main = MainActivityTest.start(standIn, "13800000003", 0);
        // the app bar's offset listener sets a layout param on every layout: frames run only when the clock moves
        ShadowChoreographer.setPaused(true);
        String[] titles = {"机构指数", "指数波动", "冷门猎手", "必发指数"};
        // Paired with titles by index: types[t] opens the list titled titles[t].
        int[] types = {3, 4, 6, 9};
        for (int t = 0; t < types.length; t++) {
            ModelExcellentMatchListActivity.start(main, types[t]);
            ModelExcellentMatchListActivity a = open(main, ModelExcellentMatchListActivity.class);
            assertEquals(titles[t], a.toolbarToolbarTitle.getText().toString());
            assertEquals(7, a.tabLayout.getTabCount());
            // Seven date tabs, with the last one, index 6, current; that is today's tab.
            assertEquals(6, a.viewPager.getCurrentItem());
            Fragment today = ((FragmentPagerAdapter) a.viewPager.getAdapter()).getItem(6);
            // Each poll first moves the clock 20 ms, then requires today's view to exist, at least
            // one row to be laid out and the adapter to hold more than one item.
            waitFor(() -> frame() && today.getView() != null && listOf(today).getChildCount() > 0 && listOf(today).getAdapter().getItemCount() > 1);
            RecyclerView list = listOf(today);
            View lock = list.getChildAt(0).findViewById(R.id.ll_open_vip);
            // This account has no VIP, so the first row shows its open-VIP lock.
            assertEquals(View.VISIBLE, lock.getVisibility());
            lock.performClick();
            assertEquals(MemberActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Daily-limit matches per view (win/draw/loss, Asian handicap, goals) and list type; a row opens the match. */
    @Test
    public void dailyLimitByViewAndListType() throws Exception {
        MainActivity main = MainActivityTest.start(standIn, "13800000001", 0);
        ModelDailyLimitActivity.startMe(main);
        ModelDailyLimitActivity a = open(main, ModelDailyLimitActivity.class);
        // Sub-tab labels per view: three for win/draw/loss and two each for handicap and goals.
        String[][] labels = {{"连胜", "连平", "连输"}, {"连赢", "连输"}, {"连续大球", "连续小球"}};
        for (int v = 0; v < 3; v++) {
            a.tabLayout.getTabAt(v).select();
            ModelDailyLimitFragment view = (ModelDailyLimitFragment) ((FragmentPagerAdapter) a.viewPager.getAdapter()).getItem(v);
            waitFor(() -> view.viewPager != null && view.viewPager.getAdapter() != null);
            assertEquals(labels[v].length, view.viewPager.getAdapter().getCount());
            for (int l = 0; l < labels[v].length; l++) {
                view.viewPager.setCurrentItem(l);
                RecyclerView list = listOf(((FragmentPagerAdapter) view.viewPager.getAdapter()).getItem(l));
                // Once loaded, each list is expected to hold exactly three items.
                waitFor(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() == 3);
                // The first row's label names the sub-tab it sits in, for example view 0, tab 1
                // shows 连平.
                assertEquals(labels[v][l], ((TextView) list.getChildAt(0).findViewById(R.id.tv_big_small_ball_label)).getText().toString());
            }
        }
        // Goals view (index 2), second sub-tab (连续小球).
        RecyclerView list = listOf(((FragmentPagerAdapter) ((ModelDailyLimitFragment) ((FragmentPagerAdapter) a.viewPager.getAdapter()).getItem(2)).viewPager.getAdapter()).getItem(1));
        list.getChildAt(0).performClick();
        assertEquals(MatchDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
