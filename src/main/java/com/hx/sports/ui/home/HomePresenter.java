/*
 * Declares the home screen's load requests, each fetching one section from the server and handing
 * the result to the attached HomeView.
 */
package com.hx.sports.ui.home;

import com.hx.sports.ui.base.BaseView;

public interface HomePresenter extends BaseView<HomeView> {
    void loadHotMatch();
    /**
     * The int is sent as the request's from value, with a fixed size of 20.
     */
    void loadMatchNews(String matchId,int page);
    void loadIndexTopic();
    void loadCareFullyMatches();
    void loadHotScheme();
    void loadProfessorSpeakBall();
    void loadModelList();
    void loadFreeReport();
    void loadMatchAnalysis();
    void loadNoticeList(int type);
    void supportMatch(String matchId,int type);
}
