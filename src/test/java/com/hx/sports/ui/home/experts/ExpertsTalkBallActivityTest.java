/*
 * Drives the experts' talk-ball screen under Robolectric. JumpRouter type 1 must start
 * ExpertsTalkBallActivity; the test builds that activity from the captured intent, waits for the
 * expert's name, then taps the avatar. That tap starts two activities, and the test reads both
 * from the started-intent queue. It then builds the history intent into its own activity and waits
 * for the recommendation title, the article and the match line to appear.
 */
package com.hx.sports.ui.home.experts;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.manager.JumpRouter;
import com.hx.sports.ui.scheme.ProfessorDetailActivity;
import com.hx.sports.ui.smoothList.ExpertsRecommendHistoryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpertsTalkBallActivityTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void routerOpensTalkBallAndAvatarOpensTheExpertsHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not launch the intent. It records it on the application's shadow, and
        // getNextStartedActivity reads it back.
        JumpRouter.jump(app, "", 1, "");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ExpertsTalkBallActivity.class.getName(), intent.getComponent().getClassName());

        // setup() takes the activity through create, start and resume, so its first load request
        // goes out before the wait.
        final ExpertsTalkBallActivity activity = Robolectric.buildActivity(ExpertsTalkBallActivity.class, intent).setup().get();
        final View root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, "老K看球"));

        // The first voice is 老K看球's: his history opens, then his page above it.
        activity.findViewById(R.id.iv_experts_avatar).performClick();
        // The last started comes first.
        assertEquals(ProfessorDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Taking the detail intent first leaves the history intent as the next one in the queue.
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpertsRecommendHistoryActivity.class.getName(), history.getComponent().getClassName());

        // The history activity is built from the intent the avatar tap produced, so whatever that
        // tap put into the intent reaches the history screen.
        final ExpertsRecommendHistoryActivity historyActivity = Robolectric.buildActivity(ExpertsRecommendHistoryActivity.class, history).setup().get();
        final View historyRoot = historyActivity.getWindow().getDecorView();
        waitFor(() -> shows(historyRoot, "老K看球的推荐") && shows(historyRoot, "英超焦点：阿森纳主场必胜")
                && shows(historyRoot, "阿森纳 VS 切尔西"));
    }

}
