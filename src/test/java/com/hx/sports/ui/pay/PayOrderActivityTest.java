/*
 * Exercises the payment screens for a signed-in account: a VIP order reached from the member
 * screen, and a balance recharge. vipOrderWithCoupon chains member screen, pay order and coupon
 * chooser, building each screen from the intent the previous one queued. It returns the pay order
 * with the VIP coupon chosen. The tests then check the price after the discount and that WeChat is
 * refused with a toast and creates no order. They also check that Alipay creates exactly one order
 * on the rule's server, whose request carries the coupon or recharge option, and then reports
 * failure.
 */
package com.hx.sports.ui.pay;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.ScreenTests.tap;
import static com.hx.sports.StandInRule.waitFor;
import static com.hx.sports.ui.pay.SchemePayActivityTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.bean.commonBean.user.MineCouponListBean;
import com.hx.sports.eventbus.MineCouponEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.mine.MineChooseCouponActivity;
import com.hx.sports.ui.mine.MineRechargeActivity;
import com.hx.sports.ui.mine.member.MemberActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayOrderActivityTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /** Member 13800000003's VIP order from the member page, with the VIP coupon picked in the chooser. */
    private PayOrderActivity vipOrderWithCoupon() throws Exception {
        standIn.signIn("13800000003");
        // Loads user info first so the member screen knows the account's tier.
        UserManage.getInstance().fetchUserInfo().toBlocking().first();
        final MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        // Waits for the buy button's loaded label before tapping it.
        waitFor(() -> "立即开通".equals(((android.widget.TextView) member.findViewById(R.id.member_buy_imm)).getText().toString()));
        member.findViewById(R.id.member_buy_imm).performClick();
        // Builds the pay order from the intent the buy tap queued.
        final PayOrderActivity order = Robolectric.buildActivity(PayOrderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        final View root = order.getWindow().getDecorView();
        // Only the VIP coupon serves a VIP order.
        waitFor(() -> shows(root, "1张可用优惠券"));

        // Tapping the coupon entry starts the chooser, which is built here from its queued intent.
        tap(order.findViewById(R.id.pay_shopping_coupon_back));
        Activity choose = Robolectric.buildActivity(MineChooseCouponActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = choose.findViewById(R.id.recycler_view);
        // Clicks the first coupon, the only usable one, to pick it for the open order.
        list.getChildAt(0).performClick();
        return order;
    }

    @Test
    public void vipOrderWithChosenCouponStaysUnpaid() throws Exception {
        final PayOrderActivity order = vipOrderWithCoupon();
        final View root = order.getWindow().getDecorView();
        // The full VIP price of 78.00 less the 10.00 coupon leaves 68.00 to pay.
        waitFor(() -> shows(root, "-10.00元") && shows(root, "立即支付（68.00元）"));

        // No WeChat app here: the screen says so and no order is made.
        tap(order.findViewById(R.id.pay_method_wechat));
        tap(order.findViewById(R.id.mine_pay_order_btn));
        waitFor(() -> "未安装微信，无法使用微信支付".equals(ShadowToast.getTextOfLatestToast()));
        // Still zero orders: the WeChat refusal comes before any order request.
        assertEquals(0, standIn.server.orders("13800000003").size());

        // Alipay: the order is made with the coupon, and it stays unpaid.
        tap(order.findViewById(R.id.pay_method_alipay));
        tap(order.findViewById(R.id.mine_pay_order_btn));
        // Order creation is asynchronous, so the count is polled.
        waitFor(() -> standIn.server.orders("13800000003").size() == 1);
        JsonArray pays = standIn.server.orders("13800000003").get(0).getAsJsonObject()
                .getAsJsonObject("request").getAsJsonArray("paylist");
        // The paylist's first entry holds the coupon ticket, and its second holds the chosen
        // method, checked as payType 5.
        assertEquals("tk701", pays.get(0).getAsJsonObject().get("ticketId").getAsString());
        assertEquals(5, pays.get(1).getAsJsonObject().get("payType").getAsInt());
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed payment does not start the main screen.
        assertFalse(opened(MainActivity.class));
    }

    /** A coupon made for schemes arriving on a VIP order is not applied; the price goes back to full. */
    @Test
    public void couponForAnotherOrderKindLeavesFullPrice() throws Exception {
        final PayOrderActivity order = vipOrderWithCoupon();
        final View root = order.getWindow().getDecorView();
        waitFor(() -> shows(root, "立即支付（68.00元）"));

        // The scheme coupon (scene 2) is chosen while this VIP order is open.
        MineCouponListBean schemeCoupon = new MineCouponListBean();
        // Ticket type 1 with a rule of 3 off from 5, posted directly as a MineCouponEvent on the
        // default EventBus.
        schemeCoupon.setTicketId("tk702");
        schemeCoupon.setTicketType(1);
        schemeCoupon.setTicketSceneValue(2);
        schemeCoupon.setTicketRule("{\"conditionMoney\":5,\"reductionMoney\":3}");
        MineCouponEvent chosen = new MineCouponEvent();
        chosen.couponList = schemeCoupon;
        EventBus.getDefault().post(chosen);
        // The order ignores it: one usable coupon is still listed, and the price returns to the
        // full 78.00 rather than 75.00.
        waitFor(() -> shows(root, "1张可用优惠券") && shows(root, "立即支付（78.00元）"));
    }

    @Test
    public void rechargeByChosenMethodStaysUnpaid() throws Exception {
        standIn.signIn("13800000003");
        MineRechargeActivity.startMe(RuntimeEnvironment.getApplication());
        MineRechargeActivity recharge = Robolectric.buildActivity(MineRechargeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        final View root = recharge.getWindow().getDecorView();
        waitFor(() -> shows(root, "6币") && shows(root, "33币") && shows(root, "赠送3币"));
        RecyclerView options = recharge.findViewById(R.id.recycler_view);
        // Picks the second recharge option, which the server later records as objId r30.
        tap(options.getChildAt(1));

        tap(recharge.findViewById(R.id.pay_method_wechat));
        tap(recharge.findViewById(R.id.mine_balance_recharge_btn));
        waitFor(() -> "未安装微信，无法使用微信支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, standIn.server.orders("13800000003").size());

        tap(recharge.findViewById(R.id.pay_method_alipay));
        tap(recharge.findViewById(R.id.mine_balance_recharge_btn));
        waitFor(() -> standIn.server.orders("13800000003").size() == 1);
        JsonObject req = standIn.server.orders("13800000003").get(0).getAsJsonObject().getAsJsonObject("request");
        assertEquals("r30", req.get("objId").getAsString());
        assertEquals(5, req.getAsJsonArray("paylist").get(0).getAsJsonObject().get("payType").getAsInt());
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed payment the recharge screen stays open.
        assertFalse(recharge.isFinishing());
    }
}
