package com.hx.sports.ui.statusView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Takes a content view's place in its parent and holds it with a StatusView on top. The content
 * shows only while the status view is gone.
 */
public class StatusLayout extends FrameLayout {

    private StatusView statusView;

    private StatusLayout(Context context) {
        super(context);
    }

    public void showContent() {
        statusView.setVisibility(GONE);
    }

    public void showLoading() {
        statusView.show(StatusView.LOADING);
    }

    public void showEmpty() {
        statusView.show(StatusView.EMPTY);
    }

    public void showRetry() {
        statusView.show(StatusView.ERROR);
    }

    public void showNeedVip() {
        statusView.show(StatusView.NEED_VIP);
    }

    public void showNeedSVip() {
        statusView.show(StatusView.NEED_SVIP);
    }

    public boolean isLoading() {
        return statusView.getVisibility() == VISIBLE && statusView.getState() == StatusView.LOADING;
    }

    public static class StatusLayoutBuilder {
        private View content;
        private StatusView statusView;

        public void setContent(View content) {
            this.content = content;
        }

        public void setStatusView(StatusView statusView) {
            this.statusView = statusView;
        }

        /**
         * The layout takes the content's index and layout params in the content's parent, if it
         * has one.
         */
        public StatusLayout build() {
            StatusLayout layout = new StatusLayout(content.getContext());
            layout.statusView = statusView;
            ViewGroup parent = (ViewGroup) content.getParent();
            if (parent != null) {
                int index = parent.indexOfChild(content);
                ViewGroup.LayoutParams params = content.getLayoutParams();
                parent.removeViewAt(index);
                parent.addView(layout, index, params);
            }
            layout.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            layout.addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return layout;
        }
    }
}
