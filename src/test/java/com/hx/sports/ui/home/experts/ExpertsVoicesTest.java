/*
 * Tests the user-voice list and the experts' talk feed against the rule's server. Every screen is
 * built through opened(), which records its controller so closeScreens() can pause, stop and
 * destroy it after the test. click() and inRow() idle the main looper after acting, so posted work
 * and RecyclerView layout finish before the next check. started() drains every intent the
 * application started: calling it once before a tap empties the queue, and calling it after
 * returns only what that tap started. The tests cover the daily listen count, the share offer,
 * likes, player listener removal, paging and row navigation.
 */
package com.hx.sports.ui.home.experts;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.manager.AudioPlayer;
import com.hx.sports.manager.JumpRouter;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.scheme.ProfessorDetailActivity;
import com.hx.sports.ui.share.ShareActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Other users' voices on a match, and the experts' talk feed. */
@RunWith(RobolectricTestRunner.class)
public class ExpertsVoicesTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Holds the controller of each screen a test built, in build order.
     * closedVoiceListStopsListeningToThePlayer relies on its only screen being at index 0.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Returns the same controller, so a build chain can be wrapped inline and still end in get().
     */
    private <T extends Activity> ActivityController<T> opened(ActivityController<T> screen) {
        screens.add(screen);
        return screen;
    }

    /** Closed as the user leaves them, so their player listeners go. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            // The calls run in lifecycle order. A test that already destroyed a screen removes it
            // from the list first, so it is not destroyed twice here.
            screen.pause().stop().destroy();
        }
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs whatever the click posted to the main looper, such as a dialog, a request
        // callback or an activity start, before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id in the list's row at position. */
    private static View inRow(Activity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Scrolling and then idling lays the row out. findViewHolderForAdapterPosition returns
        // null for a row that is not laid out, which would throw a NullPointerException on the
        // next step.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private List<String> started() {
        List<String> names = new ArrayList<>();
        // Loops until the queue is empty. An intent with no component is listed by its action, so
        // system prompts still show up in the list instead of breaking it.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            names.add(i.getComponent() == null ? i.getAction() : i.getComponent().getClassName());
        }
        return names;
    }

    private UserVoiceListActivity openVoices(String matchId) throws Exception {
        // start() only queues the intent on the application. It is read back and built with
        // setup() so the list request goes out.
        UserVoiceListActivity.start(app, matchId);
        UserVoiceListActivity activity = opened(Robolectric.buildActivity(UserVoiceListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup()).get();
        // Waiting for a name from the server's voice list means every caller gets a list that has
        // already loaded.
        waitFor(() -> shows(activity.getWindow().getDecorView(), "至尊老李"));
        return activity;
    }

    @Test
    public void listenWithinTheDailyCountThenShareForMoreAndLike() throws Exception {
        // One free listen a day.
        standIn.signIn("13800000003");
        // The privilege refresh is asynchronous, so the wait below holds until the day's voice
        // count reads 1.
        UserManage.getInstance().refreshVipPrivilege();
        waitFor(() -> UserManage.getInstance().getVipPrivilege().getDayVoice() == 1);
        String voice = standIn.server.baseUrl() + "files/voice-v6001.mp3";
        // Registers the voice URL with ShadowMediaPlayer as a 21000 ms clip with a 0 ms
        // preparation delay. Without this the shadow player has no data for that source and
        // playback cannot start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(21000, 0));
        UserVoiceListActivity activity = openVoices("m1002");

        click(inRow(activity, 0, R.id.view_experts_talk));
        // Both conditions must hold: the URL is playing and the count has dropped from 1 to 0.
        // Together they show that the listen was spent, not just started.
        waitFor(() -> AudioPlayer.getInstance().isPlayingUrl(voice) && UserManage.getInstance().getVipPrivilege().getDayVoice() == 0);

        // The next voice finds no listens left: share to hear it free, or open a membership.
        click(inRow(activity, 1, R.id.view_experts_talk));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "听球机会不足"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(dialog, "分享免费听"));
        // Empties earlier starts so that get(0) below is the screen opened by the dialog's button.
        started();
        click(dialog.findViewById(R.id.tv_talk_ball_no));
        assertEquals(ShareActivity.class.getName(), started().get(0));

        // A like on the voice just heard counts on the server.
        click(inRow(activity, 0, R.id.experts_star_rl));
        waitFor(() -> "6".equals(((android.widget.TextView) inRow(activity, 0, R.id.experts_star_num)).getText().toString()));
        // A freshly opened list reads the count from the server again, so "6" there shows the like
        // was stored rather than only shown locally.
        UserVoiceListActivity again = openVoices("m1002");
        assertEquals("6", ((android.widget.TextView) inRow(again, 0, R.id.experts_star_num)).getText().toString());
    }

    @Test
    public void closedVoiceListStopsListeningToThePlayer() throws Exception {
        UserVoiceListActivity activity = openVoices("m1002");
        // The listener is taken before the screen closes. The check then reads AudioPlayer's
        // private listeners set through reflection.
        AudioPlayer.PlayerListener listener = activity.createPlayListener();
        // remove(0) takes the controller off the list, so closeScreens will not destroy it again.
        screens.remove(0).pause().stop().destroy();
        assertFalse(ReflectionHelpers.<Set<?>>getField(AudioPlayer.getInstance(), "listeners").contains(listener));
    }

    @Test
    public void talkFeedLoadsTenVoicesAPage() throws Exception {
        JumpRouter.jump(app, "", 1, "");
        Activity activity = opened(Robolectric.buildActivity(ExpertsTalkBallActivity.class, shadowOf(app).getNextStartedActivity()).setup()).get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> shows(activity.getWindow().getDecorView(), "老K看球"));
        // The bottom of the first ten asks for the second page, which holds the eleventh and last.
        waitFor(() -> {
            // The scroll runs inside the polled condition, so each poll reaches the current bottom
            // after a page arrives and triggers the next page request.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return shows(activity.getWindow().getDecorView(), "没有更多数据");
        });
        // Ten rows from the first page plus one from the second gives 11.
        assertEquals(11, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void talkFeedLikesAndOpensUserVoicesAndExpert() throws Exception {
        standIn.signIn("13800000002");
        JumpRouter.jump(app, "", 1, "");
        Activity activity = opened(Robolectric.buildActivity(ExpertsTalkBallActivity.class, shadowOf(app).getNextStartedActivity()).setup()).get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, "老K看球"));

        click(inRow(activity, 0, R.id.experts_star_rl));
        // The like must raise the row's count to 13 once the server accepts it.
        waitFor(() -> "13".equals(((android.widget.TextView) inRow(activity, 0, R.id.experts_star_num)).getText().toString()));

        // Empties the queue so the taps below are checked only against the screens they start.
        started();
        click(inRow(activity, 0, R.id.experts_others_rl));
        assertEquals(UserVoiceListActivity.class.getName(), started().get(0));
        click(inRow(activity, 0, R.id.iv_experts_avatar));
        // contains is used instead of get(0) because an avatar tap also starts the history screen,
        // as the talk-ball test shows.
        assertTrue(started().contains(ProfessorDetailActivity.class.getName()));
    }
}
