/*
 * Shows the app name followed by its version name in tv_desc, under the back button and the 关于我们
 * title.
 */
package com.hx.sports.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.util.DeviceInfo;
import com.hx.sports.util.LoginUtils;
import com.hx.sports.util.ToastUtil;

/**
 * About page: the app and its version. A long press on the text shows the device id.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Bound before the title and text are set, so bound members are ready for the lines below.
        ButterKnife.bind(this);
        setTitle("关于我们");
        initBackBtn();
        ((TextView) findViewById(R.id.tv_desc)).setText(getString(R.string.app_name) + " " + LoginUtils.getVersionName());
    }

    /**
     * Shows the device id as a toast; returning true tells a long-click caller that the press is
     * consumed.
     */
    boolean onViewClicked() {
        ToastUtil.getInstance().show(DeviceInfo.getDeviceId2(this));
        return true;
    }
}
