/*
 * Assigns GameUploadSchemeInfoActivity's fields and commit button from views found in the given
 * source view, and undoes this in unbind. Each lookup throws if the layout lacks the id, naming
 * the field or method in the message.
 */
package com.hx.sports.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameUploadSchemeInfoActivity_ViewBinding implements Unbinder {
  private GameUploadSchemeInfoActivity target;

  private View commitView;

  @UiThread
  public GameUploadSchemeInfoActivity_ViewBinding(final GameUploadSchemeInfoActivity target, View source) {
    this.target = target;

    target.tvMatches = Utils.findRequiredViewAsType(source, R.id.upload_matches, "field 'tvMatches'", TextView.class);
    target.etUserDesc = Utils.findRequiredViewAsType(source, R.id.upload_user_desc, "field 'etUserDesc'", EditText.class);
    target.etSchemeDesc = Utils.findRequiredViewAsType(source, R.id.upload_scheme_desc, "field 'etSchemeDesc'", EditText.class);
    target.etSchemeContent = Utils.findRequiredViewAsType(source, R.id.upload_scheme_content, "field 'etSchemeContent'", EditText.class);
    // The commit view is kept so unbind can remove its click listener. The debouncing listener
    // ignores repeat clicks that land together, so one burst of taps does not start onViewClicked
    // several times.
    View view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameUploadSchemeInfoActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatches = null;
    target.etUserDesc = null;
    target.etSchemeDesc = null;
    target.etSchemeContent = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
