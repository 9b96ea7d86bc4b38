/*
 * Hosts the message list fragment in a single container and turns the toolbar's right button into
 * a mark-all-read action that is forwarded to that fragment.
 */
package com.hx.sports.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseActivity;

public class MessageNotifyActivity extends BaseActivity {

    @BindView(R.id.nav_right_btn)
    TextView navRightBtn;

    private MessageNotifyFragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_fragment);
        ButterKnife.bind(this);
        setTitle("消息通知");
        navRightBtn.setVisibility(View.VISIBLE);
        navRightBtn.setText("全部已读");
        initBackBtn();
        // After a configuration change the fragment manager has already restored the fragment in
        // the container, so it is reused; adding a new one every time would stack two lists.
        fragment = (MessageNotifyFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = MessageNotifyFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    @OnClick(R.id.nav_right_btn)
    public void onViewClicked() {
        // fragment is set on both branches in onCreate, so it is non-null by the time the button
        // can be clicked.
        fragment.markAllRead();
    }
}
