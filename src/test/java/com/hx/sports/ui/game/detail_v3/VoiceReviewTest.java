/*
 * Drives the voice-review flow end to end under Robolectric, against the server that StandInRule
 * provides. The first test opens the match detail and records through the record dialog, which
 * leads to the my-voices screen. It then deletes that draft, records again and submits the new
 * draft through the pending-voice dialog, and polls the server's voice history. The second test
 * writes a draft into the preferences itself, then plays it, skips ahead, commits it, follows the
 * match list and checks the player is released on destroy. The screens hand the draft on through
 * the "mUserRecord" shared preferences: its path, its length and its match as JSON.
 */
package com.hx.sports.ui.game.detail_v3;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.req.match.MatchRecordHistoryVoiceReq;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Recording a voice review of a match, and my voice history. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.hx.sports.util.AudioController")
public class VoiceReviewTest {

    /**
     * Gives the sign-in, the waitFor polling and the server whose voice history voicesOnServer
     * reads back.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Robolectric's application; its shadow records started activities and granted permissions,
     * and its shared preferences are the ones the screens read and write.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // A 250 ms latency read through this system property. It is cleared in noDelay, because
        // system properties outlive the test and would otherwise slow later tests in the same JVM.
        System.setProperty("standin.latency.ms", "250");
        standIn.signIn("13800000001");
        // Granted before any screen opens, so the recording and file steps find these permissions
        // already held.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
    }

    @After
    public void noDelay() {
        // Runs after every test, passed or failed, so the latency never leaks.
        System.clearProperty("standin.latency.ms");
    }

    private static void click(View view) {
        view.performClick();
        // Draining the main looper runs whatever the click posted before the test looks at the
        // views or clicks again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Records for over 15 s of the recorder's clock: AudioController, instrumented by this class's
     * config, reads System.currentTimeMillis from the looper's clock, which idleFor advances.
     */
    private static void recordOver15s(View record) throws Exception {
        click(record);
        // the recording starts on the recorder's own thread
        for (int i = 0; i < 20; i++) {
            // Each round sleeps 20 ms of real time so the recorder's thread can move, then
            // advances the looper clock by 1 s. Twenty rounds give 20 s on the recorder's clock,
            // which is over 15 s.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The second click on the same button stops the recording. In the first test this is what
        // starts the my-voices screen read on the next lines.
        click(record);
    }

    /** What the microphone would have written at the recorder's path (the shadowed recorder writes nothing). */
    private String spokenFile() throws Exception {
        // The path is the one the record dialog saved under audio_path in the mUserRecord
        // preferences.
        String path = app.getSharedPreferences("mUserRecord", 0).getString("audio_path", "");
        // Nothing has been written at the path yet, so its directories may not exist.
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Eight fixed bytes, so a non-empty file exists where the screens look for the
            // recording.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        return path;
    }

    private int voicesOnServer(String matchId) {
        MatchRecordHistoryVoiceReq req = new MatchRecordHistoryVoiceReq();
        req.setMatchId(matchId);
        // Uses the same API object as the app, blocks for the first answer and counts the voices
        // listed for the match.
        return Api.ins().getMatchAPI().myHistoryVoice(req).toBlocking().first().getUserMatchVoiceBeanList().size();
    }

    @Test
    public void recordFromMatchDetailThenSubmitUploadsAndAddsTheVoice() throws Exception {
        MatchDetailActivity.start(app, "m1002", 1);
        // start only queues an intent on the shadow application; buildActivity with that intent
        // creates the screen, and setup takes it to resumed.
        MatchDetailActivity detail = Robolectric.buildActivity(MatchDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View recordVoice = detail.findViewById(R.id.match_detail_record_voice);
        // Waits until the record button is on screen and the header shows the home team's name.
        waitFor(() -> recordVoice.isShown() && shows(detail.getWindow().getDecorView(), "阿森纳"));

        // The first click opens the record dialog; its record button is then pressed twice, before
        // and after 20 s.
        click(recordVoice);
        recordOver15s(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_record_voice_record));
        Intent myVoices = shadowOf(app).getNextStartedActivity();
        assertEquals(GameDetailMyMatchRecordActivity.class.getName(), myVoices.getComponent().getClassName());

        // My voices: 删除 drops the draft, so the record button records anew (re-record).
        GameDetailMyMatchRecordActivity mine = Robolectric.buildActivity(GameDetailMyMatchRecordActivity.class, myVoices).setup().get();
        View draft = mine.findViewById(R.id.header_match_my_record_content_bg);
        waitFor(draft::isShown);
        click(mine.findViewById(R.id.header_match_my_record_delete));
        MaterialDialog delete = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认删除", delete.getTitleView().getText().toString());
        click(delete.getActionButton(DialogAction.POSITIVE));
        // Confirming removes the draft header and empties every key of mUserRecord, so the next
        // recording starts from nothing.
        assertTrue(!draft.isShown() && app.getSharedPreferences("mUserRecord", 0).getAll().isEmpty());
        click(recordVoice);
        recordOver15s(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_record_voice_record));
        // Gives the second recording a file at its saved path, so the submit below has something
        // to upload.
        spokenFile();

        // The next tap finds the unsubmitted voice and offers to submit it.
        click(recordVoice);
        // With a draft still in the preferences, pressing record opens the "有未提交的语音" dialog
        // instead of recording.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_record_voice_record));
        MaterialDialog pending = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("有未提交的语音", pending.getTitleView().getText().toString());
        click(pending.getActionButton(DialogAction.POSITIVE));
        // The positive button uploads the draft; this polls the server until it lists one voice
        // for m1002.
        waitFor(() -> voicesOnServer("m1002") == 1);
    }

