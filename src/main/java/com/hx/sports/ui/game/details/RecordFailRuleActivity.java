/*
 * Shows two RecordFailRuleFragment pages for one match, the first built with true and the second
 * with false, titled 欧盘 and 亚指. Two radio buttons act as the tab switch. Clicking a radio moves
 * the pager, and selecting a page checks the matching radio, so the two stay in step both ways.
 * The OU_PAN extra chooses which page opens first.
 */
package com.hx.sports.ui.game.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecordFailRuleActivity extends BaseActivity {

    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * True opens page 0 and false opens page 1. It defaults to true when the extra is absent.
     */
    private boolean ouPan = true;
    private String matchId = "";

    public static void start(Context context, boolean ouPan, String matchId) {
        Intent starter = new Intent(context, RecordFailRuleActivity.class);
        starter.putExtra("OU_PAN", ouPan);
        starter.putExtra("MATCH_ID", matchId);
        context.startActivity(starter);
    }

    /**
     * Both radios share this handler. It checks which radio is checked, not which was clicked:
     * radio1 checked means page 0, anything else means page 1.
     */
    @OnClick({R.id.radio1, R.id.radio2})
    void onClick() {
        if (radio1.isChecked()) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_fail_rule);
        ButterKnife.bind(this);

        setStatusBarWhite();
        setStatusBarDarkFont(true);

        ouPan = getIntent().getBooleanExtra("OU_PAN", true);
        matchId = getIntent().getStringExtra("MATCH_ID");
        setTitle(getString(R.string.replace_pan_pei_gui_lv));
        initBackBtn();

        // The order of the fragments fixes the page indexes: index 0 holds the true fragment and
        // index 1 the false one. onClick, onPageSelected and the start-up selection all rely on
        // this order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(RecordFailRuleFragment.newInstance(true, matchId));
        fragments.add(RecordFailRuleFragment.newInstance(false, matchId));
        // Titles match the fragments by index.
        String[] titles = new String[]{"欧盘", "亚指"};
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swiping to a page checks the matching radio: index 0 checks radio1 and any other
                // index checks radio2.
                if (i == 0) {
                    radio1.setChecked(true);
                } else {
                    radio2.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Sets the start page and its radio together. For example, OU_PAN false opens page 1 with
        // radio2 checked.
        if (ouPan) {
            viewPager.setCurrentItem(0);
            radio1.setChecked(true);
        } else {
            viewPager.setCurrentItem(1);
            radio2.setChecked(true);
        }
    }
}
