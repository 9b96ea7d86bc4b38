/*
 * Places the cold-number label over its background bar in proportion to value, with 10 as the full
 * bar width, by rewriting the label's LinearLayout margins and gravity using widths already
 * measured.
 */
package com.hx.sports.ui.game.detailsV5;

import android.view.Gravity;
import android.widget.LinearLayout;

class ColdNumPositionRunnable implements Runnable {
  final ColdNumPostRunnable outer;
  final  int backWidth;

  ColdNumPositionRunnable(ColdNumPostRunnable outer, int backWidth) {
    this.outer = outer;
    this.backWidth = backWidth;
  }

  @Override public void run() {
    final int numWidth = outer.holder.modelColdNum.getWidth();
    // With a 300 px bar, value 5 and a 40 px label, realLeft is 150 and left is 130, which centres
    // the label on the mark.
    final int realLeft = (int) (backWidth * (outer.value / 10f));
    int left = realLeft - numWidth / 2;

    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) outer.holder.modelColdNum
        .getLayoutParams();

    if (outer.value > 8 && left >= backWidth - numWidth / 2) {
      params.rightMargin = backWidth - numWidth / 2 - left - numWidth / 2;
      params.gravity = Gravity.RIGHT;
    } else {
      params.leftMargin = left;
      params.gravity = Gravity.LEFT;
    }
    outer.holder.modelColdNum.setLayoutParams(params);

  }
}
