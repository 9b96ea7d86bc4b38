/*
 * Reads the background bar's width when run, then posts ColdNumPositionRunnable to the label,
 * whose own width is read in that later step; value passes through unchanged.
 */
package com.hx.sports.ui.game.detailsV5;

class ColdNumPostRunnable implements Runnable {
  final MatchDetailModelHelper.MatchDetailModelColdHolder holder;
  final double value;

  ColdNumPostRunnable(MatchDetailModelHelper.MatchDetailModelColdHolder holder, double value) {
    this.holder = holder;
    this.value = value;
  }

  @Override public void run() {
    final int backWidth = holder.modelColdNumBack.getWidth();
    holder.modelColdNum.post(new ColdNumPositionRunnable(this, backWidth));
  }
}
