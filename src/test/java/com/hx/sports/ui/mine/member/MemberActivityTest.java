/*
 * Drives the member purchase screen and the coupon list for signed-in accounts and checks which
 * screen each tap starts. An account that already holds the top tier is refused the lower tier
 * with a toast and no pay order starts. For that same account the top tier offers renewal and
 * opens the pay order. Another account's coupon list shows three coupons, and tapping the first
 * usable one records it in TokenCache and starts the member screen.
 */
package com.hx.sports.ui.mine.member;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.ScreenTests.tap;
import static com.hx.sports.StandInRule.waitFor;
import static com.hx.sports.ui.pay.SchemePayActivityTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.mine.MineCouponActivity;
import com.hx.sports.ui.pay.PayOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void svipMayRenewButNotDowngrade() throws Exception {
        standIn.signIn("13800000002");
        // Blocks until user info has loaded, so the member screen is built knowing this account's
        // tier.
        UserManage.getInstance().fetchUserInfo().toBlocking().first();
        final MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        final View root = member.getWindow().getDecorView();
        // The VIP tier and its prices, as the server lists them; the second price is preselected.
        waitFor(() -> shows(root, "普通VIP") && shows(root, "78.00") && shows(root, "268.00"));
        // Buys the preselected lower tier, which a top-tier account must not be able to start
        // paying for.
        tap(member.findViewById(R.id.member_buy_imm));
        waitFor(() -> "无法降级开通会员".equals(ShadowToast.getTextOfLatestToast()));
        // When it finds no match, opened has consumed every queued start, so the later check sees
        // only what the second buy starts.
        assertFalse(opened(PayOrderActivity.class));

        tap(member.findViewById(R.id.member_svip_btn));
        waitFor(() -> shows(root, "至尊VIP") && shows(root, "立即续费") && shows(root, "198.00"));
        tap(member.findViewById(R.id.member_buy_imm));
        assertTrue(opened(PayOrderActivity.class));
    }

    @Test
    public void usableCouponLeadsToMemberExpiredOneIsListed() throws Exception {
        standIn.signIn("13800000003");
        MineCouponActivity coupons = Robolectric.buildActivity(MineCouponActivity.class).setup().get();
        final View root = coupons.getWindow().getDecorView();
        waitFor(() -> shows(root, "VIP月卡立减10元") && shows(root, "方案立减3元") && shows(root, "方案抵扣券5元"));
        Fragment usable = coupons.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = usable.getView().findViewById(R.id.recycler_view);
        tap(list.getChildAt(0));
        // The tapped row's ticket is kept as the coupon the member purchase will use.
        assertEquals("tk701", TokenCache.getIns().getWillUseCouponBean().getTicketId());
        assertTrue(opened(MemberActivity.class));
    }
}
