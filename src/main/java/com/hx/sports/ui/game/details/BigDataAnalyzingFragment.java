/*
 * Loading view shown while an analysis request runs: it binds three views, sets the status text
 * and bounces the ball image until the view is destroyed, when the bindings are released.
 */
package com.hx.sports.ui.game.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.util.ScreenUtil;

public class BigDataAnalyzingFragment extends BaseFragment {
  @BindView(R.id.iv_ball)
  ImageView ivBall;
  @BindView(R.id.iv_ball_shadow)
  ImageView ivBallShadow;
  @BindView(R.id.tv_analyzing)
  TextView tvAnalyzing;
  Unbinder unbinder;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_big_data_analyzing, container, false);
    unbinder = ButterKnife.bind(this, view);

    tvAnalyzing.setText("分析中 ∙ ∙ ∙");

    // From and to X are equal, so motion is vertical only: the ball moves from getY() to 50 dp
    // above it, 600 ms each way with easing, and REVERSE with a repeat count of Integer.MAX_VALUE
    // makes it bounce continuously.
    TranslateAnimation translateAnimationX =
        new TranslateAnimation(ivBall.getX(), ivBall.getX(), ivBall.getY(), ivBall.getY() - ScreenUtil.dp2px(getContext(), 50f));
    translateAnimationX.setInterpolator(new AccelerateDecelerateInterpolator());
    translateAnimationX.setDuration(600);
    translateAnimationX.setRepeatCount(Integer.MAX_VALUE);
    translateAnimationX.setRepeatMode(Animation.REVERSE);
    translateAnimationX.start();
    ivBall.setAnimation(translateAnimationX);

    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Releases the bindings made in onCreateView so the fields stop referring to the destroyed
    // view.
    unbinder.unbind();
  }
}
