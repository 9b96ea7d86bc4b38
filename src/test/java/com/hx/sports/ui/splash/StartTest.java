/*
 * Follows the app from its launcher intent. LaunchActivity routes to GuideActivity on a first run,
 * then to LoginActivity when signed out, or to AdSplashActivity over MainActivity when signed in.
 * The splash-ad test checks the countdown text, the skip button and a tap that routes to a match.
 * Time is moved by idling the main looper's shadow, and each started screen is read back with
 * next.
 */
package com.hx.sports.ui.splash;

import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.login.LoginActivity;
import com.hx.sports.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** First screen and guide, splash ad: from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * The application whose shadow records every start made by the screens under test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The next screen the app started (permission requests skipped). */
    private Intent next() {
        // Intents with no component are dropped; the loop ends on the first intent that has one,
        // or on null once none are left.
        Intent i;
        do {
            i = shadowOf(app).getNextStartedActivity();
        } while (i != null && i.getComponent() == null);
        return i;
    }

    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Runs LaunchActivity through its whole lifecycle from the launcher intent so that whatever it
     * starts is recorded, then returns what next yields.
     */
    private Intent launch() {
        Robolectric.buildActivity(LaunchActivity.class, launcher()).setup().pause().stop().destroy();
        return next();
    }

    @Test
    public void guideOnFirstLaunchThenLoginOrMainWithAd() throws Exception {
        Intent guide = launch();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        ActivityController<GuideActivity> c = Robolectric.buildActivity(GuideActivity.class, guide).setup();
        View start = c.get().findViewById(R.id.start_btn);
        // The start button is hidden on the opening page; the test moves the pager to index 3
        // before clicking it.
        assertEquals(View.GONE, start.getVisibility());
        ((ViewPager) c.get().findViewById(R.id.vp_guide)).setCurrentItem(3);
        start.performClick();
        // idle runs the work the click posted on the main looper, so the guide can finish before
        // waitFor checks.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(c.get()::isFinishing);
        // Ends the guide's lifecycle; with nobody signed in, the guide leads to LoginActivity.
        c.pause().stop().destroy();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        // the same version again: no guide
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());

        Thread.sleep(300); // LogoutEvent clears the stored login 150 ms after it is posted
        standIn.signIn("13800000001");
        ActivityController<LaunchActivity> l = Robolectric.buildActivity(LaunchActivity.class, launcher()).setup();
        // Advances the main looper clock by 5 ms, running any work posted for that span, before
        // LaunchActivity is torn down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        l.pause().stop().destroy();
        // the started screens come back latest first: the ad over MainActivity
        assertEquals(AdSplashActivity.class.getName(), next().getComponent().getClassName());
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The -1 default only comes back if the PAGE_OFFSET extra is missing, which would fail the
        // check against 1.
        assertEquals(1, main.getIntExtra("PAGE_OFFSET", -1));
    }

    @Test
    public void splashAdShowsServerNoticeCountsDownSkipsAndRoutesTap() throws Exception {
        standIn.signIn("13800000001");
        AdSplashActivity ad = Robolectric.buildActivity(AdSplashActivity.class).setup().get();
        // Waits until TokenCache holds both the ad's file path and its bean; the countdown is only
        // checked after both exist.
        waitFor(() -> TokenCache.getIns().getSplashAdFilePath() != null && TokenCache.getIns().getSplashAdBean() != null);
        // One second of looper time brings the label to 4s; the next second brings it to 3s, one
        // less per second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView skip = ad.findViewById(R.id.jump_btn);
        assertTrue(((ImageView) ad.findViewById(R.id.iv_advertising)).getDrawable() != null);
        assertEquals("4s  跳过", skip.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("3s  跳过", skip.getText().toString());
        // The skip click's work runs once the looper idles, after which the ad is finishing.
        skip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isFinishing());

        // a later launch shows the cached ad; a tap goes where the notice points (type 11: match m1003)
        ad = Robolectric.buildActivity(AdSplashActivity.class).setup().get();
        // This second AdSplashActivity uses the ad already cached by the first run, so one second
        // of looper time is enough before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ad.findViewById(R.id.iv_advertising).performClick();
        assertTrue(ad.isFinishing());
        Intent match = next();
        assertEquals(MatchDetailActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("m1003", match.getStringExtra("KEY_MATCH_ID"));
    }
}
