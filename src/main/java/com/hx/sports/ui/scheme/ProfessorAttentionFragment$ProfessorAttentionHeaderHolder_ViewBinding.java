/*
 * Connects a ProfessorAttentionHeaderHolder to its header layout. The constructor finds the grid
 * list and the two text buttons in the given root view, stores them in the holder's fields, and
 * sends clicks on both buttons to the holder's onViewClicked. Both button views are also kept here
 * so that unbind can detach their listeners. unbind then clears the holder's fields, and it can
 * run only once.
 */
package com.hx.sports.ui.scheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class ProfessorAttentionFragment$ProfessorAttentionHeaderHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind call is detected.
   */
  private ProfessorAttentionFragment.ProfessorAttentionHeaderHolder target;

  private View unattentionChangeView;

  private View unattentionAddAllView;

  @UiThread
  public ProfessorAttentionFragment$ProfessorAttentionHeaderHolder_ViewBinding(
      final ProfessorAttentionFragment.ProfessorAttentionHeaderHolder target, View source) {
    this.target = target;

    View view;
    target.unattentionRecycleView = Utils.findRequiredViewAsType(source, R.id.unattention_recycle_view, "field 'unattentionRecycleView'", RecyclerView.class);
    // The description string is used only in the error raised when the id is absent from source;
    // this view is both stored in a field and given a click handler.
    view = Utils.findRequiredView(source, R.id.unattention_change, "field 'unattentionChange' and method 'onViewClicked'");
    target.unattentionChange = Utils.castView(view, R.id.unattention_change, "field 'unattentionChange'", TextView.class);
    unattentionChangeView = view;
    // The debouncing listener passes a click on to doClick and ignores further clicks that arrive
    // in quick succession, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.unattention_add_all, "field 'unattentionAddAll' and method 'onViewClicked'");
    target.unattentionAddAll = Utils.castView(view, R.id.unattention_add_all, "field 'unattentionAddAll'", TextView.class);
    unattentionAddAllView = view;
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
    ProfessorAttentionFragment.ProfessorAttentionHeaderHolder target = this.target;
    // Checked before anything is cleared, so a repeated call throws here instead of reaching the
    // already-null button views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unattentionRecycleView = null;
    target.unattentionChange = null;
    target.unattentionAddAll = null;

    unattentionChangeView.setOnClickListener(null);
    unattentionChangeView = null;
    unattentionAddAllView.setOnClickListener(null);
    unattentionAddAllView = null;
  }
}
