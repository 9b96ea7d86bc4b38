package com.hx.sports.ui.game.detail_v3;

import com.hx.sports.ui.base.BaseView;

/**
 * Display side of the match detail screen, paired with GameDetailPresenter through the type
 * parameter.
 */
public interface GameDetailView extends BaseView<GameDetailPresenter> {

    void showScore(String matchState, Integer score);

    void showScoreDetail(String first, Integer secondScore, Integer secondScoreDetail);

    void showFlag(String text, boolean show);

    void showHeader(String header);

    void showTips(String text);

    void showWarning(String warning);

    void showNotice(String notice);

    void showError(String error);

    void showMatchTitle(String title);

    public void showHint(String hint);

}
