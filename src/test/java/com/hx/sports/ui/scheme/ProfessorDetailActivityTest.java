/*
 * Opens an expert's detail page through JumpRouter and waits for his intro, his schemes and the
 * follow state. It then follows him and checks that the follow survives reopening the page. Each
 * page is built from the intent its start call queued on the application. The second page
 * therefore reads the follow state from the server, not from the first page.
 */
package com.hx.sports.ui.scheme;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.ScreenTests.tap;
import static com.hx.sports.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.manager.JumpRouter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfessorDetailActivityTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void routerOpensExpertWithHisSchemesAndFollowIsKept() throws Exception {
        standIn.signIn("13800000003");
        Application app = RuntimeEnvironment.getApplication();
        // A push or banner of type 12 names the expert.
        JumpRouter.jump(app, "", 12, "p2001");
        // The router only queues the start; the page is built from that intent below.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ProfessorDetailActivity.class.getName(), intent.getComponent().getClassName());

        final ProfessorDetailActivity activity = Robolectric.buildActivity(ProfessorDetailActivity.class, intent).setup().get();
        final View root = activity.getWindow().getDecorView();
        final TextView follow = activity.findViewById(R.id.professor_detail_follow);
        // Before following, the button reads + 关注.
        waitFor(() -> shows(root, "十年英超观察，专注亚盘") && "+ 关注".equals(follow.getText().toString()));
        // His schemes fill the tabs.
        waitFor(() -> shows(root, "英超焦点：阿森纳主场必胜"));

        tap(follow);
        // The label changes to 已关注; it is polled because the change is not immediate.
        waitFor(() -> "已关注".equals(follow.getText().toString()));

        // Opened again, the server's answer says followed.
        ProfessorDetailActivity.start(app, "p2001");
        ProfessorDetailActivity again = Robolectric.buildActivity(ProfessorDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        final TextView followAgain = again.findViewById(R.id.professor_detail_follow);
        // A fresh page also shows 已关注, so the follow was kept beyond the first page.
        waitFor(() -> "已关注".equals(followAgain.getText().toString()));
    }
}
