package com.hx.sports.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseActivity;

/**
 * Phone login in two steps: InputPhoneFragment sends the code request, then InputVerCodeFragment
 * takes the code. Opened from WeChat (WeChatFactory.toBindPhone) the second step binds the phone
 * to the WeChat account instead of logging in.
 */
public class LoginWithPhoneActivity extends BaseActivity {

    private static final String KEY_FROM_WECHAT = "KEY_FROM_WECHAT";

    /**
     * The number InputPhoneFragment last sent a code to; its text watcher compares against it.
     */
    public String currentTitle = "";

    private boolean fromWechat;

    public static void start(Context context, boolean fromWechat) {
        Intent intent = new Intent(context, LoginWithPhoneActivity.class);
        intent.putExtra(KEY_FROM_WECHAT, fromWechat);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_fragment);
        fromWechat = getIntent().getBooleanExtra(KEY_FROM_WECHAT, false);
        setTitle(fromWechat ? "绑定手机号" : "手机号登录");
        initBackBtn();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new InputPhoneFragment()).commit();
        }
    }

    /**
     * Called by InputPhoneFragment once the code is sent. Back returns to the phone step.
     */
    public void showVerCodeFragment(String phoneNumber, String verCode) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, InputVerCodeFragment.newInstance(phoneNumber, verCode, fromWechat))
                .addToBackStack(null)
                .commit();
    }
}
