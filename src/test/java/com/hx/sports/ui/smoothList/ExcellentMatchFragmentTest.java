package com.hx.sports.ui.smoothList;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.ScreenTests.tap;
import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExcellentMatchFragmentTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /** The shown TextView under root with exactly this text, or null. */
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

    /** The list row holding this text. */
    static View row(View root, String text) {
        View row = find(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** The shown filter dialog once it lists this league (the Mine tab's update or push prompt may come later). */
    static Dialog filterShowing(String league) throws Exception {
        Dialog[] filter = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && find(d.getWindow().getDecorView(), league) != null) filter[0] = d;
            }
            return filter[0] != null;
        });
        return filter[0];
    }

    @Test
    public void picksTabListsModelsFiltersByLeagueAndGatesVipTabs() throws Exception {
        standIn.signIn("13800000003");
        Application app = RuntimeEnvironment.getApplication();
        SchemeConfig.fetchSystemConfig();
        waitFor(SchemeConfig::isSchemeOpen);
        MainActivity.startWithPage(app, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View root = main.getWindow().getDecorView();
        // The model tabs come from the server, in its order.
        waitFor(() -> shows(root, "综合精选推荐") && shows(root, "高倍精选模型") && shows(root, "指数变化特征定制模型"));
        ExcellentMatchFragment picks = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExcellentMatchFragment) picks = (ExcellentMatchFragment) f;
        }
        ExcellentMatchListFragment first = null;
        for (Fragment f : picks.getChildFragmentManager().getFragments()) {
            if (((ExcellentMatchListFragment) f).index == 0) first = (ExcellentMatchListFragment) f;
        }
        RecyclerView list = first.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 3 && shows(list, "阿森纳")); // spacer + 英超 + 西甲

        // A row opens the match; its pick button opens the odds dialog.
        View row = row(list, "阿森纳");
        row.performClick();
        assertEquals(MatchDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        row.findViewById(R.id.excellent_match_xuandan_bg).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // Filter: untick 西甲 and save; the list keeps 英超, and the saved choice comes back next time.
        tap(first.excellentMatchFilter);
        Dialog filter = filterShowing("西甲");
        row(filter.getWindow().getDecorView(), "西甲").performClick();
        tap(filter.findViewById(R.id.dialog_match_filter_sure));
        waitFor(() -> !filter.isShowing() && list.getAdapter().getItemCount() == 2 && shows(list, "阿森纳"));
        tap(first.excellentMatchFilter);
        Dialog again = filterShowing("西甲");
        View saved = again.getWindow().getDecorView();
        assertEquals(0xFFE6E6E6, ((ColorDrawable) find(saved, "西甲").getBackground()).getColor());
        assertEquals(0xFFFFAA00, ((ColorDrawable) find(saved, "英超").getBackground()).getColor());
        again.dismiss();

        // Tabs from index 3 need VIP: this user sees the open-VIP panel.
        waitFor(() -> UserManage.getInstance().getUserInfo() != null
                && UserManage.getInstance().getUserId().equals(UserManage.getInstance().getUserInfo().getUserId()));
        // Swiping there page by page drops the first page's view (two pages are kept each side).
        for (int i = 1; i <= 3; i++) picks.viewPager.setCurrentItem(i);
        waitFor(() -> shows(root, "开通VIP会员后即可查看"));
        assertNull(first.getView());

        // Swiping back rebuilds it, and it lists again.
        for (int i = 2; i >= 0; i--) picks.viewPager.setCurrentItem(i);
        ExcellentMatchListFragment back = first;
        waitFor(() -> shows(back.recyclerView, "阿森纳"));
    }
}
