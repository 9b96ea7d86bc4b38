/*
 * Opens the URL passed as the URL extra inside an AgentWeb view added under the root layout, and
 * sends the back key to the page's history before the activity's own handling.
 */
package com.hx.sports.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseActivity;
import com.just.agentweb.AgentWeb;

/**
 * Shows the web page it is started with, with JsBridge joined to the page as "android". Back goes
 * back in the page first; the close button leaves at once.
 */
public class WebViewActivity extends BaseActivity {

    private static final String KEY_URL = "URL";

    @BindView(R.id.root)
    LinearLayout root;

    AgentWeb webAgent;

    /**
     * start and open do the same thing; the URL travels as the extra that onCreate reads.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    public static void open(Context context, String url) {
        start(context, url);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        initBackBtn();
        // AgentWeb takes root as its parent at full width and height (-1 is MATCH_PARENT) and
        // starts loading the URL from the intent.
        webAgent = AgentWeb.with(this)
                .setAgentWebParent(root, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra(KEY_URL));
        webAgent.getJsInterfaceHolder().addJavaObject("android", new JsBridge(this));
    }

    @Override
    public void onBackPressed() {
        // handleKeyEvent returns true when AgentWeb used the key, such as going back a page; only
        // otherwise does the activity close.
        if (webAgent.handleKeyEvent(KeyEvent.KEYCODE_BACK, null)) {
            return;
        }
        super.onBackPressed();
    }

    void onViewClicked() {
        finish();
    }
}
