/*
 * Exercises MainActivity on a logged-in session. start signs in through the rule, blocks on user
 * info, fetches the system config and waits until schemes are open, then launches Main via
 * startWithPage. open only launches, so it uses whatever config is cached at that moment.
 * MineFragmentTest and MineScreensTest reuse start. The tests cover the bottom tab set and how it
 * follows the scheme-open flag, the floating activity icon, the pick-list badge, double-tap-to-top
 * and avatar upload.
 */
package com.hx.sports.ui.main;

import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.req.user.UserBasePageReq;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.game.GameFragment;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.home.HomeFragment;
import com.hx.sports.ui.mine.MineFragment;
import com.hx.sports.ui.mine.member.MemberActivity;
import com.hx.sports.ui.pay.SchemePayActivityTest;
import com.hx.sports.ui.scheme.AttentionInfoActivity;
import com.hx.sports.ui.scheme.SchemeFragment;
import com.hx.sports.ui.smoothList.ExcellentMatchFragment;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /** Logged in as the login screen leaves the app (session, user info, server config), then Main as startWithPage opens it. */
    public static MainActivity start(StandInRule standIn, String phone, int page) throws Exception {
        // Session, then user info, then config: waiting on isSchemeOpen makes sure the config has
        // arrived before Main builds its tabs, whose count bottomTabsFollowSchemeConfig shows to
        // depend on it.
        standIn.signIn(phone);
        UserManage.getInstance().fetchUserInfo().toBlocking().first();
        SchemeConfig.fetchSystemConfig();
        waitFor(SchemeConfig::isSchemeOpen);
        return open(page);
    }

    public static MainActivity open(int page) {
        Application app = RuntimeEnvironment.getApplication();
        // startWithPage records a start intent on the shadow application. Robolectric then builds
        // the activity from that intent, so the page extra reaches MainActivity.
        MainActivity.startWithPage(app, page);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real font sizes, so that a title's height is its text's
    public void bottomTabsFollowSchemeConfig() throws Exception {
        MainActivity main = start(standIn, "13800000001", 0);
        // The expected fragment class for each position of the five-tab layout.
        Class<?>[] pages = {HomeFragment.class, GameFragment.class, ExcellentMatchFragment.class, SchemeFragment.class, MineFragment.class};
        assertEquals(5, main.bottomTabLayout.getTabCount());
        // Running from the last tab to the first means every select changes the page, since Main
        // opened on page 0.
        for (int i = pages.length - 1; i >= 0; i--) {
            main.bottomTabLayout.getTabAt(i).select();
            // Idling the main looper runs the work the selection posted, so the pager has moved
            // before the asserts.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, main.viewPager.getCurrentItem());
            assertEquals(pages[i], ((MainActivity.PageAdapter) main.viewPager.getAdapter()).getItem(i).getClass());
            // lookCardMatchList must be visible on tab 1 only, the GameFragment page, and hidden
            // on the other four.
            assertEquals(i == 1, main.lookCardMatchList.getVisibility() == View.VISIBLE);
            // each tab shows its title whole, within the tab
            View tab = (View) main.bottomTabLayout.getTabAt(i).getCustomView().getParent();
            // A title counts as whole when its view is at least as tall as its laid-out text and
            // its bottom lies inside the tab. The failure message is the title text.
            TextView title = main.bottomTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_text);
            assertTrue(title.getText().toString(), title.getHeight() >= title.getLayout().getHeight() && title.getBottom() <= tab.getHeight());
        }
        // The Scores tabs' white titles stand on a coloured bar.
        TabLayout scores = ((MainActivity.PageAdapter) main.viewPager.getAdapter()).getItem(1).getView().findViewById(R.id.tab_layout);
        // Item 1 is GameFragment. Its view already exists because tab 1 was selected in the loop,
        // and it holds its own TabLayout.
        TextView live = scores.getTabAt(0).getCustomView().findViewById(R.id.game_tab_text);
        assertEquals("即时", live.getText().toString());
        // The bar colour is read from the TabLayout's parent background, and the first title's
        // text colour must differ from it.
        assertNotEquals(((ColorDrawable) ((View) scores.getParent()).getBackground()).getColor(), live.getCurrentTextColor());
        // Schemes closed by the server's config: four tabs, Mine in the fourth place.
        TokenCache.getIns().setAppConfig("{\"scheme.open.status\":\"0\"}");
        // open does not call fetchSystemConfig, so the overwritten cache decides the layout.
        // Dropping the scheme page from five tabs leaves four, which moves Mine from index 4 to 3,
        // and open(3) lands on it.
        MainActivity closed = open(3);
        assertEquals(4, closed.bottomTabLayout.getTabCount());
        assertEquals(MineFragment.class, ((MainActivity.PageAdapter) closed.viewPager.getAdapter()).getItem(3).getClass());
    }

    /** The floating activity icon shows on the Scores and Mine tabs too; a tap opens its target and is recorded. */
    @Test
    public void floatingIconOnScoresAndMine() throws Exception {
        MainActivity main = start(standIn, "13800000001", 1);
        // keys[i] names the cached ad entry behind the icon on tab tabs[i], and targets[i] is the
        // screen that icon opens.
        String[] keys = {"matchList", "mine"};
        Class<?>[] targets = {MatchDetailActivity.class, MemberActivity.class};
        int[] tabs = {1, 4};
        for (int i = 0; i < tabs.length; i++) {
            String key = keys[i];
            main.bottomTabLayout.getTabAt(tabs[i]).select();
            View page = ((MainActivity.PageAdapter) main.viewPager.getAdapter()).getItem(tabs[i]).getView();
            waitFor(() -> {
                // Each poll advances the main looper clock by 100 ms, so a delayed reveal becomes
                // due while the condition keeps being checked.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // Scores shows it a second after it is seen
                // The icon view may not exist yet, so it is null-checked before isShown.
                return page.findViewById(R.id.iv_float) != null && page.findViewById(R.id.iv_float).isShown();
            });
            page.findViewById(R.id.iv_float).performClick();
            // opened is SchemePayActivityTest's check. The target's simple name is the failure
            // message.
            assertTrue(targets[i].getSimpleName(), SchemePayActivityTest.opened(targets[i]));
            // The tap must also flip the click status of that key's cached ad entry.
            waitFor(() -> TokenCache.getIns().getAppAd(key).isClickStatus());
        }
    }

    @Test
    public void pickListBadgeOpensAttentionInfo() throws Exception {
        MainActivity main = start(standIn, "13800000001", 0);
        // Both the badge's visibility and its count of 5 come from the server's data for this user
        // after Main opens.
        waitFor(() -> main.myChooseBg.getVisibility() == View.VISIBLE && "5".equals(main.myChooseCount.getText().toString()));
        main.myChooseBtn.performClick();
        assertEquals(AttentionInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doubleTapOnTabScrollsItsPageToTop() throws Exception {
        MainActivity main = start(standIn, "13800000001", 0);
        // With Main on page 0, the pager's first child view is the home page that holds the list.
        RecyclerView list = main.viewPager.getChildAt(0).findViewById(R.id.recycler_view);
        // More than ten items are needed so that scrolling to the end moves the first visible item
        // off 0, which assertNotEquals then confirms.
        waitFor(() -> list.getAdapter().getItemCount() > 10);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayoutManager lm = (LinearLayoutManager) list.getLayoutManager();
        assertNotEquals(0, lm.findFirstVisibleItemPosition());
        // The tab's own view is the parent of its custom view. The touches go there so TabLayout's
        // own handling sees them.
        View tab = (View) main.bottomTabLayout.getTabAt(0).getCustomView().getParent();
        // Two DOWN/UP pairs stamped with the current uptime make two taps at the same instant, a
        // double tap.
        for (int i = 0; i < 2; i++) {
            long t = SystemClock.uptimeMillis();
            tab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
            tab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        }
        // 500 ms of looper time lets the scroll back to the top run before the first visible
        // position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, lm.findFirstVisibleItemPosition());
    }

    @Test
    public void avatarPickedAndUploaded() throws Exception {
        // Page 4 is the Mine tab, where the avatar view lives.
        MainActivity main = start(standIn, "13800000001", 4);
        main.findViewById(R.id.iv_user_avatar).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // The test pins the request code that Main's result handling is later given back.
        assertEquals(188, pick.requestCode);
        // The picker asks the system for an image; the gallery answers with a photo file.
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        // The picker asks the system for an image through its own startActivityForResult. The test
        // answers that request directly.
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        File photo = new File(main.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Three bytes are enough: only the upload and the URL the server returns are checked,
            // not the image itself.
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picker must have accepted the file and set RESULT_OK before its result is passed on.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Handing the picker's result intent back to Main under the original request is what
        // starts the upload.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        UserBasePageReq req = new UserBasePageReq();
        // The head picture URL is read from the server, not the screen. It must point under
        // /files/ and end in .jpg.
        waitFor(() -> Api.ins().getUserAPI().getUserInfo(req).toBlocking().first().getHeadPicUrl().contains("/files/"));
        assertTrue(Api.ins().getUserAPI().getUserInfo(req).toBlocking().first().getHeadPicUrl().endsWith(".jpg"));
    }
}
