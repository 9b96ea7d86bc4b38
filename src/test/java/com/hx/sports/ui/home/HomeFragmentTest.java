/*
 * Checks that each block of the home page opens the right screen or dialog. home signs in with a
 * phone through MainActivityTest.start and takes the view of the pager's first page. It waits for
 * the talk headline, then clears started activities so only the test's own clicks are read later.
 * opened drains the main looper and reduces the next started intent to its simple class name plus
 * one named extra, so each check compares a single string. clickRow scrolls a list and lets it lay
 * out before clicking, so the row's holder exists.
 */
package com.hx.sports.ui.home;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.StandInRule.waitFor;
import static com.hx.sports.ui.main.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.manager.AudioPlayer;
import com.hx.sports.manager.PlayedExpertsTalkStore;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.main.MainActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Page 0 of MainActivity is home; its fragment is fetched from the pager's adapter to reach
     * its view.
     */
    private View home(String phone) throws Exception {
        MainActivity main = start(standIn, phone, 0);
        View home = ((MainActivity.PageAdapter) ((ViewPager) main.findViewById(R.id.home_view_pager)).getAdapter()).getItem(0).getView();
        waitFor(() -> shows(home, "今日说球：阿森纳vs切尔西"));
        // Starts made while the home page loaded are dropped, so the next intent read is the one a
        // click makes.
        shadowOf(app).clearNextStartedActivities();
        return home;
    }

    /** The next screen the app opened: its class and the named extra. */
    private String opened(String extra) {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click
        Intent next = shadowOf(app).getNextStartedActivity();
        String name = next.getComponent().getClassName();
        // An intent for MatchDetailActivity with KEY_MATCH_ID "m1003" gives "MatchDetailActivity
        // m1003"; a null extra name gives the class name alone.
        return name.substring(name.lastIndexOf('.') + 1) + (extra == null ? "" : " " + next.getExtras().get(extra));
    }

    private static void clickRow(RecyclerView list, int position) {
        // A holder exists only for a row that has been laid out, so the list is scrolled and the
        // looper drained before the row is looked up.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void bannerAndMarqueeOpenTheirTargets() throws Exception {
        View home = home("13800000001");
        // The banner's first child holds the page views; two pages are needed to click both.
        ViewGroup pages = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> pages.getChildCount() > 1);
        pages.getChildAt(0).performClick();
        assertEquals("MatchDetailActivity m1003", opened("KEY_MATCH_ID"));
        pages.getChildAt(1).performClick();
        assertEquals("MemberActivity", opened(null));
        ViewGroup marquee = home.findViewById(R.id.tv_notify);
        // The marquee's second child is the notice that opens a scheme.
        marquee.getChildAt(1).performClick();
        assertEquals("SchemeDetailActivity s3001", opened("SCHEME_ID"));
    }

    @Test
    public void modelTilesOpenTheirLists() throws Exception {
        RecyclerView tiles = home("13800000001").findViewById(R.id.tv_red_model_recycle_view);
        String[] expected = {"ModelMatchListActivity 4", "ModelMatchListActivity 3", "ModelMatchListActivity 1",
                "SchemeEvaluationActivity", "CustomModelActivity", "ModelMatchListActivity 2", "ModelDailyLimitActivity"};
        assertEquals(expected.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            clickRow(tiles, i);
            // Entries ending in "y" have no number and are read without an extra. For example,
            // "ModelMatchListActivity 4" is read with KEY_LIST_TYPE and must carry 4, while
            // "CustomModelActivity" is the class name alone.
            assertEquals(expected[i], opened(expected[i].endsWith("y") ? null : "KEY_LIST_TYPE"));
        }
        // Schemes closed and no daily limit in the server's config: four tiles.
        TokenCache.getIns().setAppConfig("{\"scheme.open.status\":\"0\"}");
        View closed = ((MainActivity.PageAdapter) ((ViewPager) MainActivityTest.open(0).findViewById(R.id.home_view_pager)).getAdapter()).getItem(0).getView();
        assertEquals(4, ((RecyclerView) closed.findViewById(R.id.tv_red_model_recycle_view)).getAdapter().getItemCount());
    }

    @Test
    public void exponentialModelBlockOpensListAndPick() throws Exception {
        View block = home("13800000001").findViewById(R.id.layout_exponential_model);
        waitFor(() -> shows(block, "查看3场预测"));
        RecyclerView list = block.findViewById(R.id.recycler_view);
        clickRow(list, 0);
        // The row opens the excellent-match list with show type 4.
        assertEquals("ModelExcellentMatchListActivity 4", opened("KEY_SHOW_TYPE"));
        // The row's pick button answers with a dialog, not a new screen.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.game_match_xuandan_bg).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void expertVoicePlaysOnceChargedThenGateDialog() throws Exception {
        // 13800000003 may hear one voice a day (privilegeValueBean.dayVoice 1).
        View say = home("13800000003").findViewById(R.id.layout_expert_say);
        waitFor(() -> say.getVisibility() == View.VISIBLE);
        RecyclerView list = say.findViewById(R.id.recycler_view);
        // The voice file's address under the rule's server. Registering it with 48000 ms lets
        // ShadowMediaPlayer prepare it.
        String url = standIn.server.baseUrl() + "files/voice-p2001-m1002.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(48000, 0));
        View voice = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.home_export_say_voice);
        voice.performClick();
        // The first voice plays, and the account's daily voice allowance drops from 1 to 0 for it.
        waitFor(() -> AudioPlayer.getInstance().isPlayingUrl(url) && UserManage.getInstance().getVipPrivilege().getDayVoice() == 0);
        // The voice is stored as heard, which is what lets it replay without the gate.
        assertTrue(PlayedExpertsTalkStore.hasRecord(url));
        // Heard already: pauses and plays again without asking the gate.
        voice.performClick();
        // The first of these clicks pauses and the second resumes; the gate dialog must not
        // appear.
        voice.performClick();
        waitFor(() -> AudioPlayer.getInstance().isPlayingUrl(url));
        assertFalse(ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分享免费听"));
        // Another voice at 0: the share/membership dialog.
        clickRow(list, 1); // (the row opens its match)
        assertEquals("MatchDetailActivity m1003", opened("KEY_MATCH_ID"));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.home_export_say_voice).performClick();
        // With the allowance at 0, an unheard voice opens the "分享免费听" dialog instead of playing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分享免费听"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_talk_ball_yes).performClick();
        // The dialog's yes button opens the membership screen.
        assertEquals("MemberActivity", opened(null));
    }

    @Test
    public void todayPickedMatchesOpenDetailPickAndMore() throws Exception {
        View block = home("13800000001").findViewById(R.id.layout_excellent_match);
        RecyclerView list = block.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        clickRow(list, 0);
        assertEquals("MatchDetailActivity m1002", opened("KEY_MATCH_ID"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.excellent_match_xuandan_bg).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Dismissed so the next check runs with no dialog on top.
        ShadowDialog.getLatestDialog().dismiss();
        block.findViewById(R.id.home_export_say_more_btn).performClick();
        // The more button switches MainActivity's pager to page 2 instead of starting a screen.
        assertEquals(2, ((ViewPager) MainActivity.instance.findViewById(R.id.home_view_pager)).getCurrentItem());
    }

    @Test
    public void hotSchemeOpensSchemeExpertAndMatch() throws Exception {
        View plan = home("13800000001").findViewById(R.id.layout_hot_plan);
        waitFor(() -> shows(plan, "周日2串1 稳健收米"));
        // Not bought: the buy button opens the pay sheet.
        plan.findViewById(R.id.tv_view).performClick();
        assertEquals("SchemePayActivity", opened(null));
        plan.findViewById(R.id.ll_plan_root).performClick();
        // The plan's body opens the expert's page; its left group opens the match.
        assertEquals("ProfessorDetailActivity", opened(null));
        plan.findViewById(R.id.layout_left_group).performClick();
        assertEquals("MatchDetailActivity m1003", opened("KEY_MATCH_ID"));
    }

    @Test
    public void todayTopicLikedOnceThenOpened() throws Exception {
        View topic = home("13800000001").findViewById(R.id.layout_today_topic);
        waitFor(() -> shows(topic, "国家德比：皇马和巴萨谁能赢？"));
        topic.findViewById(R.id.topic_detail_star_a).performClick();
        // Backing side A shows a success toast, and the server then reports support type "A".
        waitFor(() -> "支持成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("A", Api.ins().getHomePageAPI().indexTopic(new BaseReq()).toBlocking().first().getSupportType());
        topic.findViewById(R.id.topic_detail_star_b).performClick();
        // A second vote, for side B, is refused with a toast, because this user already backed
        // side A.
        assertEquals("您已经支持过红方了", ShadowToast.getTextOfLatestToast());
        topic.findViewById(R.id.topic_detail_content_bg).performClick();
        // The topic body opens its detail with the topic id under "topicId".
        assertEquals("TopicDetailActivity t4001", opened("topicId"));
    }

    @Test
    public void freeReportAndYesterdayRatioOpen() throws Exception {
        View home = home("13800000001");
        waitFor(() -> shows(home, "75%"));
        home.findViewById(R.id.layout_free_report).performClick();
        assertEquals("EventReportActivity m1002", opened("MATCH_ID"));
        home.findViewById(R.id.tv_last_day_forecast).performClick();
        // Opens the web page for the ratio under the server's base URL, passed as "URL".
        assertEquals("WebViewActivity " + standIn.server.baseUrl() + "web/ratio.html", opened("URL"));
    }

    @Test
    public void todayTalkOpensItsPage() throws Exception {
        View home = home("13800000001");
        home.findViewById(R.id.lv_analysis_bg).performClick();
        assertEquals("WebViewActivity " + standIn.server.baseUrl() + "web/talk.html", opened("URL"));
    }

    @Test
    public void matchNewsPagedAndOpened() throws Exception {
        View home = home("13800000001");
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Twenty-one items mean the list holds more than one page of 20 items.
        waitFor(() -> list.getAdapter().getItemCount() >= 21);
        // Scrolled to the end, the next page of 20 is asked for and appended.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Each poll scrolls to position 21 again, because rows appended by the next page can move
        // the list while it loads.
        waitFor(() -> {
            list.scrollToPosition(21);
            return shows(list, "赛前简讯15");
        });
        clickRow(list, 1);
        // A news row opens the web page with its news id in the query.
        assertEquals("WebViewActivity " + standIn.server.baseUrl() + "web/news.html?newId=nw801", opened("URL"));
        waitFor(() -> shows(home, "301"));
    }

    @Test
    public void floatingIconShowsOnHomeAndOpensItsTarget() throws Exception {
        View home = home("13800000001");
        // The floating icon may not exist until its data loads, so it is checked for null before
        // its visibility is read.
        waitFor(() -> home.findViewById(R.id.iv_float) != null && home.findViewById(R.id.iv_float).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.iv_float).performClick();
        assertEquals("MatchDetailActivity m1002", opened("KEY_MATCH_ID"));
        // the click is recorded with the server (addSuspensionClick)
        waitFor(() -> TokenCache.getIns().getAppAd("mainPage").isClickStatus());
    }
}