    @Test
    public void myVoicesPlayTrimAndCommitTheDraft() throws Exception {
        // The draft the record dialog leaves: file, length and match.
        app.getSharedPreferences("mUserRecord", 0).edit()
                .putString("audio_path", new File(app.getCacheDir(), "SoundRecorder/draft.mp4").getPath())
                .putLong("elpased", 20000L)
                .putString("extra_data", "{\"matchId\":\"m1002\",\"homeTeamName\":\"阿森纳\",\"guestTeamName\":\"切尔西\"}")
                .commit();
        // Creates the file at the draft's path under the cache directory.
        String path = spokenFile();
        // Registers a 20000 ms length for that file with ShadowMediaPlayer so the player can
        // prepare it. 20000 ms is 20 s, the same as the seeded elpased and the "-00:20" awaited
        // below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(20000, 0));

        GameDetailMyMatchRecordActivity.startMe(app);
        ActivityController<GameDetailMyMatchRecordActivity> screen = Robolectric.buildActivity(GameDetailMyMatchRecordActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        GameDetailMyMatchRecordActivity activity = screen.get();
        View root = activity.getWindow().getDecorView();
        // Besides the length, the header must show how many submissions are left today.
        waitFor(() -> shows(root, "-00:20") && shows(root, "今天还可提交3次"));

        ImageButton play = activity.findViewById(R.id.header_match_my_record_play);
        SeekBar progress = activity.findViewById(R.id.header_match_my_record_progress);
        TextView played = activity.findViewById(R.id.header_match_my_record_long_left);
        click(play);
        // Playback runs on the player's thread; each second of it moves the time shown.
        for (int i = 0; i < 100 && played.getText().length() == 0; i++) {
            Thread.sleep(20);
            // The loop stops once the played-time text is non-empty, or after 100 rounds of 20 ms
            // real time and 1 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // While playing, the play button shows the pause icon.
        assertEquals(R.mipmap.match_record_play_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        // "00:0" means the shown time is still within the first ten seconds.
        assertTrue(played.getText().toString().startsWith("00:0"));
        click(activity.findViewById(R.id.header_match_my_add_second));
        // The add-second button moves the seek bar to 5000 or beyond.
        assertTrue(progress.getProgress() >= 5000);

        click(activity.findViewById(R.id.header_match_my_record_commit));
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认提交", confirm.getTitleView().getText().toString());
        click(confirm.getActionButton(DialogAction.POSITIVE));
        // After the commit, the voiced match's row appears and the draft header is hidden.
        waitFor(() -> shows(root, "阿森纳  VS  切尔西") && !activity.findViewById(R.id.header_match_my_record_content_bg).isShown());
        // Exactly one voice: the commit uploaded once.
        assertEquals(1, voicesOnServer("m1002"));

        // Pick another match to voice: the reward list of matches still open for voices.
        click(activity.findViewById(R.id.nav_right_btn));
        Intent collect = shadowOf(app).getNextStartedActivity();
        GameDetailVoiceCollectActivity list = Robolectric.buildActivity(GameDetailVoiceCollectActivity.class, collect).setup().get();
        // The match list shows the team and the "1/3" count.
        waitFor(() -> shows(list.getWindow().getDecorView(), "阿森纳") && shows(list.getWindow().getDecorView(), "1/3"));

        // Leaving the screen ends the playback still running.
        MediaPlayer player = ReflectionHelpers.<GameDetailMyMatchRecordActivity.HeaderHelper>getField(activity, "headerHelper").voicePlayer.player;
        // The player is read by reflection before the screen goes, then the screen is taken
        // through pause, stop and destroy. ShadowMediaPlayer's END state is the one a released
        // player is in.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
