/*
 * Checks ColorUtil's scheme routing on a bare Robolectric activity. Each open call records a
 * started Intent, which the test takes back in call order from the activity's shadow and matches
 * by target class and extra. The first element of buildPayInfo gives the button's label.
 */
package com.hx.sports.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;
import com.hx.sports.ui.pay.SchemePayActivity;
import com.hx.sports.ui.scheme.SchemeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tapping a scheme's button views a bought or free scheme and opens the pay sheet for the rest. */
@RunWith(RobolectricTestRunner.class)
public class ColorUtilTest {

    /**
     * Every scheme gets the id s1, so each started Intent can be checked for that same id; only
     * the bought flag and the price differ between cases.
     */
    private static SchemeBean scheme(boolean bought, double price) {
        SchemeBean s = new SchemeBean();
        s.setSchemeId("s1");
        s.setBuyThis(bought);
        s.setPrice(price);
        return s;
    }

    @Test
    public void boughtOrFreeIsViewedOtherwisePaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The paid case, unbought at price 8, hands the pay screen the whole bean as a
        // Serializable extra, not just its id.
        ColorUtil.openScheme(activity, scheme(false, 8), null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(SchemePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("s1", ((SchemeBean) pay.getSerializableExtra("SCHEME_BEAN")).getSchemeId());
        assertEquals("购买", ColorUtil.buildPayInfo(scheme(false, 8), null).first);

        ColorUtil.viewScheme(activity, scheme(true, 8), null);
        ColorUtil.onCheckClick(activity, scheme(false, 0), null);
        // Bought at price 8 and unbought at price 0 both start the detail screen, so two Intents
        // are taken off the queue in the order they started.
        for (int i = 0; i < 2; i++) {
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(SchemeDetailActivity.class.getName(), view.getComponent().getClassName());
            assertEquals("s1", view.getStringExtra("SCHEME_ID"));
        }
        assertEquals("查看", ColorUtil.buildPayInfo(scheme(true, 8), null).first);
    }
}
