/*
 * Builds a small confirm dialog entirely in code, without a layout file: a vertical white card
 * holding the title, the message and a row with two equal-width buttons. Callers fill the texts
 * through setContent, may hide the left button, and may attach a DialogBtnListener. Each button's
 * click goes to that listener with the action fixed when the button was made, or, with no
 * listener, just dismisses.
 */
package com.hx.sports.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title, a message and one or two buttons. Each button reports itself to the listener as
 * LEFTBTN or RIGHTBTN and leaves closing the dialog to it.
 */
public class CustomDialog extends Dialog {

    final TextView titleView;
    final TextView contentView;
    final TextView leftBtn;
    final TextView rightBtn;
    private DialogBtnListener listener;

    public CustomDialog(Context context) {
        super(context);
        // Has to run before setContentView, since Android only accepts window features before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp in pixels: on a density-2 screen this is 32 px, and the 280 dp card below is 560
        // px wide.
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(padding, padding, padding, 0);
        root.addView(titleView);

        contentView = new TextView(context);
        contentView.setTextColor(Color.parseColor("#666666"));
        contentView.setTextSize(14);
        contentView.setPadding(padding, padding, padding, padding);
        root.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        leftBtn = button(context, padding, Color.parseColor("#999999"), DialogBtnAction.LEFTBTN);
        rightBtn = button(context, padding, Color.parseColor("#FF5A6F"), DialogBtnAction.RIGHTBTN);
        // Width 0 with weight 1 each splits the row evenly; with the left button GONE, the right
        // button takes the whole row.
        buttons.addView(leftBtn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(rightBtn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        setContentView(root, new LinearLayout.LayoutParams((int) (280 * density), LinearLayout.LayoutParams.WRAP_CONTENT));
        // Clears the window's own background so only the rounded white card shows around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView button(Context context, int padding, int color, final DialogBtnAction action) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(color);
        button.setTextSize(16);
        button.setPadding(0, padding, 0, padding);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the dialog is shown still
                // applies.
                if (listener != null) {
                    listener.onBtnClick(CustomDialog.this, action);
                } else {
                    dismiss();
                }
            }
        });
        return button;
    }

    /**
     * One button: it is the right one and reports RIGHTBTN.
     */
    public void setContent(String title, String content, String btnText) {
        // The left text is null, so a later setSingleButton(false) would show a left button with
        // empty text.
        setContent(title, content, null, btnText);
        setSingleButton(true);
    }

    public void setContent(String title, String content, String leftText, String rightText) {
        titleView.setText(title);
        contentView.setText(content);
        leftBtn.setText(leftText);
        rightBtn.setText(rightText);
    }

    /**
     * Hides or shows the left button.
     */
    public void setSingleButton(boolean single) {
        // Only the left button can be hidden; the right button stays visible either way.
        leftBtn.setVisibility(single ? View.GONE : View.VISIBLE);
    }

    public void setDialogBtnListener(DialogBtnListener listener) {
        this.listener = listener;
    }

    public enum DialogBtnAction {
        LEFTBTN, RIGHTBTN
    }

    public interface DialogBtnListener {
        void onBtnClick(CustomDialog dialog, DialogBtnAction action);
    }
}
