/*
 * Binds views of GameListCardActivity's layout to its fields through ButterKnife helpers, and
 * routes clicks on the attention, filter, change and ad views to target.onViewClicked. The
 * constructor looks up each view by resource id and casts it to the field's type. The four
 * clickable views are also kept in fields here so unbind can remove their listeners. unbind clears
 * the activity's fields and those listeners, and may run only once.
 */
package com.hx.sports.ui.game.gameCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class GameListCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private GameListCardActivity target;

  private View attentionView;

  private View filterView;

  private View changeView;

  private View adView;

  @UiThread
  public GameListCardActivity_ViewBinding(final GameListCardActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is first found as a plain View, so the same
    // reference gets the listener and is stored for unbind before it is cast for the field.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SpeedRecyclerView.class);
    target.gameCardCount = Utils.findRequiredViewAsType(source, R.id.game_card_count, "field 'gameCardCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.game_card_attention, "field 'gameCardAttention' and method 'onViewClicked'");
    target.gameCardAttention = Utils.castView(view, R.id.game_card_attention, "field 'gameCardAttention'", ImageView.class);
    attentionView = view;
    // DebouncingOnClickListener drops a click that follows another in quick succession. All four
    // views share onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gameCardAttentionBridge = Utils.findRequiredViewAsType(source, R.id.game_card_attention_bridge, "field 'gameCardAttentionBridge'", WJTextView.class);
    view = Utils.findRequiredView(source, R.id.game_card_filter, "field 'gameCardFilter' and method 'onViewClicked'");
    target.gameCardFilter = Utils.castView(view, R.id.game_card_filter, "field 'gameCardFilter'", ImageView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_card_change, "field 'gameCardChange' and method 'onViewClicked'");
    target.gameCardChange = Utils.castView(view, R.id.game_card_change, "field 'gameCardChange'", ImageView.class);
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.backView = Utils.findRequiredViewAsType(source, R.id.back_view, "field 'backView'", RelativeLayout.class);
    target.gameCardBtmView = Utils.findRequiredViewAsType(source, R.id.game_card_btm_view, "field 'gameCardBtmView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.game_card_ad, "field 'gameCardAd' and method 'onViewClicked'");
    target.gameCardAd = Utils.castView(view, R.id.game_card_ad, "field 'gameCardAd'", TextView.class);
    adView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException. The target reference is cleared first, then the
   * activity's view fields and the four click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    GameListCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.gameCardCount = null;
    target.gameCardAttention = null;
    target.gameCardAttentionBridge = null;
    target.gameCardFilter = null;
    target.gameCardChange = null;
    target.backView = null;
    target.gameCardBtmView = null;
    target.gameCardAd = null;
    target.emptyView = null;

    // Removing the listeners releases the anonymous classes that hold the activity as target.
    attentionView.setOnClickListener(null);
    attentionView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    adView.setOnClickListener(null);
    adView = null;
  }
}
