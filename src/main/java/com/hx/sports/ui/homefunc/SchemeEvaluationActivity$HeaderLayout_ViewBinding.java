/*
 * Binds the header view's image, text and back button to a HeaderLayout's fields when constructed,
 * and sends the back button's clicks through a debouncing listener to the layout's onViewClicked.
 * unbind reverses this: it clears the fields, detaches the listener and refuses a second call.
 */
package com.hx.sports.ui.homefunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class SchemeEvaluationActivity$HeaderLayout_ViewBinding implements Unbinder {
  private SchemeEvaluationActivity.HeaderLayout target;

  /**
   * Kept so unbind can still remove the back button's listener after the target's fields have been
   * nulled.
   */
  private View view2131297245;

  @UiThread
  public SchemeEvaluationActivity$HeaderLayout_ViewBinding(final SchemeEvaluationActivity.HeaderLayout target,
      View source) {
    this.target = target;

    View view;
    target.headerTodayMatchImg = Utils.findRequiredViewAsType(source, R.id.header_today_match_img, "field 'headerTodayMatchImg'", ImageView.class);
    target.headerTodayMatchText = Utils.findRequiredViewAsType(source, R.id.header_today_match_text, "field 'headerTodayMatchText'", WJTextView.class);
    // findRequiredView throws, naming this field and method, if the header layout lacks the view,
    // so the field is never left null.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibToolbarBack' and method 'onViewClicked'");
    target.ibToolbarBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibToolbarBack'", ImageButton.class);
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemeEvaluationActivity.HeaderLayout target = this.target;
    // The first unbind nulls target, so any later call fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTodayMatchImg = null;
    target.headerTodayMatchText = null;
    target.ibToolbarBack = null;

    view2131297245.setOnClickListener(null);
    view2131297245 = null;
  }
}
