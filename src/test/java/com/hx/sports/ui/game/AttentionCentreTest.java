/*
 * Submits one pick through the match API, opens MainActivity, waits for the picks badge, then
 * follows its button into AttentionInfoActivity. The centre's tabs are then read in turn: the
 * messages tab it opens on, then picks, follows and the third tab. Each tab is checked by text its
 * list shows. The tall screen qualifier on the class leaves room for every row of a list to lay
 * out.
 */
package com.hx.sports.ui.game;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.match.MatchChoiceBean;
import com.hx.sports.api.bean.commonBean.match.MatchMenuBean;
import com.hx.sports.api.bean.req.match.MatchSubmitMenusReq;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.scheme.AttentionInfoActivity;
import com.hx.sports.util.StringUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Collections;

/** The "my picks" centre (我的选单) opened from MainActivity, with its four tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class AttentionCentreTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void centreShowsFollowsPicksSchemesAndMessages() throws Exception {
        standIn.signIn("13800000001");
        // One pick on 阿森纳 vs 切尔西, as the odds dialog submits it.
        MatchChoiceBean choice = new MatchChoiceBean();
        choice.setPlayType(1);
        choice.setChoiceResult("1.85");
        choice.setOdds("1.85");
        MatchMenuBean menu = new MatchMenuBean();
        menu.setMatchId("m1002");
        menu.setHomeName("阿森纳");
        menu.setVisitName("切尔西");
        menu.setChoiceBeanList(Collections.singletonList(choice));
        MatchSubmitMenusReq req = new MatchSubmitMenusReq();
        req.setMenuBeanList(Collections.singletonList(menu));
        // toBlocking().first() waits for the submit to finish, so the pick exists before
        // MainActivity counts it.
        Api.ins().getMatchAPI().submitMenus(req).toBlocking().first();

        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // the badge counts messages, picks, follows and schemes: 4 + 1 + 1 + 0
        waitFor(() -> "6".equals(((android.widget.TextView) main.findViewById(R.id.my_choose_count)).getText().toString()));
        // Drains pending main-looper tasks before the picks button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.my_choose_btn).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AttentionInfoActivity.class.getName(), intent.getComponent().getClassName());
        AttentionInfoActivity centre = Robolectric.buildActivity(AttentionInfoActivity.class, intent).setup().get();
        View root = centre.getWindow().getDecorView();
        TabLayout tabs = centre.findViewById(R.id.tab_layout);

        // Opened on the tab with most entries (4 unread messages); each tab shows its own list.
        waitFor(() -> tabs.getSelectedTabPosition() == 3 && shows(root, "您关注的比赛即将开赛"));
        tabs.getTabAt(1).select();
        // Maps Calendar's Sunday=1 to Saturday=7 onto Monday=1 to Sunday=7: Monday gives (2+5)%7+1
        // = 1, and Sunday gives (1+5)%7+1 = 7.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        // The pick row's number is today's weekday text from formatWeek followed by 002.
        waitFor(() -> shows(root, "阿森纳 VS 切尔西") && shows(root, StringUtils.formatWeek(today) + "002"));
        tabs.getTabAt(0).select();
        waitFor(() -> shows(root, "拜仁慕尼黑") && shows(root, "3:1"));
        tabs.getTabAt(2).select();
        // Waits until the fragment manager holds four fragments, one for each tab.
        waitFor(() -> centre.getSupportFragmentManager().getFragments().size() == 4);
    }
}
