// Stand-in for MarqueeView 1.3.x (com.sunfusheng.marqueeview), not served: flips through its texts, one line
// each, and reports the clicked one.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private List<? extends CharSequence> notices = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flip interval is fixed at 3000 ms and the XML attributes are not read in this stub,
        // whereas MarqueeView takes its interval, animations and text style from them.
        setFlipInterval(3000);
    }

    public void startWithList(List<? extends CharSequence> notices) {
        this.notices = notices == null ? new ArrayList<CharSequence>() : notices;
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < this.notices.size(); i++) {
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(this.notices.get(i));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView);
        }
        if (this.notices.size() > 1) {
            startFlipping();
        }
    }

    public List<? extends CharSequence> getNotices() {
        return notices;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
