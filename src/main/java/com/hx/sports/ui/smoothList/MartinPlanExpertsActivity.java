/*
 * Shows its layout and does nothing more; no title or back button is set here.
 */
package com.hx.sports.ui.smoothList;

import android.os.Bundle;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseActivity;

/**
 * Description:马丁格尔推荐细节界面
 */

public class MartinPlanExpertsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_martin_plan_experts);
    }
}
