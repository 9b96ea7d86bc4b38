package com.hx.sports.ui.game.detailsV5;

import com.hx.sports.ui.base.BaseView;

/**
 * description： 比赛详情
 */

public interface MatchDetailView extends BaseView<MatchDetailPresenter> {
    /**
     * These are the callbacks the presenter uses to fill the match header, one value per method.
     */
    void showMatchTitle(String matchTitle);

    void showScore(String score, int status);

    void showHomeTeam(String homeTeam);

    void showGuestTeam(String guestTeam);

    void showLeague(String league);

    void showMatchTime(String matchTime);

    void showMatchStatus(String matchStatus);

    void showWeather(String weather);
}
