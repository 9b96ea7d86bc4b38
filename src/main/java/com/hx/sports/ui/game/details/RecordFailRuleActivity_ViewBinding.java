/*
 * Binds the pager and both radio buttons of RecordFailRuleActivity and attaches click listeners
 * that call its onClick(). The radio views are also kept in fields of this class, so unbind() can
 * detach those listeners after the activity's fields are nulled. unbind() works only once and
 * throws on a second call.
 */
package com.hx.sports.ui.game.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class RecordFailRuleActivity_ViewBinding implements Unbinder {
  private RecordFailRuleActivity target;

  /**
   * Kept so unbind() can remove the click listener after the activity's own radio fields are
   * cleared.
   */
  private View radio1View;
  private View radio2View;

  @UiThread
  public RecordFailRuleActivity_ViewBinding(final RecordFailRuleActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View radio1;
    // One required lookup serves both the field and the click hook, which is why the description
    // names both.
    radio1 = Utils.findRequiredView(source, R.id.radio1, "field 'radio1' and method 'onClick'");
    target.radio1 = Utils.castView(radio1, R.id.radio1, "field 'radio1'", RadioButton.class);
    radio1View = radio1;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being debounced, so rapid taps do not all reach onClick().
    radio1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    View radio2;
    radio2 = Utils.findRequiredView(source, R.id.radio2, "field 'radio2' and method 'onClick'");
    target.radio2 = Utils.castView(radio2, R.id.radio2, "field 'radio2'", RadioButton.class);
    radio2View = radio2;
    radio2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordFailRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.radio1 = null;
    target.radio2 = null;

    // Detaching the listeners stops them from calling onClick() on an activity whose view fields
    // are now null.
    radio1View.setOnClickListener(null);
    radio1View = null;
    radio2View.setOnClickListener(null);
    radio2View = null;
  }
}
