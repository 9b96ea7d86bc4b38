/*
 * Opens a coupon-choosing screen that hosts MineCouponFragment, handing it the coupon list and the
 * coupon in use that the caller passed in.
 */
package com.hx.sports.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.user.MineCouponListBean;
import com.hx.sports.api.bean.resp.user.MineCouponListResp;
import com.hx.sports.ui.base.BaseActivity;

/**
 * 选择优惠券
 */
public class MineChooseCouponActivity extends BaseActivity {

    /**
     * Both arguments travel as Serializable intent extras that onCreate reads back under the same
     * keys; a null usingCouponBean comes back as null.
     */
    public static void start(Context context, MineCouponListResp couponDto,MineCouponListBean usingCouponBean){
        Intent starter = new Intent(context, MineChooseCouponActivity.class);
        starter.putExtra("KEY_COUPON_RESP",couponDto);
        starter.putExtra("KEY_USING_COUPON_BEAN",usingCouponBean);
        // Starting an activity from a non-Activity context, such as an application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_fragment);
        ButterKnife.bind(this);
        setTitle("选择优惠券");
        initBackBtn();

        MineCouponListResp couponListDto = (MineCouponListResp) getIntent().getSerializableExtra("KEY_COUPON_RESP");
        MineCouponListBean usingCoupon = (MineCouponListBean) getIntent().getSerializableExtra("KEY_USING_COUPON_BEAN");
        // The fragment is built on every onCreate but added only on a fresh start; after
        // recreation the fragment manager restores the earlier fragment and this new instance is
        // dropped.
        MineCouponFragment fragment = MineCouponFragment.newInstanceWithCoupon(2,couponListDto,usingCoupon);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
