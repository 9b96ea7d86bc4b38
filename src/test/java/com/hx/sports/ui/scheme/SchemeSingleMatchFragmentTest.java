/*
 * Hosts a bare SchemeFragment with ScreenTests.host and waits until its opening page shows a known
 * scheme title and an expert's name.
 */
package com.hx.sports.ui.scheme;

import static com.hx.sports.ScreenTests.host;
import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.ScreenTests.waitFor;

import android.view.View;

import com.hx.sports.StandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The h4000dp qualifier gives the window a 4000dp height, so the RecyclerView lays out rows that a
 * normal screen would leave off-screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class SchemeSingleMatchFragmentTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void schemesTabShowsAllExpertsDepthSchemes() throws Exception {
        // The 方案推荐 tab opens on 深度 (a tall screen shows its whole first page).
        final View root = host(new SchemeFragment()).getWindow().getDecorView();
        waitFor(() -> shows(root, "周日2串1 稳健收米") && shows(root, "数据狂人"));
    }
}
