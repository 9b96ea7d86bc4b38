/*
 * Shows the martin plan layout with a back button and a fixed title; this screen has no further
 * logic.
 */
package com.hx.sports.ui.home.martin;

import android.os.Bundle;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseActivity;

/**
 * 马丁计划
 */

public class MartinPlanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_martin_plan);
        initBackBtn();
        setTitle("马丁计划");
    }
}
