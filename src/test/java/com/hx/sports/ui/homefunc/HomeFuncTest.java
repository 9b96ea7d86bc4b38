package com.hx.sports.ui.homefunc;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.StandInRule.waitFor;
import static com.hx.sports.ui.model.ModelScreensTest.frame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.match.TodayMatchBean;
import com.hx.sports.api.bean.req.user.UserVipPrivilegeReq;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.home.menu.MenuPagesTest;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.main.MainActivityTest;
import com.hx.sports.ui.mine.member.MemberActivity;
import com.hx.sports.ui.share.ShareActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFuncTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /** The model list of this type as the Home tile opens it. */
    static ModelMatchListActivity list(Activity from, int type) {
        ModelMatchListActivity.start(from, type);
        // the app bar's offset listener sets a layout param on every layout, so frames never stop
        // coming; they are run only when the clock moves (frame(), which the waits here call)
        ShadowChoreographer.setPaused(true);
        return next(from, ModelMatchListActivity.class);
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent next = MenuPagesTest.started(from);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The row of this match (null: the first), scrolled to and laid out, once the list holds it. */
    static View row(ModelMatchListActivity a, String matchId) throws Exception {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) a.recyclerView.getAdapter();
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(25)) {
            frame();
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (matchId != null && !matchId.equals(((TodayMatchBean) adapter.getData().get(i)).getMatchId())) continue;
                a.recyclerView.scrollToPosition(i + adapter.getHeaderLayoutCount());
                frame();
                RecyclerView.ViewHolder h = a.recyclerView.findViewHolderForAdapterPosition(i + adapter.getHeaderLayoutCount());
                if (h != null) return h.itemView;
            }
        }
        throw new AssertionError("no row " + matchId);
    }

    static void signIn(StandInRule standIn, String phone) {
        standIn.signIn(phone);
        UserManage.getInstance().fetchUserInfo().toBlocking().first();
    }

    static void tapDialog(String button) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        TextView yes = d.findViewById(R.id.tv_talk_ball_yes);
        assertEquals(button, yes.getText().toString());
        yes.performClick();
    }

    /** Today's and yesterday's all-round forecasts for a VIP; without privilege a row offers membership;
     *  the server's refusals of the odds-wave list: 2964 (level too low) asks for SVIP, 2967 (lapsed) for VIP. */
    @Test
    public void modelMatchListsTodayHistoryAndGates() throws Exception {
        MainActivity main = MainActivityTest.start(standIn, "13800000001", 0);
        ModelMatchListActivity a = list(main, 3);
        waitFor(() -> frame() && a.leftText.getText().toString().matches("今日数据-[1-9]\\d*场"));
        a.middleText.performClick();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) a.recyclerView.getAdapter();
        // yesterday's three matches, less the one no forecast hit
        waitFor(() -> frame() && rows.getData().size() == 2 && ((TodayMatchBean) rows.getData().get(0)).getItemType() == 13);

        signIn(standIn, "13800000003");
        ModelMatchListActivity cold = list(main, 1);
        waitFor(() -> frame() && UserManage.getInstance().getVipPrivilege().getColdJudge() == 0);
        row(cold, null).performClick();
        tapDialog("开通会员");
        assertEquals(MemberActivity.class.getName(), shadowOf(cold).getNextStartedActivity().getComponent().getClassName());

        String[][] refused = {{"13800000003", "开通至尊VIP会员后即可查看"}, {"13800000005", "开通VIP会员后即可查看"}};
        for (String[] r : refused) {
            signIn(standIn, r[0]);
            ModelMatchListActivity wave = list(main, 2);
            waitFor(() -> frame() && shows(wave.recyclerView, r[1]));
        }
    }

    /** A big-data report from the list spends one report (here and on the server), then is shared. */
    @Test
    public void eventReportReadSpendsOneAndShares() throws Exception {
        MainActivity main = MainActivityTest.start(standIn, "13800000001", 0);
        ModelMatchListActivity a = list(main, 4);
        waitFor(() -> frame() && UserManage.getInstance().getVipPrivilege().getBigDataReport() == 2);
        row(a, "m1003").performClick();
        tapDialog("确认使用");
        EventReportActivity r = next(a, EventReportActivity.class);
        waitFor(() -> frame() && r.shareBtn.getVisibility() == View.VISIBLE);
        assertEquals(1, (int) UserManage.getInstance().getVipPrivilege().getBigDataReport());
        assertEquals(1, (int) Api.ins().getUserAPI().userVipPrivilege(new UserVipPrivilegeReq()).toBlocking().first().getPrivilegeValueBean().getBigDataReport());
        r.shareBtn.performClick();
        assertEquals(ShareActivity.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
    }

    /** A row of today's all-round forecasts opens that match's forecast (the first row: which matches
     *  are in the next 24 hours depends on the hour, and each of them has its forecast). */
    @Test
    public void allForecastOfAMatch() throws Exception {
        MainActivity main = MainActivityTest.start(standIn, "13800000001", 0);
        ModelMatchListActivity a = list(main, 3);
        a.leftText.performClick();
        View first = row(a, null);
        String home = ((TextView) first.findViewById(R.id.match_list_cold_home_name)).getText().toString();
        first.performClick();
        AllForecastActivity f = next(a, AllForecastActivity.class);
        waitFor(() -> frame() && f.allForecastSpfShengPercent.getText().toString().matches("[1-9]\\d*%"));
        assertEquals(home, f.matchInfoHomeName.getText().toString());
    }

    /** The upset list shows its matches; a row opens the match's upset analysis. */
    @Test
    public void upsetAnalysisOfAMatch() throws Exception {
        MainActivity main = MainActivityTest.start(standIn, "13800000001", 0);
        ModelMatchListActivity a = list(main, 1);
        View first = row(a, null);
        assertEquals("爆冷指数", ((TextView) first.findViewById(R.id.match_list_cold_desc)).getText().toString());
        String home = ((TextView) first.findViewById(R.id.match_list_cold_home_name)).getText().toString();
        first.performClick();
        ColdAnalysisActivity c = next(a, ColdAnalysisActivity.class);
        waitFor(() -> frame() && home.equals(c.matchInfoHomeName.getText().toString()));
        assertTrue(c.coldAnalysisMiddleScore.getText().toString().matches("[1-9]\\.\\d"));
    }
}
