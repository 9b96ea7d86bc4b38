package com.hx.sports.ui.statusView;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hx.sports.R;
import com.hx.sports.ui.mine.member.MemberActivity;
import com.hx.sports.widget.WJTextView;

/**
 * The panel a StatusLayout lays over a screen's content: loading, empty, error with retry, the two
 * membership prompts and the custom-model hint. One panel shows at a time; while the content
 * shows, this view is gone.
 */
public class StatusView extends FrameLayout {

    public static final int LOADING = 0;
    public static final int EMPTY = 1;
    public static final int ERROR = 2;
    public static final int NEED_VIP = 3;
    public static final int NEED_SVIP = 4;
    public static final int SETTING_MODEL_HINT = 5;

    private final View[] panels = new View[6];
    private TextView errorText;
    private int state = LOADING;

    private StatusView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        // Touches on a shown panel stop here instead of reaching the covered content.
        setClickable(true);
    }

    public static StatusView create(Context context, final RetryListener listener) {
        StatusView view = new StatusView(context);
        LinearLayout loading = view.panel();
        loading.addView(new ProgressBar(context));
        loading.addView(view.text("加载中..."));
        view.panels[LOADING] = loading;

        LinearLayout empty = view.panel();
        empty.addView(view.text("暂无数据"));
        view.panels[EMPTY] = empty;

        LinearLayout error = view.panel();
        view.errorText = view.text("网络数据出错，请检查您的网络");
        error.addView(view.errorText);
        TextView retry = view.text("点击重试");
        retry.setTextColor(Color.parseColor("#FF5A6F"));
        error.addView(retry);
        // The whole panel retries, so a tap anywhere on the error state reloads.
        error.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRetry();
                }
            }
        });
        view.panels[ERROR] = error;

        view.panels[NEED_VIP] = view.memberPanel("开通VIP会员后即可查看", "开通VIP", false);
        view.panels[NEED_SVIP] = view.memberPanel("开通至尊VIP会员后即可查看", "开通至尊VIP", true);

        LinearLayout hint = view.panel();
        hint.addView(view.text("您还没有设置定制模型，请先到模型定制中设置参数"));
        view.panels[SETTING_MODEL_HINT] = hint;

        for (View panel : view.panels) {
            view.addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        view.show(LOADING);
        return view;
    }

    /**
     * Shows the loading panel.
     */
    public void start() {
        show(LOADING);
    }

    /**
     * Shows the error panel with this message above its retry line.
     */
    public void showError(String message) {
        errorText.setText(message);
        show(ERROR);
    }

    public void showSettingModelHint() {
        show(SETTING_MODEL_HINT);
    }

    /**
     * The panel of showNeedVip; its button is R.id.item_layout_member_open_vip.
     */
    public View getNeedVipView() {
        return panels[NEED_VIP];
    }

    /**
     * The panel of showNeedSVip; its button is R.id.item_layout_member_open_vip.
     */
    public View getNeedSVipView() {
        return panels[NEED_SVIP];
    }

    public int getState() {
        return state;
    }

    /**
     * Makes this view visible with only the given panel shown.
     */
    public void show(int state) {
        this.state = state;
        for (int i = 0; i < panels.length; i++) {
            panels[i].setVisibility(i == state ? VISIBLE : GONE);
        }
        setVisibility(VISIBLE);
    }

    private LinearLayout panel() {
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        return panel;
    }

    private TextView text(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.parseColor("#999999"));
        view.setGravity(Gravity.CENTER);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /**
     * A prompt with an open button that starts the membership screen on the VIP or the SVIP tier.
     */
    private LinearLayout memberPanel(String prompt, String buttonText, final boolean svip) {
        LinearLayout panel = panel();
        panel.addView(text(prompt));
        WJTextView open = new WJTextView(getContext());
        open.setId(R.id.item_layout_member_open_vip);
        open.setText(buttonText);
        open.setTextColor(Color.WHITE);
        open.setSolidColor(Color.parseColor("#FF5A6F"));
        open.setCornerRadius(20);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        open.setPadding(padding * 3, padding, padding * 3, padding);
        open.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberActivity.startWithType(getContext(), svip);
            }
        });
        panel.addView(open);
        return panel;
    }

    public interface RetryListener {
        void onRetry();
    }
}
