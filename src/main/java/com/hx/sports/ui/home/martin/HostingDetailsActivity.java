/*
 * Shows two tabbed pages, the parameter configuration page and the record chart page, in a
 * ViewPager whose TabLayout takes its tab titles from the adapter.
 */
package com.hx.sports.ui.home.martin;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 托管详情
 */
public class HostingDetailsActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hosting_details);
        // Binding follows setContentView, because the views must exist before the fields can be
        // looked up.
        ButterKnife.bind(this);
        setTitle("托管详情");
        initBackBtn();

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ManagedParameterConfigFragment());
        fragments.add(new DocumentaryRecordFragment());

        // Titles pair with fragments by index, so both lists must keep the same order and length.
        String[] titleArray = new String[]{"托管参数配置","跟单记录"};

        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragments, titleArray);
        viewPager.setAdapter(adapter);
        // Called after setAdapter so that the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
