/*
 * Hosts ProfessorRankFragment.newInstance(1) and checks that the ranking lists known experts. It
 * also checks that tapping the first row starts ProfessorDetailActivity with that expert's id.
 */
package com.hx.sports.ui.smoothList;

import static com.hx.sports.ScreenTests.host;
import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.ui.scheme.ProfessorDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfessorRankFragmentTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void rankListsTheExpertsAndOpensTheFirst() throws Exception {
        // The 大神榜 page of GodArenaFragment.
        FragmentActivity activity = host(ProfessorRankFragment.newInstance(1));
        final View root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, "老K看球") && shows(root, "数据狂人"));

        RecyclerView list = root.findViewById(R.id.recycler_view);
        // getChildAt(0) is the first laid-out row, which is the top of the list right after
        // loading; its click must carry p2001 under the PROFESSOR_ID extra.
        list.getChildAt(0).performClick();
        // Read from the host activity's shadow, which records the start made from the row.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfessorDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p2001", next.getStringExtra("PROFESSOR_ID"));
    }
}
