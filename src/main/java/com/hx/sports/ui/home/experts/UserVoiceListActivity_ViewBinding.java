/*
 * Connects UserVoiceListActivity to its layout by assigning ten views found in the source view to
 * the activity's fields. unbind sets all ten back to null, so the activity can use these fields
 * only between construction and unbind.
 */
package com.hx.sports.ui.home.experts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;

public class UserVoiceListActivity_ViewBinding implements Unbinder {
  private UserVoiceListActivity target;

  @UiThread
  public UserVoiceListActivity_ViewBinding(UserVoiceListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the given class, so the layout
    // must contain all ten views.
    target.navRightBtn = Utils.findRequiredViewAsType(source, R.id.nav_right_btn, "field 'navRightBtn'", TextView.class);
    target.expertsVsRl = Utils.findRequiredViewAsType(source, R.id.experts_vs_rl, "field 'expertsVsRl'", LinearLayout.class);
    target.llGameInfo = Utils.findRequiredViewAsType(source, R.id.ll_game_info, "field 'llGameInfo'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    // Field names differ from their ids here, e.g. homeImage is bound to iv_left_group, so match
    // by id when changing the layout.
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.iv_left_group, "field 'homeImage'", ImageView.class);
    target.visitImage = Utils.findRequiredViewAsType(source, R.id.iv_right_group, "field 'visitImage'", ImageView.class);
    target.homeName = Utils.findRequiredViewAsType(source, R.id.tv_left_group, "field 'homeName'", TextView.class);
    target.visitName = Utils.findRequiredViewAsType(source, R.id.tv_right_group, "field 'visitName'", TextView.class);
    target.gameTime = Utils.findRequiredViewAsType(source, R.id.tv_game_begin_time, "field 'gameTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserVoiceListActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of writing the nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navRightBtn = null;
    target.expertsVsRl = null;
    target.llGameInfo = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.homeImage = null;
    target.visitImage = null;
    target.homeName = null;
    target.visitName = null;
    target.gameTime = null;
  }
}
