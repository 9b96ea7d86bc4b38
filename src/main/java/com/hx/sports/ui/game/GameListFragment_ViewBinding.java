/*
 * Looks up GameListFragment's list, refresh layout, two buttons, back container and push prompt in
 * a root view and stores them on the fragment, and unbind clears them again. No click handlers are
 * attached, so unbinding only nulls fields.
 */
package com.hx.sports.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;

public class GameListFragment_ViewBinding implements Unbinder {
    private GameListFragment target;

    @UiThread
    public GameListFragment_ViewBinding(GameListFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong class throws
        // IllegalStateException naming the field, and any later fields stay unset.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
        target.matchListFilterBtn = Utils.findRequiredViewAsType(source, R.id.match_list_filter_btn, "field 'matchListFilterBtn'", Button.class);
        target.matchListTypeBtn = Utils.findRequiredViewAsType(source, R.id.match_list_type_btn, "field 'matchListTypeBtn'", Button.class);
        target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", LinearLayout.class);
        // pushPromptView is taken as a plain View, so no type is checked for it.
        target.pushPromptView = Utils.findRequiredView(source, R.id.push_prompt_view, "field 'pushPromptView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GameListFragment target = this.target;
        // target also serves as the bound flag: null means unbind already ran, and a second call
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // From here on the fragment's view fields are null, so code that runs later must not
            // use them.
            target.recyclerView = null;
            target.refreshLayout = null;
            target.matchListFilterBtn = null;
            target.matchListTypeBtn = null;
            target.topBack = null;
            target.pushPromptView = null;
        }
    }
}
