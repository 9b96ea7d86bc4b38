/*
 * Fills the activity's single title text field from its layout and clears it again on unbind. The
 * lookup throws if the layout lacks that id or the view is not a TextView.
 */
package com.hx.sports.ui.game.detail_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameDetailVoiceCollectActivity_ViewBinding implements Unbinder {
  private GameDetailVoiceCollectActivity target;

  @UiThread
  public GameDetailVoiceCollectActivity_ViewBinding(GameDetailVoiceCollectActivity target,
      View source) {
    this.target = target;

    target.topText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'topText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailVoiceCollectActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topText = null;
  }
}
