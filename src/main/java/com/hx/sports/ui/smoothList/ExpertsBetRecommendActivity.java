/*
 * Activity that only sets its content to the experts bet recommendation layout; everything it
 * shows is defined by that layout.
 */
package com.hx.sports.ui.smoothList;

import android.os.Bundle;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseActivity;

public class ExpertsBetRecommendActivity extends BaseActivity {




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experts_bet_recommend);
    }
}
