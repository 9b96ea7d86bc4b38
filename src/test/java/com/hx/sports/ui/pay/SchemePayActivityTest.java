package com.hx.sports.ui.pay;

import static com.hx.sports.ScreenTests.shows;
import static com.hx.sports.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hx.sports.R;
import com.hx.sports.StandInRule;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.scheme.SchemeDetailActivity;
import com.hx.sports.util.ColorUtil;
import com.hx.sports.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SchemePayActivityTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    private final Activity row = Robolectric.buildActivity(Activity.class).setup().get();

    /** Signs in as the login leaves the app (user info and privileges fetched), then taps the scheme's row. */
    private SchemePayActivity openSheet(String phone, SchemeBean scheme) {
        standIn.signIn(phone);
        UserManage.getInstance().fetchUserInfo().toBlocking().first();
        ColorUtil.openScheme(row, scheme, UserManage.getInstance().getUserInfo());
        return Robolectric.buildActivity(SchemePayActivity.class, shadowOf(row).getNextStartedActivity()).setup().get();
    }

    /** Whether a screen of this class was started since the last look. */
    public static boolean opened(Class<?> screen) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) return true;
        }
        return false;
    }

    @Test
    public void sheetOffersFreeViewOrPayAndWeChatPaysOnlyWhenItAnswersPaid() throws Exception {
        SchemeBean scheme = new SchemeBean();
        scheme.setSchemeId("s3001");
        scheme.setType(1);
        scheme.setPrice(18d);
        // A member with a free view left is offered it.
        SchemePayActivity sheet = openSheet("13800000001", scheme);
        assertTrue(sheet.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SchemeFreeViewSelectFragment);
        // It says how many: 5 + 1 free 竞彩 views this month, no 亚指 ones.
        assertEquals("尊敬的（VIP/至尊VIP）用户，今日还可免费看6个竞彩单，本月还可以免费看0个亚指必中单。",
                ((TextView) sheet.findViewById(R.id.tv_balance)).getText().toString());

        // Without one: the pay sheet with the server's copywriter. Alipay answers unpaid: the sheet
        // says so and closes, the scheme stays locked.
        final SchemePayActivity alipay = openSheet("13800000003", scheme);
        waitFor(() -> shows(alipay.getWindow().getDecorView(), "开通至尊会员，方案无限看") && shows(alipay.getWindow().getDecorView(), "18.0"));
        alipay.findViewById(R.id.btn_pay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_zhifubao).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()) && alipay.isFinishing());
        assertFalse(opened(SchemeDetailActivity.class));

        // No WeChat app here: WeChat pay is refused with a message, and no order is made.
        sheet = openSheet("13800000003", scheme);
        final View root = sheet.getWindow().getDecorView();
        waitFor(() -> shows(root, "18.0"));
        sheet.findViewById(R.id.btn_pay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat).performClick();
        assertEquals("未安装微信，无法使用微信支付", ShadowToast.getTextOfLatestToast());
        assertEquals(1, standIn.server.orders("13800000003").size());
        assertFalse(sheet.isFinishing());
        assertFalse(opened(SchemeDetailActivity.class));

        // Only WeChat's answer "paid", delivered to its pay entry, opens the scheme.
        PayResp paid = new PayResp();
        paid.errCode = 0;
        paid.extData = "{\"payFor\":\"scheme\",\"id\":\"s3001\",\"realPrice\":18}";
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(paid);
        final SchemePayActivity paidSheet = sheet;
        waitFor(() -> paidSheet.isFinishing());
        assertTrue(opened(SchemeDetailActivity.class));
    }
}
