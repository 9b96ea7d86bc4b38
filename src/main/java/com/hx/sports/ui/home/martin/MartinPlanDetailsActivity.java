/*
 * Only inflates the plan details layout; unlike its sibling activities it sets neither a title nor
 * a back button.
 */
package com.hx.sports.ui.home.martin;

import android.os.Bundle;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseActivity;

/**
 * 马丁详情
 */
public class MartinPlanDetailsActivity extends BaseActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_martin_plan_details);
    }



}
