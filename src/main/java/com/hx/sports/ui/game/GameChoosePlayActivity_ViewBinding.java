/*
 * Wires GameChoosePlayActivity's list and two buttons to the layout. Both button clicks go to
 * onViewClicked, which tells them apart by id. unbind clears the fields and listeners and throws
 * if it is called a second time.
 */
package com.hx.sports.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameChoosePlayActivity_ViewBinding implements Unbinder {
  private GameChoosePlayActivity target;

  /**
   * Held so unbind can detach the listener after the activity's fields are cleared.
   */
  private View viewLvGameChooseCancel;

  private View viewLvGameChooseSure;

  @UiThread
  public GameChoosePlayActivity_ViewBinding(final GameChoosePlayActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lv_game_choose_cancel, "field 'lvGameChooseCancel' and method 'onViewClicked'");
    target.lvGameChooseCancel = Utils.castView(view, R.id.lv_game_choose_cancel, "field 'lvGameChooseCancel'", Button.class);
    viewLvGameChooseCancel = view;
    // Rapid repeat taps are filtered, so one double tap on confirm does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_game_choose_sure, "field 'lvGameChooseSure' and method 'onViewClicked'");
    target.lvGameChooseSure = Utils.castView(view, R.id.lv_game_choose_sure, "field 'lvGameChooseSure'", Button.class);
    viewLvGameChooseSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameChoosePlayActivity target = this.target;
    // A second unbind fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lvGameChooseCancel = null;
    target.lvGameChooseSure = null;

    viewLvGameChooseCancel.setOnClickListener(null);
    viewLvGameChooseCancel = null;
    viewLvGameChooseSure.setOnClickListener(null);
    viewLvGameChooseSure = null;
  }
}
