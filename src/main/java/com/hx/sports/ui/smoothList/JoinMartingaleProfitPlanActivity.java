/*
 * Shows the profit plan screen from its layout, with a back button and a fixed title, and nothing
 * else.
 */
package com.hx.sports.ui.smoothList;

import android.os.Bundle;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseActivity;

public class JoinMartingaleProfitPlanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_martingale_profit_plan);
        initBackBtn();
        setTitle("加入马丁格尔盈利计划");
    }
}
