/*
 * Opens the card browser from MainActivity's Scores page (PAGE_OFFSET 1) for a signed-in phone and
 * drives one test through it. The test covers the position counter, following a card, the
 * followed-cards screen, each card button's target, and the daily viewing limit. opens() turns the
 * next started intent into "ClassName matchId page", so each target is checked with a single
 * string compare. idle() advances the main looper by 600 ms between steps, so delayed work such as
 * the list's jump back to the first card has run before the next action.
 */
package com.hx.sports.ui.game;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.ui.game.gameCard.GameListCardActivity;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.util.DateUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The card-mode match browser, opened from the Scores tab's card button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class GameListCardActivityTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private GameListCardActivity openCards(String phone) {
        standIn.signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("PAGE_OFFSET", 1)).setup().get();
        // Lets the Scores page settle before its card button is clicked.
        idle();
        main.findViewById(R.id.look_card_match_list).performClick();
        return Robolectric.buildActivity(GameListCardActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static void idle() {
        // idleFor moves the looper clock forward and runs the tasks due in that window, including
        // delayed posts that a plain idle() would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static View card(GameListCardActivity cards, int position, int id) {
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for a card that is not laid out, which
        // would throw here.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Clicks the view and answers the class and (matchId, page) the screen it opens was given. */
    private String opens(View button) {
        idle();
        button.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Target screens take the match id under either key; KEY_MATCH_ID wins, and if neither is
        // present the string holds "null".
        String id = next.getStringExtra("KEY_MATCH_ID") != null ? next.getStringExtra("KEY_MATCH_ID") : next.getStringExtra("MATCH_ID");
        // The greedy regex strips everything up to the last dot, so
        // ".ui.game.detailsV5.MatchDetailActivity" becomes "MatchDetailActivity"; a missing page
        // extra shows as -1.
        return next.getComponent().getShortClassName().replaceFirst(".*\\.", "") + " " + id + " " + next.getIntExtra("KEY_PAGE_INDEX", -1);
    }

    @Test
    public void cardsFollowButtonsAndDailyLimit() throws Exception {
        GameListCardActivity cards = openCards("13800000001");
        View root = cards.getWindow().getDecorView();
        TextView followed = cards.findViewById(R.id.game_card_attention_bridge);
        waitFor(() -> shows(root, "曼城") && shows(root, "1/5"));

        // Swiping to the next card moves the counter (once the list has settled: a fresh list's
        // delayed jump back to the first card would cancel a swipe made before it).
        idle();
        ((RecyclerView) cards.findViewById(R.id.recycler_view)).smoothScrollToPosition(1);
        // Idles on every poll so the smooth scroll's frames keep running until the counter reads
        // 2/5.
        waitFor(() -> {
            idle();
            return shows(root, "2/5");
        });

        // Follow the first card: the icon flies to the followed-cards button, whose count rises.
        card(cards, 0, R.id.game_card_info_attention).performClick();
        waitFor(() -> {
            idle();
            return followed.isShown() && "1".equals(followed.getText().toString());
        });
        idle();
        cards.findViewById(R.id.game_card_attention).performClick();
        GameListCardActivity mine = Robolectric.buildActivity(GameListCardActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The screen opened from the followed-cards button lists only followed matches: 曼城 is
        // present and 阿森纳 is absent.
        waitFor(() -> shows(mine.getWindow().getDecorView(), "曼城") && !shows(mine.getWindow().getDecorView(), "阿森纳"));

        // The card's buttons.
        assertEquals("MatchDetailActivity m1001 3", opens(card(cards, 0, R.id.game_card_basic_info_odds)));
        assertEquals("MatchDetailActivity m1001 4", opens(card(cards, 0, R.id.game_card_basic_info_god_recommend)));
        assertEquals("MatchDetailActivity m1001 1", opens(card(cards, 0, R.id.game_card_basic_info_self_analysis)));
        assertTrue(opens(card(cards, 0, R.id.game_card_basic_info_all_play)).startsWith("AllForecastActivity"));
        assertTrue(opens(card(cards, 0, R.id.game_card_basic_info_cold)).startsWith("ColdAnalysisActivity"));

        // Ten cards seen today below VIP 4: the others are locked and lead to SVIP.
        Map<String, Object> seen = new HashMap<>();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 10; i++) ids.add("x" + i);
        // A record dated today with ten ids puts today's viewed count at ten, which reaches this
        // user's limit.
        seen.put("time", DateUtil.formatDate(new Date()));
        seen.put("data", ids);
        TokenCache.getIns().saveLookCardInfo(seen);
        // Reopening reads the stored record, so card 1 shows its locked back, which leads to
        // MemberActivity.
        GameListCardActivity locked = openCards("13800000001");
        waitFor(() -> shows(locked.getWindow().getDecorView(), "阿森纳"));
        assertTrue(opens(card(locked, 1, R.id.back_view)).startsWith("MemberActivity"));
        // The second phone signs in as an SVIP user; for this user the same locked-looking back
        // opens the detail on page 0.
        GameListCardActivity svip = openCards("13800000002");
        waitFor(() -> shows(svip.getWindow().getDecorView(), "阿森纳"));
        assertEquals("MatchDetailActivity m1002 0", opens(card(svip, 1, R.id.back_view)));
        // Big-data report: SVIP's privilege is unlimited (-1), so it opens at once.
        assertTrue(opens(card(svip, 1, R.id.game_card_basic_info_ai_analysis)).startsWith("EventReportActivity m1002"));
    }
}
