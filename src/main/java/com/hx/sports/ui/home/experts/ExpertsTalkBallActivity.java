/*
 * Fills the single fragment container layout, sets the 专家说球 title and back button and hides the
 * right navigation button. It adds the talk fragment only when there is no saved state to restore.
 */
package com.hx.sports.ui.home.experts;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseActivity;

/**
 * 专家说球: hosts ExpertsTalkBallFragment in fragment_container.
 */
public class ExpertsTalkBallActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_fragment);
        setTitle("专家说球");
        initBackBtn();
        findViewById(R.id.nav_right_btn).setVisibility(View.GONE);
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // one here again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new ExpertsTalkBallFragment()).commit();
        }
    }
}
