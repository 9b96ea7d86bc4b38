// Stand-in for StateView (com.github.nukc.stateview), not served: shows a progress bar in place of a view
// while it loads, and the view again once its content is there.
package com.github.nukc.stateview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public class StateView {

    private final View content;
    private ProgressBar loading;

    private StateView(View content) {
        this.content = content;
    }

    public static StateView inject(View view) {
        return new StateView(view);
    }

    public View showLoading() {
        if (loading == null && content.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) content.getParent();
            loading = new ProgressBar(content.getContext());
            parent.addView(loading, parent.indexOfChild(content) + 1, content.getLayoutParams());
        }
        content.setVisibility(View.GONE);
        return loading;
    }

    public void showContent() {
        if (loading != null) {
            ((ViewGroup) loading.getParent()).removeView(loading);
            loading = null;
        }
        content.setVisibility(View.VISIBLE);
    }
}
