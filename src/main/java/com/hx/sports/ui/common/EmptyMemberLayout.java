package com.hx.sports.ui.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.hx.sports.ui.statusView.StatusView;

/**
 * The membership prompt a list shows in place of its rows when the server answers that the VIP
 * (or, with svip, the SVIP) tier is needed: the status view's prompt panel.
 */
public class EmptyMemberLayout {

    public View rootView;

    public EmptyMemberLayout(Context context, boolean svip) {
        StatusView view = StatusView.create(context, null);
        view.show(svip ? StatusView.NEED_SVIP : StatusView.NEED_VIP);
        rootView = view;
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        rootView.setLayoutParams(params);
    }
}
