package com.hx.sports.ui.game;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.homefunc.ModelMatchListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** What the Scores tab (比分) in MainActivity does: lists, follows, filters, picks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class GameListFragmentTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private GameFragment scores;

    /** MainActivity opened on the Scores tab, as startWithPage(1) leaves it, for a signed-in user. */
    private MainActivity openScores(String phone) {
        standIn.signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("PAGE_OFFSET", 1)).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameFragment) scores = (GameFragment) f;
        }
        return main;
    }

    private GameListFragment tab(int i) {
        return (GameListFragment) scores.fragments.get(i);
    }

    /** Lets ButterKnife's click debounce (reset on the main looper) pass the next click. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickRow(RecyclerView list, int position, int childId) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        (childId == 0 ? holder.itemView : holder.itemView.findViewById(childId)).performClick();
    }

    @Test
    public void listsShowScoresFollowMovesMatchAndRowsOpen() throws Exception {
        openScores("13800000001");
        RecyclerView live = tab(0).recyclerView, finished = tab(1).recyclerView, followed = tab(2).recyclerView;
        waitFor(() -> shows(live, "曼城") && shows(live, "63'") && shows(live, "1:0") && !shows(live, "拜仁慕尼黑"));
        waitFor(() -> shows(finished, "拜仁慕尼黑") && shows(finished, "3:1") && !shows(finished, "曼城"));
        waitFor(() -> shows(followed, "拜仁慕尼黑") && !shows(followed, "阿森纳"));

        // Follow 阿森纳 (row 1 of the live list); the followed list, pulled again, holds it.
        clickRow(live, 1, R.id.game_attention_btn);
        waitFor(() -> {
            tab(2).refreshLayout.beginRefreshing();
            return shows(followed, "阿森纳");
        });
        clickRow(live, 1, R.id.game_attention_btn);
        waitFor(() -> {
            tab(2).refreshLayout.beginRefreshing();
            return !shows(followed, "阿森纳") && shows(followed, "拜仁慕尼黑");
        });

        // The notice row (type 5, after the second match) opens its target; a match row its detail.
        clickRow(live, 2, 0);
        assertEquals(ModelMatchListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        clickRow(live, 0, 0);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m1001", detail.getStringExtra("KEY_MATCH_ID"));
    }

    @Test
    public void lotteryTypeAndLeagueFilterAreKeptAndApplied() throws Exception {
        openScores("13800000001");
        RecyclerView live = tab(0).recyclerView;
        waitFor(() -> shows(live, "曼城"));

        // The filter dialog: 北单 keeps only the matches sold as 北单.
        scores.gameMatchShaixuan.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_match_list_filter_bd).performClick();
        waitFor(() -> shows(live, "皇家马德里") && !shows(live, "曼城") && "北单模式".equals(scores.gameMatchShaixuan.getText().toString()));

        // "open" on 全部 leads to the league checklist; only 英超 ticked and confirmed.
        idle();
        scores.gameMatchShaixuan.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_match_list_filter_all_open).performClick();
        GameMatchFilterActivity filter = Robolectric.buildActivity(GameMatchFilterActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        GameTypeFragment all = (GameTypeFragment) filter.fragments.get(0);
        waitFor(() -> shows(all.recyclerView, "英超"));
        // 精选 ticks the preferred leagues the server names (英超, 西甲, 德甲); then 西甲 and 德甲 are unticked.
        waitFor(() -> TokenCache.getIns().getSimpleLeagueMatchName() != null);
        idle();
        all.getView().findViewById(R.id.lv_league_choose_simplify).performClick();
        waitFor(() -> "1110".equals(ticks(all)));
        clickRow(all.recyclerView, 1, 0);
        clickRow(all.recyclerView, 2, 0);
        idle();
        filter.findViewById(R.id.lv_league_choose_sure).performClick();
        waitFor(() -> shows(live, "阿森纳") && shows(live, "曼城") && !shows(live, "皇家马德里")
                && "全部赛事".equals(scores.gameMatchShaixuan.getText().toString()));

        // Kept: the Scores tab opened again applies it.
        openScores("13800000001");
        waitFor(() -> shows(tab(0).recyclerView, "阿森纳") && !shows(tab(0).recyclerView, "上海海港"));
    }

    /** Each league cell as shown: 1 ticked, 0 not. */
    private static String ticks(GameTypeFragment leagues) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < leagues.recyclerView.getChildCount(); i++) {
            TextView cell = leagues.recyclerView.getChildAt(i).findViewById(R.id.item_type_id);
            s.append(cell.getCurrentTextColor() == Color.WHITE ? 1 : 0);
        }
        return s.toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void scrollingToTheEndOfTheLiveListLoadsItsNextPage() throws Exception {
        openScores("13800000001");
        RecyclerView live = tab(0).recyclerView;
        waitFor(() -> shows(live, "曼城"));
        // Page 1 holds 30 of the 31 live matches; 大连人 VS 广州队 comes with page 2.
        waitFor(() -> {
            live.scrollToPosition(live.getAdapter().getItemCount() - 2); // the last row, above the bottom space
            return shows(live, "大连人");
        });
    }

    /** The odds cell (play row, odds index) of the choose-play screen. */
    private static View odds(GameChoosePlayActivity screen, int play, int index) {
        RecyclerView grid = screen.recyclerView.findViewHolderForAdapterPosition(play).itemView.findViewById(R.id.lv_game_choose_gridView);
        return grid.findViewHolderForAdapterPosition(index).itemView;
    }

    private static boolean chosen(View odds) {
        return ((TextView) odds.findViewById(R.id.lv_choose_odds_text)).getCurrentTextColor() == Color.WHITE;
    }

    private GameChoosePlayActivity choosePlay() throws Exception {
        GameChoosePlayActivity screen = Robolectric.buildActivity(GameChoosePlayActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(screen.recyclerView, "胜平负"));
        idle();
        return screen;
    }

    @Test
    public void rowAddsPickThenEditsAndDeletesIt() throws Exception {
        openScores("13800000001");
        RecyclerView live = tab(0).recyclerView;
        waitFor(() -> shows(live, "阿森纳"));

        // 选单 on 阿森纳: the parlay page comes with the default odds; 加入备选单 marks the row.
        clickRow(live, 1, R.id.game_match_xuandan_bg);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "其它玩法(已选1项)"));
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_play_type_sure).performClick();
        waitFor(() -> shows(live, "已选"));

        // The picked row opens its pick: 胜 is chosen; adding 平 is kept by the server.
        clickRow(live, 1, R.id.game_match_xuandan_bg);
        GameChoosePlayActivity edit = choosePlay();
        assertTrue(chosen(odds(edit, 0, 0)) && !chosen(odds(edit, 0, 1)));
        odds(edit, 0, 1).performClick();
        edit.findViewById(R.id.lv_game_choose_sure).performClick();
        waitFor(edit::isFinishing);

        // Clearing every odds deletes the pick; the row is free again.
        clickRow(live, 1, R.id.game_match_xuandan_bg);
        GameChoosePlayActivity delete = choosePlay();
        assertTrue(chosen(odds(delete, 0, 0)) && chosen(odds(delete, 0, 1)));
        odds(delete, 0, 0).performClick();
        odds(delete, 0, 1).performClick();
        delete.findViewById(R.id.lv_game_choose_sure).performClick();
        waitFor(() -> delete.isFinishing() && shows(live, "+ 选单") && !shows(live, "已选"));

        // Other plays: the dialog hands its odds to the choose-play screen, whose confirm submits them.
        clickRow(live, 1, R.id.game_match_xuandan_bg);
        waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "其它玩法(已选1项)"));
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_play_type_others).performClick();
        GameChoosePlayActivity others = choosePlay();
        others.findViewById(R.id.lv_game_choose_sure).performClick();
        waitFor(() -> shows(live, "已选"));

        // Single page (单场) of 皇家马德里 vs 巴塞罗那: one odds chosen and 保存方案 saves it as my scheme.
        clickRow(live, 3, R.id.game_match_xuandan_bg);
        waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "皇家马德里 VS 巴塞罗那"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TabLayout) dialog.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitFor(() -> shows(dialog, "保存方案"));
        RecyclerView single = (RecyclerView) ((ViewPager) dialog.findViewById(R.id.view_pager)).getChildAt(1).findViewById(R.id.recycler_view);
        ((RecyclerView) single.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        dialog.findViewById(R.id.dialog_play_type_others).performClick();
        boolean[] saved = {false};
        waitFor(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                saved[0] |= next.getComponent() != null && next.getComponent().getClassName().endsWith("MineSchemeActivity");
            }
            return saved[0];
        });
    }
}
