package com.hx.sports.ui.game;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.ScreenTests.tap;
import static com.hx.sports.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.match.MatchChoiceBean;
import com.hx.sports.api.bean.commonBean.match.MatchMenuBean;
import com.hx.sports.api.bean.req.scheme.GetMySchemeReq;
import com.hx.sports.api.bean.resp.match.MatchAllMenusResp;
import com.hx.sports.api.bean.resp.match.MatchSpResp;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.ui.mine.MineSchemeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GameUploadSchemeInfoActivityTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void briefThenTitleUploadsTheSingleOddsAsMyScheme() throws Exception {
        standIn.signIn("13800000001");
        // One odds of 阿森纳 VS 切尔西 picked in the odds dialog, by an expert with no brief yet.
        MatchChoiceBean choice = new MatchChoiceBean();
        choice.setPlayType(1);
        choice.setChoiceResult("3");
        MatchMenuBean menu = new MatchMenuBean();
        menu.setMatchId("m1002");
        menu.setHomeName("阿森纳");
        menu.setVisitName("切尔西");
        menu.setChoiceBeanList(Collections.singletonList(choice));
        MatchAllMenusResp menus = new MatchAllMenusResp();
        menus.setMenuBeanList(Collections.singletonList(menu));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GameUploadProfessorBriefDialog briefDialog = new GameUploadProfessorBriefDialog();
        briefDialog.show(host, menus, null, new MatchSpResp());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("十年英超观察");
        tap(dialog.findViewById(R.id.btn_commit));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(GameUploadSchemeInfoActivity.class.getName(), intent.getComponent().getClassName());

        final GameUploadSchemeInfoActivity activity = Robolectric.buildActivity(GameUploadSchemeInfoActivity.class, intent).setup().get();
        assertEquals("十年英超观察", ((EditText) activity.findViewById(R.id.upload_user_desc)).getText().toString());
        assertEquals(true, ((TextView) activity.findViewById(R.id.upload_matches)).getText().toString().startsWith("阿森纳 VS 切尔西"));

        // Without a title nothing is sent.
        tap(activity.findViewById(R.id.btn_commit));
        assertEquals("请输入方案简介", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.upload_scheme_desc)).setText("阿森纳主场必胜");
        tap(activity.findViewById(R.id.btn_commit));
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineSchemeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("SHOW_INDEX", 0));

        // The brief is kept for the next upload; the uploaded tab lists the scheme under its title, in audit (1).
        assertEquals("十年英超观察", TokenCache.getIns().getProfessorBriefInfo());
        final View uploaded = Robolectric.buildActivity(MineSchemeActivity.class, next).setup().get().getWindow().getDecorView();
        waitFor(() -> shows(uploaded, "阿森纳主场必胜"));
        GetMySchemeReq req = new GetMySchemeReq();
        req.setType(2);
        assertEquals(1, Api.ins().getSchemeAPI().getMySchemeList(req).toBlocking().first().getSchemeBeanList().get(0).getAuditStatus());
    }
}
