/*
 * Renders the data tab of a match detail screen as a long scrolling page of collapsible sections,
 * each filled from its own presenter response. onCreateView binds the layout, builds one static
 * helper per section and starts a pull-to-refresh, whose delegate calls requestData to fire ten
 * presenter loads at once. The presenter answers through the show* callbacks; each decides whether
 * its section is visible and then passes the response to that section's helper, which owns the
 * section's views and adapters. Helpers with filter toggles call back into fragment.presenter
 * directly and keep their toggle state in public fields, which requestData reads so a refresh
 * repeats the chosen filters. showLoading counts completed loads and, once the count reaches ten,
 * scrolls to the section named by the dataKey argument.
 */
package com.hx.sports.ui.game.detail_v3;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.match.MatchDataContrastBean;
import com.hx.sports.api.bean.commonBean.match.MatchDataContrastTeamBean;
import com.hx.sports.api.bean.commonBean.match.MatchDataLeagueIntegralRankBean;
import com.hx.sports.api.bean.commonBean.match.MatchFightBean;
import com.hx.sports.api.bean.commonBean.match.MatchLayOffTeamBean;
import com.hx.sports.api.bean.commonBean.match.MatchLeagueHandicapBean;
import com.hx.sports.api.bean.commonBean.match.MatchLeagueHandicapDetailBean;
import com.hx.sports.api.bean.commonBean.match.MatchRecentTeamFightBean;
import com.hx.sports.api.bean.commonBean.match.MatchSBIndexBean;
import com.hx.sports.api.bean.commonBean.match.MatchTechnologyStatisticsBean;
import com.hx.sports.api.bean.resp.match.MatchDataContrastResp;
import com.hx.sports.api.bean.resp.match.MatchDetailDataLeagueRankResp;
import com.hx.sports.api.bean.resp.match.MatchDetailDataSBResp;
import com.hx.sports.api.bean.resp.match.MatchFutureListResp;
import com.hx.sports.api.bean.resp.match.MatchHistoryFightResp;
import com.hx.sports.api.bean.resp.match.MatchLayOffListResp;
import com.hx.sports.api.bean.resp.match.MatchLeagueHandicapResp;
import com.hx.sports.api.bean.resp.match.MatchRecentFightResp;
import com.hx.sports.api.bean.resp.match.MatchSameHandicapResp;
import com.hx.sports.api.bean.resp.match.MatchTechnologyStatisticsResp;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.game.details.GameDetailsActivity;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.BGAProgressBar;
import com.hx.sports.widget.WJTextView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The fragment is the view side of the presenter pair: setPresenter attaches it, and the presenter
 * reports back through the overridden show* and set* methods, which in turn only touch the
 * helpers' views.
 */
public class GameDetailDataFragment extends BaseFragment implements GameDetailPresenter {
    /**
     * Released in onDestroyView; ButterKnife clears the bound view fields on unbind, and the
     * delayed callbacks in this class test those fields for null to find out the view is gone.
     */
    Unbinder unbinder;
    @BindView(R.id.game_detail_data_sb)
    View sbView;
    @BindView(R.id.game_detail_data_score_ranking)
    View scoreRankingView;
    @BindView(R.id.game_detail_data_history)
    View historyView;
    @BindView(R.id.game_detail_data_recently)
    View recentlyView;
    @BindView(R.id.game_detail_data_injury)
    View injuryView;
    @BindView(R.id.game_detail_data_contrast)
    View contrastView;
    @BindView(R.id.game_detail_data_referee)
    View refereeView;
    @BindView(R.id.game_detail_data_same_history)
    View sameHistoryView;
    @BindView(R.id.game_detail_data_recommend)
    View recommendView;
    @BindView(R.id.game_detail_data_technolory)
    View technologyView;
    @BindView(R.id.game_detail_data_league_load)
    View leagueLoadView;
    @BindView(R.id.game_detail_data_future)
    View futureView;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    /**
     * Set through setPresenter in onCreateView; the helpers reach it as fragment.presenter to
     * reload one section when a filter toggle changes.
     */
    private GameDetailView presenter;
    private String matchId;
    /**
     * Picks the section to scroll to once the first full load has finished; null or empty means
     * the page stays at the top.
     */
    private String dataKey;
    /**
     * Counts showLoading calls since the last requestData; the scroll to dataKey's section is
     * posted only when it reaches exactly ten, so later single-section reloads never scroll the
     * page again.
     */
    private int loadCount;
    /**
     * Each helper is built once per view and holds one section; the referee and recommend helpers
     * are not kept in fields because no response ever feeds them.
     */
    private GameDetailDataSBHelper sbHelper;
    private GameDetailDataScoreRankingHelper scoreRankingHelper;
    private GameDetailDataHistoryHelper historyHelper;
    private GameDetailDataRecentlyHelper recentlyHelper;
    private GameDetailDataInjuryHelper injuryHelper;
    private GameDetailDataContrastHelper contrastHelper;
    private GameDetailDataSameHistoryHelper sameHistoryHelper;
    private GameDetailDataTechnologyHelper technologyHelper;
    private GameDetailDataLeagueLoadHelper leagueLoadHelper;
    private GameDetailDataFutureHelper futureHelper;
    /**
     * Kept so onDestroyView can remove the same listener instance it added; both stay null until
     * the retry loop in setupAppBarListener finds the activity's app bar.
     */
    private AppBarLayout appBar;
    private AppBarLayout.OnOffsetChangedListener appBarListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is not attached here because the fragment host attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_game_detail_data, container, false);
        // Binding must come first: every helper constructor below reads its section view from a
        // bound field and would get null otherwise.
        unbinder = ButterKnife.bind(this, view);
        // The argument keys must match the ones written by newInstance, which is how this fragment
        // gets its match id and scroll target.
        matchId = getArguments().getString("MATCH_ID");
        dataKey = getArguments().getString("KEY_DATA_KEY");
        // The presenter has to exist before beginRefreshing, because that call runs the refresh
        // delegate, which calls requestData and with it every presenter load.
        setPresenter(new GameDetailPresenterImpl());
        // All helpers must be built before the refresh begins, since the show* callbacks hand each
        // response straight to them.
        sbHelper = new GameDetailDataSBHelper(this, sbView);
        scoreRankingHelper = new GameDetailDataScoreRankingHelper(this, scoreRankingView);
        historyHelper = new GameDetailDataHistoryHelper(this, historyView);
        recentlyHelper = new GameDetailDataRecentlyHelper(this, recentlyView);
        injuryHelper = new GameDetailDataInjuryHelper(this, injuryView);
        contrastHelper = new GameDetailDataContrastHelper(this, contrastView);
        new GameDetailDataRefereeHelper(this, refereeView);
        sameHistoryHelper = new GameDetailDataSameHistoryHelper(this, sameHistoryView);
        new GameDetailDataRecommendHelper(this, recommendView);
        technologyHelper = new GameDetailDataTechnologyHelper(this, technologyView);
        leagueLoadHelper = new GameDetailDataLeagueLoadHelper(this, leagueLoadView);
        futureHelper = new GameDetailDataFutureHelper(this, futureView);
        initRefreshLayout();
        // Starting the refresh programmatically fires onBGARefreshLayoutBeginRefreshing, so the
        // first load happens without the user pulling.
        refreshLayout.beginRefreshing();
        // Registered last; until the activity's app bar is found, pull-down refresh stays enabled
        // whatever the app bar position.
        setupAppBarListener();
        return view;
    }

    private void initRefreshLayout() {
        // The holder supplies the pull-down header view; the false argument is passed to the
        // library's holder constructor.
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.debug("refresh ..");
                requestData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.debug("load more ..");
                // Returning false starts no load-more work; this page has a fixed set of sections
                // and nothing to page through.
                return false;
            }
        });
    }

    private void setupAppBarListener() {
        // The activity's app bar may not be available when this view is created. This retries
        // every second, while this view exists, for as long as either the static instance or its
        // appBar is missing.
        GameDetailsActivity activity = GameDetailsActivity.instance;
        if (activity != null && activity.appBar != null) {
            appBar = activity.appBar;
            appBarListener = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // The listener can still be called while the view is being torn down, when
                    // ButterKnife has already nulled these fields, so both are checked first.
                    if (refreshLayout != null && scrollView != null) {
                        // AppBarLayout reports 0 when fully expanded and a negative offset as it
                        // collapses, so pulling refreshes only with the bar fully open; at offset
                        // -120 a pull scrolls the page instead.
                        refreshLayout.setPullDownRefreshEnable(verticalOffset >= 0);
                    }
                }
            };
            appBar.addOnOffsetChangedListener(appBarListener);
        } else {
            // The Handler uses the looper of the thread creating it, here the main thread from
            // onCreateView, so the retry runs on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (refreshLayout != null) {
                        setupAppBarListener();
                    }
                }
            }, 1000);
        }
    }

    private void scrollToSection() {
        // Stays 0 when no section applies, and 0 also means no scroll below, so a key that maps
        // nowhere leaves the page where it is.
        int values = 0;
        if (!StringUtils.isEmpty(dataKey)) {
            int index = -1;
            // Unknown keys fall through the switch and leave index at -1, which matches no case in
            // the second switch.
            switch (dataKey) {
                case "teamRankData":
                    index = 0;
                    break;
                case "historyFightData":
                    index = 1;
                    break;
                case "recentlyRecordData":
                    index = 2;
                    break;
                case "teamStatusData":
                    index = 3;
                    break;
                case "attackData":
                    index = 4;
                    break;
                case "guardData":
                    index = 5;
                    break;
            }

            // Four of the keys share one target: indices 2 to 5 all scroll to the recent-matches
            // section, and only 0 and 1 have their own sections.
            switch (index) {
                case 0:
                    // getTop is the section's offset inside the scroll view's content, which is
                    // valid only after layout; showLoading delays this call for that reason.
                    values = scoreRankingView.getTop();
                    break;
                case 1:
                    values = historyView.getTop();
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    values = recentlyView.getTop();
                    break;
            }

        }
        // A section whose top is exactly 0 is already at the start of the content, so skipping the
        // scroll for it changes nothing on screen.
        if (values != 0) {
            scrollView.smoothScrollTo(0, values);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener stops the activity's app bar from calling into this fragment after
        // its views are gone; appBar is nulled so a second destroy does nothing.
        if (appBar != null) {
            appBar.removeOnOffsetChangedListener(appBarListener);
            appBar = null;
        }
        // Unbinding nulls refreshLayout, which the pending retry in setupAppBarListener checks, so
        // the once-a-second retry loop stops here.
        unbinder.unbind();
        // Lets the presenter drop its reference to this view so responses arriving after
        // destruction are not delivered to unbound views.
        presenter.detachPresenter();
    }

    /**
     * The only shown way to build this fragment with arguments; onCreateView reads both keys back
     * and expects the Bundle to be present.
     */
    public static GameDetailDataFragment newInstance(String gameId, String dataKey) {
        GameDetailDataFragment fragment = new GameDetailDataFragment();
        Bundle args = new Bundle();
        args.putString("MATCH_ID", gameId);
        args.putString("KEY_DATA_KEY", dataKey);
        fragment.setArguments(args);
        return fragment;
    }

    public void requestData() {
        // Resetting here means the ten loads below count up from zero again, so every full refresh
        // can trigger the section scroll once more.
        loadCount = 0;
        // Ten presenter loads are fired in this method, which is the count showLoading waits for
        // before scrolling.
        presenter.loadLeagueRank(matchId);
        presenter.loadSbOdds(matchId);
        // The toggle flags are read back from the helpers, so a refresh repeats the filters the
        // user picked instead of resetting them. Each 1/0 is the true/false of rectangleChecked or
        // languageChecked; loadDataContrast takes the boolean directly.
        presenter.loadHistoryFights(matchId, historyHelper.rectangleChecked ? 1 : 0);
        presenter.loadRecentFights(matchId, recentlyHelper.rectangleChecked ? 1 : 0, recentlyHelper.languageChecked ? 1 : 0);
        presenter.loadLayOffList(matchId);
        presenter.loadDataContrast(matchId, contrastHelper.rectangleChecked);
        presenter.loadSameHandicap(matchId);
        presenter.loadLeagueHandicap(matchId);
        presenter.loadTechnicalStatistics(matchId);
        presenter.loadFutureMatches(matchId);
    }

    /**
     * Picks the result icon for a row's handicap status: 3 gives match_data_yin, 1 gives
     * match_data_zou, and any other value gives match_data_shu.
     */
    public Drawable getResultDrawable(Integer is) {
        if (is == 3) {
            return getResources().getDrawable(R.mipmap.match_data_yin);
        } else if (is == 1) {
            return getResources().getDrawable(R.mipmap.match_data_zou);
        } else {
            return getResources().getDrawable(R.mipmap.match_data_shu);
        }
    }

    /**
     * Maps one entry of a recent-six list to an icon by string compare: "-1", "1" or anything
     * else; leftHandicap selects the handicap icon set, false selects the match_data_xiao,
     * match_data_da and match_data_zhong set.
     */
    public Drawable getHandicapDrawable(String handicap, boolean leftHandicap) {
        if (handicap.equals("-1")) {
            return getResources().getDrawable(leftHandicap ? R.mipmap.match_data_shu : R.mipmap.match_data_xiao);
        } else if (handicap.equals("1")) {
            return getResources().getDrawable(leftHandicap ? R.mipmap.match_data_yin : R.mipmap.match_data_da);
        } else {
            return getResources().getDrawable(leftHandicap ? R.mipmap.match_data_zou : R.mipmap.match_data_zhong);
        }
    }

    /**
     * Shared row binder for every list built on item_section_data_history_match: the history,
     * recent and same-handicap adapters all call it, each passing the team whose results decide
     * the colouring.
     */
    public void bindHistoryItem(BaseViewHolder helper, MatchFightBean item, String teamName) {
        String time = item.getDate();
        try {
            // Dates arrive as "yyyy-MM-dd HH:mm:ss" and are rewritten as the year on one line and
            // MM/dd on the next, to fit a narrow column.
            SimpleDateFormat fromFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = fromFormatter.parse(time);
            SimpleDateFormat toFormatter = new SimpleDateFormat("yyyy\nMM/dd");
            time = toFormatter.format(date);
        } catch (ParseException e) {
            // On a parse failure time keeps the raw string from the bean, so the row still shows
            // something.
            e.printStackTrace();
        }
        // Guards the text view from a null string; a non-null parse result or raw value passes
        // through unchanged.
        if (StringUtils.isEmpty(time)) {
            time = "";
        }
        //默认颜色
        int scoreColor = Color.parseColor("#333333");
        //胜负平分别显示颜色
        int leftTeamColor = Color.parseColor("#333333");
        // A null team name becomes "" so the equals call below compares against an empty name
        // instead of null.
        teamName = teamName == null ? "" : teamName;
        // The coloured name is always the side of teamName: when it matches the home team the home
        // name is coloured, otherwise the guest name is.
        boolean isHomeTeam = item.getHome().equals(teamName);//是否是此球队的主场
        if (!StringUtils.isEmpty(item.getMatchScore())) {
            // Only a score with exactly two parts around "-" is coloured; anything else keeps the
            // default grey, and non-numeric parts count as 0.
            String[] scores = item.getMatchScore().split("-");
            if (scores.length == 2) {
                int score1 = StringUtils.toInt(scores[0], 0);
                int score2 = StringUtils.toInt(scores[1], 0);
                // Colours are from teamName's point of view: with score "2-1" and teamName at home
                // the home name turns red; with teamName away the guest name turns green, since
                // the home side won.
                if (score1 > score2) {
                    leftTeamColor = Color.parseColor(isHomeTeam ? "#FF1919" : "#14B44F");
                } else if (score1 == score2) {
                    // A draw is blue whichever side teamName is on.
                    leftTeamColor = Color.parseColor("#0297F8");
                } else if (score1 < score2) {
                    leftTeamColor = Color.parseColor(isHomeTeam ? "#14B44F" : "#FF1919");
                }
            }
        }
        // The full score and the half-time score are joined with a line break, the half-time part
        // in grey, and rendered through Html.fromHtml into one two-line cell.
        String scoreAndHalfStr = item.getMatchScore() + "<br><font color='#999999'>" + item.getHalfScore() + "</font>";
        Spanned text = Html.fromHtml(scoreAndHalfStr);

        // The colour not used for teamName's side goes to the opponent, so one name is coloured by
        // result and the other stays grey.
        helper.setText(R.id.data_history_time, time)
                .setText(R.id.data_history_leauge, item.getLeague())
                .setText(R.id.data_history_home_team, item.getHome())
                .setTextColor(R.id.data_history_home_team, isHomeTeam ? leftTeamColor : scoreColor)
                .setText(R.id.data_history_score, text)
                .setText(R.id.data_history_guest_team, item.getGuest())
                .setTextColor(R.id.data_history_guest_team, isHomeTeam ? scoreColor : leftTeamColor)
                .setText(R.id.data_history_pan, item.getHandicap())
                .setImageDrawable(R.id.data_history_pan_result, getResultDrawable(item.getHandicapStatus()));
    }

    /**
     * Attaching the view right away lets the presenter call back into this fragment as soon as a
     * load completes.
     */
    public void setPresenter(GameDetailView presenter) {
        this.presenter = presenter;
        presenter.attachView(this);
    }

    @Override
    public void showSbData(MatchDetailDataSBResp data) {
        // The section hides on a null or empty list, but bindData still runs, so the adapter is
        // cleared rather than left showing old rows.
        sbView.setVisibility(data.getSbIndexBeanList() != null && data.getSbIndexBeanList().size() > 0 ? View.VISIBLE : View.GONE);
        sbHelper.bindData(data);
    }

    @Override
    public void showLeagueRank(MatchDetailDataLeagueRankResp data) {
        // Both teams' rank beans are required because the helper reads four rows from each without
        // its own null checks.
        if (data.getHomeRankBean() == null || data.getGuestRankBean() == null) {
            scoreRankingView.setVisibility(View.GONE);
        } else {
            scoreRankingView.setVisibility(View.VISIBLE);
            scoreRankingHelper.bindData(data);
        }
    }

    @Override
    public void showHistoryFights(MatchHistoryFightResp data) {
        // An empty or missing fight list hides the section and skips bindData, so the previous
        // rows stay in the hidden adapter.
        if (data.getHistoricalFights() == null || data.getHistoricalFights().size() == 0) {
            historyView.setVisibility(View.GONE);
        } else {
            historyView.setVisibility(View.VISIBLE);
            historyHelper.bindData(data);
        }
    }

    @Override
    public void setHistoryRectangleState(boolean checked) {
        historyHelper.dataSectionRectangleBtn.setSelected(!checked);
        historyHelper.rectangleChecked = !checked;
    }

    @Override
    public void showRecentFights(MatchRecentFightResp data) {
        // Both teams' fight beans must exist because the team helpers read counts and lists from
        // each without null checks.
        if (data.getGuestFightBean() == null || data.getHomeFightBean() == null) {
            recentlyView.setVisibility(View.GONE);
        } else {
            recentlyView.setVisibility(View.VISIBLE);
            recentlyHelper.bindData(data);
        }
    }

    @Override
    public void setRefreshState(boolean isHomeAndAway, boolean isLeague) {
        recentlyHelper.dataSectionRectangleBtn.setSelected(!isHomeAndAway);
        recentlyHelper.rectangleChecked = !isHomeAndAway;
        recentlyHelper.dataSectionLangueBtn.setSelected(!isLeague);
        recentlyHelper.languageChecked = !isLeague;
    }

    @Override
    public void showLayOffList(MatchLayOffListResp data) {
        // The section appears when at least one team has entries; bindData then sets both
        // adapters, and a null list is handed to the adapter as it is.
        if ((data.getHomeLayOffBeanList() == null || data.getHomeLayOffBeanList().size() == 0) &&
                (data.getGuestLayOffBeanList() == null || data.getGuestLayOffBeanList().size() == 0)) {
            injuryView.setVisibility(View.GONE);
        } else {
            injuryView.setVisibility(View.VISIBLE);
            injuryHelper.bindData(data);
        }
    }

    @Override
    public void showDataContrast(MatchDataContrastResp response) {
        // The map must hold exactly three entries, one for each range tab ("5", "10", "15") that
        // selectRange looks up.
        if (response.getDataContrastMap() == null || response.getDataContrastMap().size() != 3) {
            contrastView.setVisibility(View.GONE);
        } else {
            contrastView.setVisibility(View.VISIBLE);
            contrastHelper.bindData(response);
        }
    }

    @Override
    public void setLoading(boolean isLandun) {
        contrastHelper.dataSectionRectangleBtn.setSelected(!isLandun);
        contrastHelper.rectangleChecked = !isLandun;
    }

    @Override
    public void showSameHandicap(MatchSameHandicapResp response) {
        // Shown if either list has rows. bindData treats a null list as empty.
        if ((response.getHomeList() == null || response.getHomeList().size() == 0) &&
                (response.getVisitList() == null || response.getVisitList().size() == 0)) {
            sameHistoryView.setVisibility(View.GONE);
        } else {
            sameHistoryView.setVisibility(View.VISIBLE);
            sameHistoryHelper.bindData(response);
        }
    }

    @Override
    public void showLeagueHandicap(MatchLeagueHandicapResp data) {
        // Both detail beans are required since the team helpers read three detail rows from each.
        if (data.getHomeDetail() == null || data.getVisitDetail() == null) {
            leagueLoadView.setVisibility(View.GONE);
        } else {
            leagueLoadView.setVisibility(View.VISIBLE);
            leagueLoadHelper.bindData(data);
        }
    }

    @Override
    public void showFutureMatches(MatchFutureListResp data) {
        // Shown if either list has rows. bindData titles the section from the home list alone
        // and treats a null list as empty.
        if ((data.getHomeList() == null || data.getHomeList().size() == 0) &&
                (data.getVisitList() == null || data.getVisitList().size() == 0)) {
            futureView.setVisibility(View.GONE);
        } else {
            futureView.setVisibility(View.VISIBLE);
            futureHelper.bindData(data);
        }
    }

    @Override
    public void showTechnologyStatistics(MatchTechnologyStatisticsResp data) {
        // bindData indexes the two lists and parses numbers from strings, so a short list or bad
        // number throws; the catch keeps the page alive, leaving whatever was bound before the
        // failure.
        if (data.getHomeData() == null || data.getVisitData() == null) {
            technologyView.setVisibility(View.GONE);
        } else {
            technologyView.setVisibility(View.VISIBLE);
            try {
                technologyHelper.bindData(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showLoading() {
        loadCount++;
        refreshLayout.endRefreshing();
        // Only the tenth call after requestData scrolls; toggle reloads keep incrementing past ten
        // and never match again.
        if (loadCount == 10) {
            // The 200 ms delay lets the sections made visible by the latest responses be laid out
            // before their getTop is read, and the null check skips the scroll if the view was
            // destroyed meanwhile.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (scrollView != null) {
                        scrollToSection();
                    }
                }
            }, 200);
        }
    }

    /**
     * Binds the pre-match index section: a list of rows, each with the initial and instant values
     * for home, handicap and guest.
     */
    public static class GameDetailDataSBHelper {
        @BindView(R.id.game_detail_data_section_row)
        ImageView gameDetailDataSectionRow;
        @BindView(R.id.game_detail_data_section_title)
        TextView gameDetailDataSectionTitle;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.data_sb_content_bg)
        LinearLayout dataSbContentBg;

        GameDetailDataFragment fragment;

        BaseQuickAdapter<MatchSBIndexBean, BaseViewHolder> adapter;

        public GameDetailDataSBHelper(GameDetailDataFragment fragment, View view) {
            this.fragment = fragment;
            ButterKnife.bind(this, view);
            gameDetailDataSectionTitle.setText("赛前指数");
            setupAdapter();
        }

        @OnClick(R.id.game_detail_data_section_row)
        public void onViewClicked() {
            gameDetailDataSectionRow.setSelected(!gameDetailDataSectionRow.isSelected());
            dataSbContentBg.setVisibility(gameDetailDataSectionRow.isSelected() ? View.GONE : View.VISIBLE);
        }

        /**
         * Called once from the constructor; later data only replaces the adapter's list through
         * bindData.
         */
        public void setupAdapter() {
            adapter = new BaseQuickAdapter<MatchSBIndexBean, BaseViewHolder>(R.layout.item_section_data_sb) {
                @Override
                protected void convert(BaseViewHolder helper, MatchSBIndexBean item) {
                    helper.setText(R.id.data_sb_left_text, item.getPlayTypeStr())
                            .setText(R.id.data_sb_start_1, item.getInitialHome())
                            .setText(R.id.data_sb_start_2, item.getInitialHandicap())
                            .setText(R.id.data_sb_start_3, item.getInitialGuest())
                            .setText(R.id.data_sb_imm_1, item.getFormatStr(item.getInitialHome(), item.getInstantHome()))
                            .setText(R.id.data_sb_imm_2, item.getFormatStr(item.getInitialHandicap(), item.getInstantHandicap()))
                            .setText(R.id.data_sb_imm_3, item.getFormatStr(item.getInitialGuest(), item.getInstantGuest()));
                }
            };
            LinearLayoutManager manager = new LinearLayoutManager(fragment.getContext());
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        }

        public void bindData(MatchDetailDataSBResp data) {
            // A null list from the response reaches the adapter as is, since showSbData calls this
            // even when the list is empty.
            adapter.setNewData(data.getSbIndexBeanList());
        }
    }

    /**
     * Binds the league table section: one block per team, each with four rows built by the nested
     * line helper.
     */
    public static class GameDetailDataScoreRankingHelper {
        @BindView(R.id.game_detail_data_section_row)
        ImageView gameDetailDataSectionRow;
        @BindView(R.id.game_detail_data_section_title)
        TextView gameDetailDataSectionTitle;
        @BindView(R.id.data_score_ranking_team_home)
        View homeTeamView;
        @BindView(R.id.data_score_ranking_team_guest)
        View guestTeamView;
        @BindView(R.id.data_score_ranking_title)
        LinearLayout rankingTitle;

        GameDetailDataFragment fragment;

        GameDetailDataScoreRankingLineTextHelper homeTotalLine;
        GameDetailDataScoreRankingLineTextHelper homeHomeLine;
        GameDetailDataScoreRankingLineTextHelper homeAwayLine;
        GameDetailDataScoreRankingLineTextHelper homeRecentLine;

        GameDetailDataScoreRankingLineTextHelper guestTotalLine;
        GameDetailDataScoreRankingLineTextHelper guestHomeLine;
        GameDetailDataScoreRankingLineTextHelper guestAwayLine;
        GameDetailDataScoreRankingLineTextHelper guestRecentLine;

        public GameDetailDataScoreRankingHelper(GameDetailDataFragment fragment, View view) {
            this.fragment = fragment;
            ButterKnife.bind(this, view);
            gameDetailDataSectionTitle.setText("联赛积分排名");
            // Both team blocks use the same layout, so the same row ids are looked up inside
            // homeTeamView or guestTeamView; the labels mark the total, home, away and recent
            // rows.
            homeTotalLine = new GameDetailDataScoreRankingLineTextHelper(homeTeamView.findViewById(R.id.data_score_ranking_team_total_data), "总");
            homeHomeLine = new GameDetailDataScoreRankingLineTextHelper(homeTeamView.findViewById(R.id.data_score_ranking_team_home_data), "主");
            homeAwayLine = new GameDetailDataScoreRankingLineTextHelper(homeTeamView.findViewById(R.id.data_score_ranking_team_guest_data), "客");
            homeRecentLine = new GameDetailDataScoreRankingLineTextHelper(homeTeamView.findViewById(R.id.data_score_ranking_team_recent_data), "近");

            guestTotalLine = new GameDetailDataScoreRankingLineTextHelper(guestTeamView.findViewById(R.id.data_score_ranking_team_total_data), "总");
            guestHomeLine = new GameDetailDataScoreRankingLineTextHelper(guestTeamView.findViewById(R.id.data_score_ranking_team_home_data), "主");
            guestAwayLine = new GameDetailDataScoreRankingLineTextHelper(guestTeamView.findViewById(R.id.data_score_ranking_team_guest_data), "客");
            guestRecentLine = new GameDetailDataScoreRankingLineTextHelper(guestTeamView.findViewById(R.id.data_score_ranking_team_recent_data), "近");
        }

        /**
         * Assumes both rank beans are non-null, which showLeagueRank checks before calling.
         */
        public void bindData(MatchDetailDataLeagueRankResp data) {
            ImageView homeTeamImage = homeTeamView.findViewById(R.id.data_score_ranking_team_image);
            ImageLoad.loadGameAvatar(fragment.getContext(), data.getHomeImgUrl(), homeTeamImage);

            TextView homeTeamName = homeTeamView.findViewById(R.id.data_score_ranking_team_name);
            homeTeamName.setText(data.getHomeName());

            ImageView guestTeamImage = guestTeamView.findViewById(R.id.data_score_ranking_team_image);
            ImageLoad.loadGameAvatar(fragment.getContext(), data.getGuestImgUrl(), guestTeamImage);

            TextView guestTeamName = guestTeamView.findViewById(R.id.data_score_ranking_team_name);
            guestTeamName.setText(data.getGuestName());

            // Each row helper is fed the matching part of the rank bean: getTotal, getHome,
            // getGuest and getRecent in the same order as the labels given in the constructor.
            homeTotalLine.bindRow(data.getHomeRankBean().getTotal());
            homeHomeLine.bindRow(data.getHomeRankBean().getHome());
            homeAwayLine.bindRow(data.getHomeRankBean().getGuest());
            homeRecentLine.bindRow(data.getHomeRankBean().getRecent());
            guestTotalLine.bindRow(data.getGuestRankBean().getTotal());
            guestHomeLine.bindRow(data.getGuestRankBean().getHome());
            guestAwayLine.bindRow(data.getGuestRankBean().getGuest());
            guestRecentLine.bindRow(data.getGuestRankBean().getRecent());
        }

        @OnClick(R.id.game_detail_data_section_row)
        public void onViewClicked() {
            // Collapsing hides the column header along with both team blocks, so only the section
            // title remains.
            gameDetailDataSectionRow.setSelected(!gameDetailDataSectionRow.isSelected());
            homeTeamView.setVisibility(gameDetailDataSectionRow.isSelected() ? View.GONE : View.VISIBLE);
            guestTeamView.setVisibility(gameDetailDataSectionRow.isSelected() ? View.GONE : View.VISIBLE);
            rankingTitle.setVisibility(gameDetailDataSectionRow.isSelected() ? View.GONE : View.VISIBLE);
        }

        /**
         * Fills one six-column row; it binds into the view passed in, so each instance owns one
         * row of one team's block.
         */
        static class GameDetailDataScoreRankingLineTextHelper {
            @BindView(R.id.data_score_ranking_team_text1)
            TextView dataScoreRankingTeamText1;
            @BindView(R.id.data_score_ranking_team_text2)
            TextView dataScoreRankingTeamText2;
            @BindView(R.id.data_score_ranking_team_text3)
            TextView dataScoreRankingTeamText3;
            @BindView(R.id.data_score_ranking_team_text4)
            TextView dataScoreRankingTeamText4;
            @BindView(R.id.data_score_ranking_team_text5)
            TextView dataScoreRankingTeamText5;
            @BindView(R.id.data_score_ranking_team_text6)
            TextView dataScoreRankingTeamText6;

            private String label;

            public GameDetailDataScoreRankingLineTextHelper(View view, String label) {
                ButterKnife.bind(this, view);
                this.label = label;
            }

            /**
             * With 10 matches, 6 wins, 2 draws, 2 losses, 18 scored and 9 conceded, the row reads
             * label, "10", "6 / 2 / 2", "18 / 9 / 9" and then points and rank.
             */
            public void bindRow(MatchDataLeagueIntegralRankBean data) {
                dataScoreRankingTeamText1.setText(label);
                dataScoreRankingTeamText2.setText(data.getTotalMatchCount() + "");
                dataScoreRankingTeamText3.setText(data.getWinNumber() + " / " + data.getTieNumber() + " / " + data.getLoseNumber());
                dataScoreRankingTeamText4.setText(data.getTotalGoalNumber() + " / " + data.getTotalLoseNumber() + " / " + data.getGoalDifference());
                dataScoreRankingTeamText5.setText(data.getIntegral() + "");
                dataScoreRankingTeamText6.setText(data.getRanking() + "");
            }
        }
    }


    /**
     * Binds the head-to-head section: a summary strip with win, draw and loss bars plus a
     * fixed-height list of past meetings.
     */
    public static class GameDetailDataHistoryHelper {
        @BindView(R.id.game_detail_data_section_row)
        ImageView gameDetailDataSectionRow;
        @BindView(R.id.game_detail_data_section_title)
        TextView gameDetailDataSectionTitle;
        @BindView(R.id.data_section_rectangle_btn)
        Button dataSectionRectangleBtn;
        @BindView(R.id.data_history_top_info)
        View topInfoView;
        @BindView(R.id.data_history_list_view)
        View listView;
        @BindView(R.id.data_history_info_middle_image)
        ImageView dataHistoryInfoMiddleImage;
        @BindView(R.id.data_history_info_total_count)
        TextView dataHistoryInfoMiddleTotalCount;
        @BindView(R.id.data_history_info_home_progress_bar)
        BGAProgressBar dataHistoryInfoHomeProgressBar;
        @BindView(R.id.data_history_info_guest_progress_bar)
        BGAProgressBar dataHistoryInfoGuestProgressBar;
        @BindView(R.id.data_history_info_win_count_text)
        TextView dataHistoryInfoWinCountText;
        @BindView(R.id.data_history_info_ping_count_text)
        TextView dataHistoryInfoPingCountText;
        @BindView(R.id.data_history_info_lose_count_text)
        TextView dataHistoryInfoLoseCountText;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.data_history_info_left_line)
        WJTextView dataHistoryInfoLeftLine;
        @BindView(R.id.data_history_info_right_line)
        WJTextView dataHistoryInfoRightLine;
        @BindView(R.id.data_history_info_view_1)
        View dataHistoryInfoView1;
        @BindView(R.id.data_history_info_view_2)
        View dataHistoryInfoView2;

        /**
         * Mirrors the rectangle toggle's selected state; requestData reads it so a refresh keeps
         * the chosen filter.
         */
        public boolean rectangleChecked = false;
        GameDetailDataFragment fragment;

        BaseQuickAdapter<MatchFightBean, BaseViewHolder> adapter;

        /**
         * The last response; the adapter reads the home team name from it while binding rows, so
         * it must be set before the adapter gets new data.
         */
        private MatchHistoryFightResp data;

        public GameDetailDataHistoryHelper(GameDetailDataFragment fragment, View view) {
            this.fragment = fragment;
            ButterKnife.bind(this, view);
            gameDetailDataSectionTitle.setText("历史交战");
            setupAdapter();
            // This section shows only the rectangle toggle, unlike the recent section, which also
            // shows the league toggle.
            dataSectionRectangleBtn.setVisibility(View.VISIBLE);
        }

        @OnClick({R.id.game_detail_data_section_row, R.id.data_section_rectangle_btn})
        public void onViewClicked(View v) {
            if (v.getId() == R.id.game_detail_data_section_row) {
                gameDetailDataSectionRow.setSelected(!gameDetailDataSectionRow.isSelected());
                listView.setVisibility(gameDetailDataSectionRow.isSelected() ? View.GONE : View.VISIBLE);
                // The summary strip copies the list's visibility so both collapse and expand
                // together.
                topInfoView.setVisibility(listView.getVisibility());
            } else if (v.getId() == R.id.data_section_rectangle_btn) {
                dataSectionRectangleBtn.setSelected(!dataSectionRectangleBtn.isSelected());
                rectangleChecked = dataSectionRectangleBtn.isSelected();
                // Only this section is reloaded, and the flag goes as 1 for selected and 0
                // otherwise, the same encoding requestData uses.
                fragment.presenter.loadHistoryFights(fragment.matchId, dataSectionRectangleBtn.isSelected() ? 1 : 0);
            }
        }

        public void setupAdapter() {
            adapter = new BaseQuickAdapter<MatchFightBean, BaseViewHolder>(R.layout.item_section_data_history_match) {
                @Override
                protected void convert(BaseViewHolder helper, MatchFightBean item) {
                    // data comes from bindData, and the home team name makes results coloured from
                    // the home side's view in every row.
                    fragment.bindHistoryItem(helper, item, data.getHomeName());
                }
            };
            LinearLayoutManager manager = new LinearLayoutManager(fragment.getContext());
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        }

        public void bindData(MatchHistoryFightResp data) {
            // Stored before setNewData because the adapter's convert calls, triggered by new data,
            // read the home name from this field.
            this.data = data;
            ImageLoad.loadGameAvatar(fragment.getContext(), data.getHomeTeamImgUrl(), dataHistoryInfoMiddleImage);
            dataHistoryInfoMiddleTotalCount.setText("共" + data.getTotalCount() + "场");
            // Rates arrive as fraction strings and become whole percentages: "0.625" gives 62, and
            // anything unparsable gives 0.
            dataHistoryInfoHomeProgressBar.setProgress((int) (StringUtils.toFloat(data.getShengRate(), 0) * 100));
            dataHistoryInfoGuestProgressBar.setProgress((int) (StringUtils.toFloat(data.getWinHandicapRate(), 0) * 100));
            dataHistoryInfoWinCountText.setText(data.getSheng() + "胜");
            dataHistoryInfoPingCountText.setText(data.getPing() + "平");
            dataHistoryInfoLoseCountText.setText(data.getFu() + "负");

            // A zero count hides its text and the separator after it, so no empty segment or stray
            // divider remains in the strip.
            if (data.getSheng() == 0) {
                dataHistoryInfoWinCountText.setVisibility(View.GONE);
                dataHistoryInfoView1.setVisibility(View.GONE);
            } else {
                dataHistoryInfoView1.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams p = dataHistoryInfoWinCountText.getLayoutParams();
                if (p instanceof LinearLayout.LayoutParams) {
                    dataHistoryInfoWinCountText.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) p;
                    // Weights make each text's width proportional to its count: 3 wins, 1 draw and
                    // 2 losses give weights 30, 10 and 20, a 3 to 1 to 2 split; the weight is
                    // applied only when the parent is a LinearLayout.
                    ll.weight = data.getSheng() * 10;
                }
                dataHistoryInfoWinCountText.setLayoutParams(p);
            }
            if (data.getPing() == 0) {
                dataHistoryInfoPingCountText.setVisibility(View.GONE);
                dataHistoryInfoView2.setVisibility(View.GONE);
            } else {
                dataHistoryInfoView2.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams p = dataHistoryInfoPingCountText.getLayoutParams();
                if (p instanceof LinearLayout.LayoutParams) {
                    dataHistoryInfoPingCountText.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) p;
                    ll.weight = data.getPing() * 10;
                }
                dataHistoryInfoPingCountText.setLayoutParams(p);
            }

            // The loss text has no separator after it, so only the text itself is hidden.
            if (data.getFu() == 0) {
                dataHistoryInfoLoseCountText.setVisibility(View.GONE);
            } else {
                ViewGroup.LayoutParams p = dataHistoryInfoLoseCountText.getLayoutParams();
                if (p instanceof LinearLayout.LayoutParams) {
                    dataHistoryInfoLoseCountText.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) p;
                    ll.weight = data.getFu() * 10;
                }
                dataHistoryInfoLoseCountText.setLayoutParams(p);
            }

            adapter.setNewData(data.getHistoricalFights());

            ViewGroup.LayoutParams p = recyclerView.getLayoutParams();
            // The list is sized to its rows instead of wrapping, 30 dp per row plus 5 dp, so 4
            // meetings give 125 dp inside the outer scroll view.
            p.height = DensityUtil.dpToPx(fragment.getActivity(), data.getHistoricalFights().size() * 30 + 5);
            recyclerView.setLayoutParams(p);
        }
    }

    /**
     * Binds the recent-form section: rate bars and percentages for both teams, then one team block
     * each with its own match list.
     */
    public static class GameDetailDataRecentlyHelper {

        @BindView(R.id.game_detail_data_section_row)
        ImageView gameDetailDataSectionRow;
        @BindView(R.id.game_detail_data_section_title)
        TextView gameDetailDataSectionTitle;
        @BindView(R.id.data_section_rectangle_btn)
        Button dataSectionRectangleBtn;
        @BindView(R.id.data_section_langue_btn)
        Button dataSectionLangueBtn;
        @BindView(R.id.data_recently_top_info)
        View topInfoView;

        @BindView(R.id.data_recently_info_home_team_image)
        ImageView dataRecentlyInfoHomeTeamImage;
        @BindView(R.id.data_recently_info_home_progress_red)
        BGAProgressBar dataRecentlyInfoHomeProgressRed;
        @BindView(R.id.data_recently_info_home_progress_blue)
        BGAProgressBar dataRecentlyInfoHomeProgressBlue;
        @BindView(R.id.data_recently_info_guest_team_image)
        ImageView dataRecentlyInfoGuestTeamImage;
        @BindView(R.id.data_recently_info_guest_progress_red)
        BGAProgressBar dataRecentlyInfoGuestProgressRed;
        @BindView(R.id.data_recently_info_guest_progress_blue)
        BGAProgressBar dataRecentlyInfoGuestProgressBlue;
        @BindView(R.id.data_recently_info_home_team_red_text)
        TextView dataRecentlyInfoHomeTeamRedText;
        @BindView(R.id.data_recently_info_home_team_blue_text)
        TextView dataRecentlyInfoHomeTeamBlueText;
        @BindView(R.id.data_recently_info_guest_team_red_text)
        TextView dataRecentlyInfoGuestTeamRedText;
        @BindView(R.id.data_recently_info_guest_team_blue_text)
        TextView dataRecentlyInfoGuestTeamBlueText;

        @BindView(R.id.data_recently_list_guest)
        View guestTeamView;
        @BindView(R.id.data_recently_list_home)
        View homeTeamView;

        GameDetailDataFragment fragment;
        GameDetailDataRecentlyTeamHelper homeTeamHelper;
        GameDetailDataRecentlyTeamHelper guestTeamHelper;

        /**
         * Both flags mirror their toggles' selected states and are read by requestData, so a
         * refresh keeps these filters.
         */
        public boolean rectangleChecked = false;//长方形按钮
        public boolean languageChecked = false;//联赛按钮

        public GameDetailDataRecentlyHelper(GameDetailDataFragment fragment, View view) {
            this.fragment = fragment;
            ButterKnife.bind(this, view);
            gameDetailDataSectionTitle.setText("近期比赛");
            homeTeamHelper = new GameDetailDataRecentlyTeamHelper(fragment, homeTeamView);
            guestTeamHelper = new GameDetailDataRecentlyTeamHelper(fragment, guestTeamView);
            // This section shows both toggles; the history and contrast sections use only the
            // rectangle one.
            dataSectionRectangleBtn.setVisibility(View.VISIBLE);
            dataSectionLangueBtn.setVisibility(View.VISIBLE);
        }

        public void bindData(MatchRecentFightResp data) {
            ImageLoad.loadGameAvatar(fragment.getContext(), data.getHomeImgUrl(), dataRecentlyInfoHomeTeamImage);
            ImageLoad.loadGameAvatar(fragment.getContext(), data.getGuestImgUrl(), dataRecentlyInfoGuestTeamImage);
            // The *ProgressBlue bars and *BlueText views take the red rate, while the *ProgressRed
            // bars and *RedText views take the win rate; each rate is a fraction turned into a
            // whole percent.
            dataRecentlyInfoHomeProgressBlue.setProgress((int) (StringUtils.toFloat(data.getHomeRedRate(), 0) * 100));
            dataRecentlyInfoHomeProgressRed.setProgress((int) (StringUtils.toFloat(data.getHomeShengRate(), 0) * 100));
            dataRecentlyInfoGuestProgressBlue.setProgress((int) (StringUtils.toFloat(data.getGuestRedRate(), 0) * 100));
            dataRecentlyInfoGuestProgressRed.setProgress((int) (StringUtils.toFloat(data.getGuestShengRate(), 0) * 100));
            // The text shows two decimals of the same percentage: "0.6" becomes "60.00%", and an
            // unparsable rate shows "0.00%".
            dataRecentlyInfoHomeTeamRedText.setText(String.format("%.2f", StringUtils.toFloat(data.getHomeShengRate(), 0) * 100) + "%");
            dataRecentlyInfoGuestTeamRedText.setText(String.format("%.2f", StringUtils.toFloat(data.getGuestShengRate(), 0) * 100) + "%");
            dataRecentlyInfoHomeTeamBlueText.setText(String.format("%.2f", StringUtils.toFloat(data.getHomeRedRate(), 0) * 100) + "%");
            dataRecentlyInfoGuestTeamBlueText.setText(String.format("%.2f", StringUtils.toFloat(data.getGuestRedRate(), 0) * 100) + "%");

            homeTeamHelper.bindTeam(data.getHomeFightBean(), data.getHomeName(), data.getHomeImgUrl());
            // The guest block's name comes from getGuestHome, which is also the name its rows are
            // coloured by in bindHistoryItem.
            guestTeamHelper.bindTeam(data.getGuestFightBean(), data.getGuestHome(), data.getGuestImgUrl());
        }

        @OnClick(R.id.game_detail_data_section_row)
        public void onViewClicked() {
            gameDetailDataSectionRow.setSelected(!gameDetailDataSectionRow.isSelected());
            // Collapsing hides both team blocks and the rate strip together.
            homeTeamView.setVisibility(gameDetailDataSectionRow.isSelected() ? View.GONE : View.VISIBLE);
            guestTeamView.setVisibility(gameDetailDataSectionRow.isSelected() ? View.GONE : View.VISIBLE);
            topInfoView.setVisibility(gameDetailDataSectionRow.isSelected() ? View.GONE : View.VISIBLE);
        }

        @OnClick({R.id.data_section_rectangle_btn, R.id.data_section_langue_btn})
        public void onViewClicked(View v) {
            switch (v.getId()) {
                case R.id.data_section_rectangle_btn:
                    dataSectionRectangleBtn.setSelected(!dataSectionRectangleBtn.isSelected());
                    rectangleChecked = dataSectionRectangleBtn.isSelected();
                    fragment.presenter.loadRecentFights(fragment.matchId, dataSectionRectangleBtn.isSelected() ? 1 : 0, dataSectionLangueBtn.isSelected() ? 1 : 0);
                    break;
                case R.id.data_section_langue_btn:
                    dataSectionLangueBtn.setSelected(!dataSectionLangueBtn.isSelected());
                    languageChecked = dataSectionLangueBtn.isSelected();
                    fragment.presenter.loadRecentFights(fragment.matchId, dataSectionRectangleBtn.isSelected() ? 1 : 0, dataSectionLangueBtn.isSelected() ? 1 : 0);
                    break;
            }
        }

        /**
         * One per team block; its list rows are coloured from the point of view of the team it was
         * last bound to.
         */
        static class GameDetailDataRecentlyTeamHelper {
            @BindView(R.id.data_recently_team_image)
            ImageView dataRecentlyTeamImage;
            @BindView(R.id.data_recently_team_name)
            TextView dataRecentlyTeamName;
            @BindView(R.id.data_recently_team_record)
            TextView dataRecentlyTeamRecord;
            @BindView(R.id.recycler_view)
            RecyclerView recyclerView;

            /**
             * Set in bindTeam before the adapter gets its data, because convert reads it for each
             * row.
             */
            String teamName;
            GameDetailDataFragment fragment;

            BaseQuickAdapter<MatchFightBean, BaseViewHolder> adapter;


            public GameDetailDataRecentlyTeamHelper(GameDetailDataFragment fragment, View view) {
                this.fragment = fragment;
                ButterKnife.bind(this, view);
                setupAdapter();
            }

            public void setupAdapter() {
                adapter = new BaseQuickAdapter<MatchFightBean, BaseViewHolder>(R.layout.item_section_data_history_match) {
                    @Override
                    protected void convert(BaseViewHolder helper, MatchFightBean item) {
                        fragment.bindHistoryItem(helper, item, teamName);
                    }
                };
                LinearLayoutManager manager = new LinearLayoutManager(fragment.getContext());
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);
            }

            /**
             * The bean must be non-null and hold a non-null list, which showRecentFights checks
             * only for the bean itself.
             */
            public void bindTeam(MatchRecentTeamFightBean data, String teamName, String teamImgUrl) {
                this.teamName = teamName;
                ImageLoad.loadGameAvatar(fragment.getContext(), teamImgUrl, dataRecentlyTeamImage);
                dataRecentlyTeamName.setText(teamName);
                // The record reads wins in red, draws in blue and losses in green, e.g. 3 wins, 1
                // draw, 2 losses.
                dataRecentlyTeamRecord.setText(Html.fromHtml(
                        "<font color='#ff1919'>" + data.getShengCount() + "</font>胜 " +
                                "<font color='#0297f8'>" + data.getPingCount() + "</font>平 " +
                                "<font color='#14b44f'>" + data.getFuCount() + "</font>负"
                ));
                adapter.setNewData(data.getFightBeanList());

                ViewGroup.LayoutParams p = recyclerView.getLayoutParams();
                // The list height is 30 dp per row with no extra padding, so 6 matches give 180
                // dp.
                p.height = DensityUtil.dpToPx(fragment.getActivity(), data.getFightBeanList().size() * 30);
                recyclerView.setLayoutParams(p);
            }
        }
    }

    /**
     * Binds the injury and suspension section: two plain text lists, one per team.
     */
    public static class GameDetailDataInjuryHelper {
        @BindView(R.id.game_detail_data_section_row)
        ImageView gameDetailDataSectionRow;
        @BindView(R.id.game_detail_data_section_title)
        TextView gameDetailDataSectionTitle;
        @BindView(R.id.home_recycler_view)
        RecyclerView homeRecyclerView;
        @BindView(R.id.guest_recycler_view)
        RecyclerView guestRecyclerView;
        @BindView(R.id.data_injury_list_bg)
        LinearLayout dataInjuryListBg;

        GameDetailDataFragment fragment;
        BaseQuickAdapter<MatchLayOffTeamBean, BaseViewHolder> homeAdapter;
        BaseQuickAdapter<MatchLayOffTeamBean, BaseViewHolder> guestAdapter;

        public GameDetailDataInjuryHelper(GameDetailDataFragment fragment, View view) {
            this.fragment = fragment;
            ButterKnife.bind(this, view);
            gameDetailDataSectionTitle.setText("伤停情况");
            setupAdapters();
        }

        public void setupAdapters() {
            homeAdapter = new BaseQuickAdapter<MatchLayOffTeamBean, BaseViewHolder>(R.layout.item_game_detail_data_text) {
                @Override
                protected void convert(BaseViewHolder helper, MatchLayOffTeamBean item) {
                    // Each row is the entry's number, a space and its description; the guest
                    // adapter below binds its rows the same way.
                    helper.setText(R.id.game_detail_data_text, item.getNumber() + " " + item.getDescription());
                }
            };
            LinearLayoutManager manager = new LinearLayoutManager(fragment.getContext());
            homeRecyclerView.setLayoutManager(manager);
            homeRecyclerView.setAdapter(homeAdapter);

            guestAdapter = new BaseQuickAdapter<MatchLayOffTeamBean, BaseViewHolder>(R.layout.item_game_detail_data_text) {
                @Override
                protected void convert(BaseViewHolder helper, MatchLayOffTeamBean item) {
                    helper.setText(R.id.game_detail_data_text, item.getNumber() + " " + item.getDescription());
                }
            };
            LinearLayoutManager guestManager = new LinearLayoutManager(fragment.getContext());
            guestRecyclerView.setLayoutManager(guestManager);
            guestRecyclerView.setAdapter(guestAdapter);
        }

        @OnClick(R.id.game_detail_data_section_row)
        public void onViewClicked() {
            gameDetailDataSectionRow.setSelected(!gameDetailDataSectionRow.isSelected());
            dataInjuryListBg.setVisibility(gameDetailDataSectionRow.isSelected() ? View.GONE : View.VISIBLE);
        }

        public void bindData(MatchLayOffListResp data) {
            // Both lists are set even if one is null or empty, since showLayOffList shows the
            // section when either team has entries.
            homeAdapter.setNewData(data.getHomeLayOffBeanList());
            guestAdapter.setNewData(data.getGuestLayOffBeanList());
        }
    }

    /**
     * Binds the data comparison section: three range tabs choose which entry of the response's map
     * is shown for both teams.
     */
    public static class GameDetailDataContrastHelper {
        @BindView(R.id.game_detail_data_section_row)
        ImageView gameDetailDataSectionRow;
        @BindView(R.id.game_detail_data_section_title)
        TextView gameDetailDataSectionTitle;
        @BindView(R.id.data_contrast_team_home)
        View homeTeamView;
        @BindView(R.id.data_contrast_team_guest)
        View guestTeamView;
        @BindView(R.id.data_section_title_five)
        WJTextView dataSectionTitleFive;
        @BindView(R.id.data_section_title_ten)
        WJTextView dataSectionTitleTen;
        @BindView(R.id.data_section_title_fifteen)
        WJTextView dataSectionTitleFifteen;
        @BindView(R.id.data_section_title_match_bg)
        LinearLayout dataSectionTitleMatchBg;
        @BindView(R.id.data_section_rectangle_btn)
        public Button dataSectionRectangleBtn;
        @BindView(R.id.data_contrast_list_bg)
        LinearLayout dataContrastListBg;

        GameDetailDataFragment fragment;
        private GameDetailDataContrastTeamHelper homeTeamHelper;
        private GameDetailDataContrastTeamHelper guestTeamHelper;

        /**
         * The three tabs in the order five, ten, fifteen; highlightRangeTab walks this list to
         * restyle them all.
         */
        private List<WJTextView> rangeTabs;

        /**
         * Starts at "5" and follows the last tab clicked, so a reload shows the same range the
         * user had chosen.
         */
        private String currentRange = "5";

        /**
         * Mirrors the rectangle toggle; requestData passes it to loadDataContrast as a boolean.
         */
        public boolean rectangleChecked;

        /**
         * The latest response; selectRange reads it, so a range tab works only after bindData has
         * stored one.
         */
        private MatchDataContrastResp contrastData;

        public GameDetailDataContrastHelper(GameDetailDataFragment fragment, View view) {
            this.fragment = fragment;
            ButterKnife.bind(this, view);
            gameDetailDataSectionTitle.setText("数据对比");
            homeTeamHelper = new GameDetailDataContrastTeamHelper(fragment, homeTeamView);
            guestTeamHelper = new GameDetailDataContrastTeamHelper(fragment, guestTeamView);
            dataSectionTitleMatchBg.setVisibility(View.VISIBLE);
            dataSectionRectangleBtn.setVisibility(View.VISIBLE);
            rangeTabs = new ArrayList<>();
            rangeTabs.add(dataSectionTitleFive);
            rangeTabs.add(dataSectionTitleTen);
            rangeTabs.add(dataSectionTitleFifteen);
        }

        public void bindData(MatchDataContrastResp data) {
            this.contrastData = data;
            // Rebinding through the current range keeps the selected tab and the shown numbers in
            // step after a reload.
            selectRange(currentRange);
        }

        @OnClick(R.id.game_detail_data_section_row)
        public void onViewClicked() {
            gameDetailDataSectionRow.setSelected(!gameDetailDataSectionRow.isSelected());
            dataContrastListBg.setVisibility(gameDetailDataSectionRow.isSelected() ? View.GONE : View.VISIBLE);
        }

        public void selectRange(String range) {
            currentRange = range;
            // The map is keyed by the range string, "5", "10" or "15"; a missing key leaves both
            // team blocks as they were.
            MatchDataContrastBean homeBean = (MatchDataContrastBean) contrastData.getDataContrastMap().get(range);
            if (homeBean != null) {
                homeTeamHelper.bindTeam(homeBean.getHome());
                guestTeamHelper.bindTeam(homeBean.getVisit());
            }
        }

        @OnClick({R.id.data_section_title_five, R.id.data_section_title_ten, R.id.data_section_title_fifteen, R.id.data_section_rectangle_btn})
        public void onViewClicked(View v) {
            switch (v.getId()) {
                case R.id.data_section_title_five:
                    selectRange("5");
                    highlightRangeTab(v);
                    break;
                case R.id.data_section_title_ten:
                    selectRange("10");
                    highlightRangeTab(v);
                    break;
                case R.id.data_section_title_fifteen:
                    selectRange("15");
                    highlightRangeTab(v);
                    break;
                case R.id.data_section_rectangle_btn:
                    dataSectionRectangleBtn.setSelected(!dataSectionRectangleBtn.isSelected());
                    rectangleChecked = dataSectionRectangleBtn.isSelected();
                    // The reload's response comes back through showDataContrast and then bindData,
                    // which keeps the current range.
                    fragment.presenter.loadDataContrast(fragment.matchId, dataSectionRectangleBtn.isSelected());
                    break;
            }
        }

        public void highlightRangeTab(View selectedTab) {
            // Tabs are matched by id, so the clicked one gets the green fill and white text and
            // the other two go back to white fill and dark text.
            for (WJTextView tab : this.rangeTabs) {
                if (selectedTab.getId() == tab.getId()) {
                    tab.setSelected(true);
                    tab.setSolidColor(Color.parseColor("#14B44F"));
                    tab.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tab.setSelected(false);
                    tab.setSolidColor(Color.parseColor("#FFFFFF"));
                    tab.setTextColor(Color.parseColor("#4F4D48"));
                }
            }
        }

        /**
         * Fills one team's comparison row; the fragment argument is accepted but not kept.
         */
        static class GameDetailDataContrastTeamHelper {
            @BindView(R.id.data_contrast_team_name)
            TextView dataContrastTeamName;
            @BindView(R.id.data_contrast_team_league)
            TextView dataContrastTeamLeague;
            @BindView(R.id.data_contrast_team_total_income)
            TextView dataContrastTeamTotalIncome;
            @BindView(R.id.data_contrast_team_total_lost)
            TextView dataContrastTeamTotalLost;
            @BindView(R.id.data_contrast_team_win)
            TextView dataContrastTeamWin;
            @BindView(R.id.data_contrast_team_equal)
            TextView dataContrastTeamEqual;
            @BindView(R.id.data_contrast_team_lose)
            TextView dataContrastTeamLose;

            public GameDetailDataContrastTeamHelper(GameDetailDataFragment fragment, View view) {
                ButterKnife.bind(this, view);
            }

            public void bindTeam(MatchDataContrastTeamBean data) {
                // A null team leaves the previous values in place rather than blanking the row.
                if (data == null) return;
                dataContrastTeamName.setText(data.getTeamName());
                dataContrastTeamLeague.setText(data.getMatchNum() + "");
                // Total goals are followed by the per-match average to two decimals: 12 goals in 5
                // matches show "12 / 2.40".
                dataContrastTeamTotalIncome.setText(data.getAllInScore() + " / " + String.format("%.2f", data.getAllInScore() / (float)data.getMatchNum()));
                dataContrastTeamTotalLost.setText(data.getAllLoseScore() + " / " + data.getDiffInScore());
                dataContrastTeamWin.setText(data.getWinRate());
                dataContrastTeamEqual.setText(data.getFlatRate());
                dataContrastTeamLose.setText(data.getLossRate());
            }
        }
    }

    /**
     * Fills the referee section with fixed text when built; no presenter response reaches it.
     */
    public static class GameDetailDataRefereeHelper {
        @BindView(R.id.game_detail_data_section_row)
        ImageView gameDetailDataSectionRow;
        @BindView(R.id.game_detail_data_section_title)
        TextView gameDetailDataSectionTitle;
        @BindView(R.id.data_referee_name)
        TextView dataRefereeName;
        @BindView(R.id.data_referee_home_team_name)
        TextView dataRefereeHomeTeamName;
        @BindView(R.id.data_referee_home_team_result)
        TextView dataRefereeHomeTeamResult;
        @BindView(R.id.data_referee_guest_team_name)
        TextView dataRefereeGuestTeamName;
        @BindView(R.id.data_referee_guest_team_result)
        TextView dataRefereeGuestTeamResult;
        @BindView(R.id.data_referee_match)
        TextView dataRefereeMatch;
        @BindView(R.id.data_referee_yellow)
        TextView dataRefereeYellow;
        @BindView(R.id.data_referee_content_bg)
        LinearLayout dataRefereeContentBg;

        public GameDetailDataRefereeHelper(GameDetailDataFragment fragment, View view) {
            ButterKnife.bind(this, view);
            gameDetailDataSectionTitle.setText("裁判统计");
            fillRefereeInfo();
        }

        /**
         * All values are literal strings set once from the constructor, so refreshes never change
         * them.
         */
        public void fillRefereeInfo() {
            dataRefereeName.setText("裁判(阿丙)");
            dataRefereeHomeTeamName.setText("水原三星");
            dataRefereeHomeTeamResult.setText("1胜1平1负");
            dataRefereeGuestTeamName.setText("全北现代");
            dataRefereeGuestTeamResult.setText("1胜1平1负");
            dataRefereeMatch.setText("上盘率60%");
            dataRefereeYellow.setText("3张");
        }

        @OnClick(R.id.game_detail_data_section_row)
        public void onViewClicked() {
            gameDetailDataSectionRow.setSelected(!gameDetailDataSectionRow.isSelected());
            dataRefereeContentBg.setVisibility(gameDetailDataSectionRow.isSelected() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Binds the same-handicap history section: two lists of past matches, one per team, each sized
     * to its row count.
     */
    public static class GameDetailDataSameHistoryHelper {
        @BindView(R.id.game_detail_data_section_row)
        ImageView gameDetailDataSectionRow;
        @BindView(R.id.game_detail_data_section_title)
        TextView gameDetailDataSectionTitle;
        @BindView(R.id.data_same_history_home_list)
        View homeListView;
        @BindView(R.id.data_same_history_guest_list)
        View guestListView;
        @BindView(R.id.data_same_history_content_bg)
        LinearLayout dataSameHistoryContentBg;
        @BindView(R.id.data_same_history_home_name)
        TextView dataSameHistoryHomeName;
        @BindView(R.id.data_same_history_home_image)
        ImageView dataSameHistoryHomeImage;
        @BindView(R.id.data_same_history_guest_name)
        TextView dataSameHistoryGuestName;
        @BindView(R.id.data_same_history_guest_image)
        ImageView dataSameHistoryGuestImage;

        GameDetailDataFragment fragment;
        RecyclerView homeRecyclerView;
        RecyclerView guestRecyclerView;
        private BaseQuickAdapter<MatchFightBean, BaseViewHolder> homeAdapter;
        private BaseQuickAdapter<MatchFightBean, BaseViewHolder> guestAdapter;
        private MatchSameHandicapResp data;

        public GameDetailDataSameHistoryHelper(GameDetailDataFragment fragment, View view) {
            this.fragment = fragment;
            ButterKnife.bind(this, view);
            // The title joins fixed text with a string resource, so the resource controls its
            // second half.
            gameDetailDataSectionTitle.setText("相同历史" + fragment.getString(R.string.replace_pan_kou));
            // Both lists reuse a layout with the same recycler id, so each is looked up inside its
            // own container.
            homeRecyclerView = (RecyclerView) homeListView.findViewById(R.id.recycler_view);
            guestRecyclerView = (RecyclerView) guestListView.findViewById(R.id.recycler_view);
            setupAdapters();
        }

        @OnClick(R.id.game_detail_data_section_row)
        public void onViewClicked() {
            gameDetailDataSectionRow.setSelected(!gameDetailDataSectionRow.isSelected());
            dataSameHistoryContentBg.setVisibility(gameDetailDataSectionRow.isSelected() ? View.GONE : View.VISIBLE);
        }

        public void setupAdapters() {
            homeAdapter = new BaseQuickAdapter<MatchFightBean, BaseViewHolder>(R.layout.item_section_data_history_match) {
                @Override
                protected void convert(BaseViewHolder helper, MatchFightBean item) {
                    // The home list is coloured from the home team's side and the guest list from
                    // the guest team's side, both names read from data at bind time.
                    fragment.bindHistoryItem(helper, item, data.getHomeName());
                }
            };
            LinearLayoutManager manager = new LinearLayoutManager(fragment.getContext());
            homeRecyclerView.setLayoutManager(manager);
            homeRecyclerView.setAdapter(homeAdapter);

            guestAdapter = new BaseQuickAdapter<MatchFightBean, BaseViewHolder>(R.layout.item_section_data_history_match) {
                @Override
                protected void convert(BaseViewHolder helper, MatchFightBean item) {
                    fragment.bindHistoryItem(helper, item, data.getGuestName());
                }
            };
            LinearLayoutManager manager2 = new LinearLayoutManager(fragment.getContext());
            guestRecyclerView.setLayoutManager(manager2);
            guestRecyclerView.setAdapter(guestAdapter);
        }


        public void bindData(MatchSameHandicapResp data) {
            // Stored first because the adapters read the team names from it when they bind rows.
            this.data = data;
            dataSameHistoryHomeName.setText(data.getHomeName());
            ImageLoad.loadGameAvatar(fragment.getContext(), data.getHomeImgUrl(), dataSameHistoryHomeImage);
            homeAdapter.setNewData(data.getHomeList());
            ViewGroup.LayoutParams p = homeRecyclerView.getLayoutParams();
            // A null list gives height 0 and otherwise 30 dp per row, so 3 rows give 90 dp.
            p.height = DensityUtil.dpToPx(fragment.getActivity(), (data.getHomeList() == null ? 0 : data.getHomeList().size()) * 30);
            homeRecyclerView.setLayoutParams(p);

            dataSameHistoryGuestName.setText(data.getGuestName());
            ImageLoad.loadGameAvatar(fragment.getContext(), data.getGuestImgUrl(), dataSameHistoryGuestImage);
            guestAdapter.setNewData(data.getVisitList());
            ViewGroup.LayoutParams p2 = guestRecyclerView.getLayoutParams();
            p2.height = DensityUtil.dpToPx(fragment.getActivity(), (data.getVisitList() == null ? 0 : data.getVisitList().size()) * 30);
            guestRecyclerView.setLayoutParams(p2);
        }
    }

    /**
     * Fills the recommendation section with fixed text when built; no presenter response reaches
     * it.
     */
    public static class GameDetailDataRecommendHelper {
        @BindView(R.id.game_detail_data_section_row)
        ImageView gameDetailDataSectionRow;
        @BindView(R.id.game_detail_data_section_title)
        TextView gameDetailDataSectionTitle;
        @BindView(R.id.data_recommend_text)
        TextView dataRecommendText;

        public GameDetailDataRecommendHelper(GameDetailDataFragment fragment, View view) {
            ButterKnife.bind(this, view);
            gameDetailDataSectionTitle.setText("澳彩推荐");
            showRecommendation();
        }

        /**
         * The text is literal and set once from the constructor, so refreshes never change it.
         */
        public void showRecommendation() {
            dataRecommendText.setText("信心指数-水原三星对赛成绩-水原三星 2胜 2平和 6负\n" +
                    "\n" +
                    "水原三星首回合在做客的情况下超常发挥取得3球领先，占尽晋级先机的他们士气高昂，今仗回师主场有足够信心完成双杀。");
        }

        @OnClick(R.id.game_detail_data_section_row)
        public void onViewClicked() {
            gameDetailDataSectionRow.setSelected(!gameDetailDataSectionRow.isSelected());
            dataRecommendText.setVisibility(gameDetailDataSectionRow.isSelected() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Binds the technical statistics section: for each team, two sample sizes side by side with a
     * possession bar each and five split bars.
     */
    public static class GameDetailDataTechnologyHelper {
        @BindView(R.id.game_detail_data_section_row)
        ImageView gameDetailDataSectionRow;
        @BindView(R.id.game_detail_data_section_title)
        TextView gameDetailDataSectionTitle;
        @BindView(R.id.data_technology_home_min_count)
        TextView dataTechnologyHomeMinCount;
        @BindView(R.id.data_technology_home_max_count)
        TextView dataTechnologyHomeMaxCount;
        @BindView(R.id.data_technology_progress_1)
        BGAProgressBar dataTechnologyProgress1;
        @BindView(R.id.data_technology_progress_2)
        BGAProgressBar dataTechnologyProgress2;

        @BindView(R.id.data_technology_home_enter_left)
        TextView dataTechnologyHomeEnterLeft;
        @BindView(R.id.data_technology_home_enter_right)
        TextView dataTechnologyHomeEnterRight;

        @BindView(R.id.data_technology_home_lost_left)
        TextView dataTechnologyHomeLostLeft;
        @BindView(R.id.data_technology_home_lost_right)
        TextView dataTechnologyHomeLostRight;

        @BindView(R.id.data_technology_home_corner_left)
        TextView dataTechnologyHomeCornerLeft;
        @BindView(R.id.data_technology_home_corner_right)
        TextView dataTechnologyHomeCornerRight;

        @BindView(R.id.data_technology_home_yellow_left)
        TextView dataTechnologyHomeYellowLeft;
        @BindView(R.id.data_technology_home_yellow_right)
        TextView dataTechnologyHomeYellowRight;

        @BindView(R.id.data_technology_home_foul_left)
        TextView dataTechnologyHomeFoulLeft;
        @BindView(R.id.data_technology_home_foul_right)
        TextView dataTechnologyHomeFoulRight;

        @BindView(R.id.data_technology_guest_min_count)
        TextView dataTechnologyGuestMinCount;
        @BindView(R.id.data_technology_guest_max_count)
        TextView dataTechnologyGuestMaxCount;
        @BindView(R.id.data_technology_progress_3)
        BGAProgressBar dataTechnologyProgress3;
        @BindView(R.id.data_technology_progress_4)
        BGAProgressBar dataTechnologyProgress4;

        @BindView(R.id.data_technology_guest_enter_left)
        TextView dataTechnologyGuestEnterLeft;
        @BindView(R.id.data_technology_guest_enter_right)
        TextView dataTechnologyGuestEnterRight;
        @BindView(R.id.data_technology_guest_enter_bg)
        LinearLayout dataTechnologyGuestEnterBg;
        @BindView(R.id.data_technology_guest_lost_left)
        TextView dataTechnologyGuestLostLeft;
        @BindView(R.id.data_technology_guest_lost_right)
        TextView dataTechnologyGuestLostRight;

        @BindView(R.id.data_technology_guest_corner_left)
        TextView dataTechnologyGuestCornerLeft;
        @BindView(R.id.data_technology_guest_corner_right)
        TextView dataTechnologyGuestCornerRight;

        @BindView(R.id.data_technology_guest_yellow_left)
        TextView dataTechnologyGuestYellowLeft;
        @BindView(R.id.data_technology_guest_yellow_right)
        TextView dataTechnologyGuestYellowRight;

        @BindView(R.id.data_technology_guest_foul_left)
        TextView dataTechnologyGuestFoulLeft;
        @BindView(R.id.data_technology_guest_foul_right)
        TextView dataTechnologyGuestFoulRight;

        @BindView(R.id.data_technology_content_bg)
        View contentBgView;

        @BindView(R.id.data_technology_home_lost_bg)
        LinearLayout dataTechnologyHomeLostBg;
        @BindView(R.id.data_technology_home_corner_bg)
        LinearLayout dataTechnologyHomeCornerBg;
        @BindView(R.id.data_technology_home_yellow_bg)
        LinearLayout dataTechnologyHomeYellowBg;
        @BindView(R.id.data_technology_home_foul_bg)
        LinearLayout dataTechnologyHomeFoulBg;

        public GameDetailDataTechnologyHelper(GameDetailDataFragment fragment, View view) {
            ButterKnife.bind(this, view);
            gameDetailDataSectionTitle.setText("技术统计");
        }

        public void bindData(MatchTechnologyStatisticsResp data) {
            // Each team's list must hold at least two entries: index 0 and index 1 are two
            // samples, each with its own match count in getAllCount.
            MatchTechnologyStatisticsBean homeTechBean = (MatchTechnologyStatisticsBean) data.getHomeData().get(0);
            MatchTechnologyStatisticsBean homeTechBean2 = (MatchTechnologyStatisticsBean) data.getHomeData().get(1);
            dataTechnologyHomeMinCount.setText("近" + homeTechBean.getAllCount() + "场");
            dataTechnologyHomeMaxCount.setText("近" + homeTechBean2.getAllCount() + "场");
            // Possession arrives as a string total and is divided by the match count with integer
            // division, so "555" over 10 matches gives 55.
            dataTechnologyProgress1.setProgress(StringUtils.toInt(homeTechBean.getPossession(),0) / homeTechBean.getAllCount());
            dataTechnologyProgress2.setProgress(StringUtils.toInt(homeTechBean2.getPossession(),0) / homeTechBean2.getAllCount());

            // For the home team, sample 0 always goes on the left of each bar and sample 1 on the
            // right.
            int homeCount1 = homeTechBean.getAllCount();
            int homeCount2 = homeTechBean2.getAllCount();
            bindBar(homeTechBean.getAllInScore(), homeTechBean2.getAllInScore(), homeCount1, homeCount2, dataTechnologyHomeEnterLeft, dataTechnologyHomeEnterRight);
            bindBar(homeTechBean.getAllLossScore(), homeTechBean2.getAllLossScore(), homeCount1, homeCount2, dataTechnologyHomeLostLeft, dataTechnologyHomeLostRight);
            // Corners, cards and fouls arrive as strings; Integer.valueOf throws on non-numeric
            // text, which ends bindData early and is caught in showTechnologyStatistics.
            bindBar(Integer.valueOf(homeTechBean.getCornerKick()), Integer.valueOf(homeTechBean2.getCornerKick()), homeCount1, homeCount2, dataTechnologyHomeCornerLeft, dataTechnologyHomeCornerRight);
            bindBar(Integer.valueOf(homeTechBean.getYellowCard()), Integer.valueOf(homeTechBean2.getYellowCard()), homeCount1, homeCount2, dataTechnologyHomeYellowLeft, dataTechnologyHomeYellowRight);
            bindBar(Integer.valueOf(homeTechBean.getFoulsCommitted()), Integer.valueOf(homeTechBean2.getFoulsCommitted()), homeCount1, homeCount2, dataTechnologyHomeFoulLeft, dataTechnologyHomeFoulRight);


            MatchTechnologyStatisticsBean guestTechBean = (MatchTechnologyStatisticsBean) data.getVisitData().get(0);
            MatchTechnologyStatisticsBean guestTechBean2 = (MatchTechnologyStatisticsBean) data.getVisitData().get(1);
            // The guest side is mirrored: sample 1 takes the first label and progress bar, and
            // sample 0 the second.
            dataTechnologyGuestMinCount.setText("近" + guestTechBean2.getAllCount() + "场");
            dataTechnologyGuestMaxCount.setText("近" + guestTechBean.getAllCount() + "场");
            dataTechnologyProgress3.setProgress(StringUtils.toInt(guestTechBean2.getPossession(),0) / guestTechBean2.getAllCount());
            dataTechnologyProgress4.setProgress(StringUtils.toInt(guestTechBean.getPossession(),0) / guestTechBean.getAllCount());

            int guestCount1 = guestTechBean.getAllCount();
            int guestCount2 = guestTechBean2.getAllCount();
            // Every guest bar passes sample 1 first, with its count, so the left and right halves
            // match the mirrored labels above.
            bindBar(guestTechBean2.getAllInScore(), guestTechBean.getAllInScore(), guestCount2, guestCount1, dataTechnologyGuestEnterLeft, dataTechnologyGuestEnterRight);
            bindBar(guestTechBean2.getAllLossScore(), guestTechBean.getAllLossScore(), guestCount2, guestCount1, dataTechnologyGuestLostLeft, dataTechnologyGuestLostRight);
            bindBar(Integer.valueOf(guestTechBean2.getCornerKick()), Integer.valueOf(guestTechBean.getCornerKick()), guestCount2, guestCount1, dataTechnologyGuestCornerLeft, dataTechnologyGuestCornerRight);
            bindBar(Integer.valueOf(guestTechBean2.getYellowCard()), Integer.valueOf(guestTechBean.getYellowCard()), guestCount2, guestCount1, dataTechnologyGuestYellowLeft, dataTechnologyGuestYellowRight);
            bindBar(Integer.valueOf(guestTechBean2.getFoulsCommitted()), Integer.valueOf(guestTechBean.getFoulsCommitted()), guestCount2, guestCount1, dataTechnologyGuestFoulLeft, dataTechnologyGuestFoulRight);

        }

        /**
         * Shows two per-match averages and splits a row between them by weight; the row's views
         * are TextViews inside a LinearLayout.
         */
        private  void bindBar(int value1, int value2, int count1, int count2, TextView left, TextView right) {
            // Float division gives per-match averages: 15 over 10 matches gives 1.5 and 5 over 10
            // gives 0.5.
            float result1 = (float) value1 / (float) count1;
            float result2 = (float) value2 / (float) count2;
            try {
                // The texts are formatted before any adjustment below, so the shown numbers are
                // always the real averages.
                String result1Str = String.format("%.1f", result1);
                String result2Str = String.format("%.1f", result2);
                // When both averages are 0 the texts stay "0.0" but the weights become 0.5 each,
                // giving an even split instead of 0 over 0.
                if (result1 == result2 && result1 == 0) {
                    result1 = 0.5f;
                    result2 = 0.5f;
                }
                // Each side's share of the sum as a percentage: 1.5 and 0.5 give weights 75 and
                // 25, a three-to-one split.
                float result1Perc = (result1 / (result1 + result2)) * 100f;
                float result2Perc = (result2 / (result1 + result2)) * 100f;
                // A count of 0 with a value of 0 gives NaN, which the zero check above misses
                // because NaN never equals itself; this branch restores "0.0" and an even split.
                if ("NaN".equals(result1Str) || result2Str.equals("NaN")) {
                    result1Str = "0.0";
                    result1Perc = 50;
                    result2Str = "0.0";
                    result2Perc = 50;
                }
                left.setText(result1Str);
                right.setText(result2Str);

                // Setting the params back makes the new weight take effect at the next layout
                // pass.
                ViewGroup.LayoutParams p1 = left.getLayoutParams();
                if (p1 instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) p1;
                    ll.weight = result1Perc;
                }
                left.setLayoutParams(p1);

                ViewGroup.LayoutParams p2 = right.getLayoutParams();
                if (p2 instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) p2;
                    ll.weight = result2Perc;
                }
                right.setLayoutParams(p2);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @OnClick(R.id.game_detail_data_section_row)
        public void onViewClicked() {
            gameDetailDataSectionRow.setSelected(!gameDetailDataSectionRow.isSelected());
            contentBgView.setVisibility(gameDetailDataSectionRow.isSelected() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Binds the league handicap section: per team, three summary rows plus two rows of six result
     * icons.
     */
    public static class GameDetailDataLeagueLoadHelper {
        @BindView(R.id.game_detail_data_section_row)
        ImageView gameDetailDataSectionRow;
        @BindView(R.id.game_detail_data_section_title)
        TextView gameDetailDataSectionTitle;
        @BindView(R.id.data_league_load_home_team)
        View homeTeamView;
        @BindView(R.id.data_league_load_guest_team)
        View guestTeamView;
        @BindView(R.id.data_league_load_content_bg)
        LinearLayout dataLeagueLoadContentBg;

        private GameDetailDataLeagueLoadTeamHelper homeTeamHelper;
        private GameDetailDataLeagueLoadTeamHelper guestTeamHelper;


        public GameDetailDataLeagueLoadHelper(GameDetailDataFragment fragment, View view) {
            ButterKnife.bind(this, view);
            // The title joins fixed text with a string resource, like the same-handicap section.
            gameDetailDataSectionTitle.setText("联赛" + fragment.getString(R.string.replace_pan_lu));
            homeTeamHelper = new GameDetailDataLeagueLoadTeamHelper(fragment, homeTeamView);
            guestTeamHelper = new GameDetailDataLeagueLoadTeamHelper(fragment, guestTeamView);
        }

        public void bindData(MatchLeagueHandicapResp data) {
            // Both detail beans are known non-null here because showLeagueHandicap checks them
            // first.
            homeTeamHelper.bindTeam(data.getHomeDetail(), data.getHomeName(), data.getHomeImgUrl());
            guestTeamHelper.bindTeam(data.getVisitDetail(), data.getGuestName(), data.getGuestImgUrl());
        }

        @OnClick(R.id.game_detail_data_section_row)
        public void onViewClicked() {
            gameDetailDataSectionRow.setSelected(!gameDetailDataSectionRow.isSelected());
            dataLeagueLoadContentBg.setVisibility(gameDetailDataSectionRow.isSelected() ? View.GONE : View.VISIBLE);
        }

        /**
         * Fills one team block; the fragment is kept for its context and for getHandicapDrawable.
         */
        static class GameDetailDataLeagueLoadTeamHelper {
            @BindView(R.id.data_league_load_team_image)
            ImageView dataLeagueLoadTeamImage;
            @BindView(R.id.data_league_load_team_name)
            TextView dataLeagueLoadTeamName;

            @BindView(R.id.data_league_load_total_text1)
            TextView dataLeagueLoadTotalText1;
            @BindView(R.id.data_league_load_total_text2)
            TextView dataLeagueLoadTotalText2;
            @BindView(R.id.data_league_load_total_text3)
            TextView dataLeagueLoadTotalText3;
            @BindView(R.id.data_league_load_total_text4)
            TextView dataLeagueLoadTotalText4;

            @BindView(R.id.data_league_load_home_text1)
            TextView dataLeagueLoadHomeText1;
            @BindView(R.id.data_league_load_home_text2)
            TextView dataLeagueLoadHomeText2;
            @BindView(R.id.data_league_load_home_text3)
            TextView dataLeagueLoadHomeText3;
            @BindView(R.id.data_league_load_home_text4)
            TextView dataLeagueLoadHomeText4;

            @BindView(R.id.data_league_load_guest_text1)
            TextView dataLeagueLoadGuestText1;
            @BindView(R.id.data_league_load_guest_text2)
            TextView dataLeagueLoadGuestText2;
            @BindView(R.id.data_league_load_guest_text3)
            TextView dataLeagueLoadGuestText3;
            @BindView(R.id.data_league_load_guest_text4)
            TextView dataLeagueLoadGuestText4;

            @BindView(R.id.data_league_load_coad_left1)
            ImageView dataLeagueLoadCoadLeft1;
            @BindView(R.id.data_league_load_coad_left2)
            ImageView dataLeagueLoadCoadLeft2;
            @BindView(R.id.data_league_load_coad_left3)
            ImageView dataLeagueLoadCoadLeft3;
            @BindView(R.id.data_league_load_coad_left4)
            ImageView dataLeagueLoadCoadLeft4;
            @BindView(R.id.data_league_load_coad_left5)
            ImageView dataLeagueLoadCoadLeft5;
            @BindView(R.id.data_league_load_coad_left6)
            ImageView dataLeagueLoadCoadLeft6;

            @BindView(R.id.data_league_load_coad_right1)
            ImageView dataLeagueLoadCoadRight1;
            @BindView(R.id.data_league_load_coad_right2)
            ImageView dataLeagueLoadCoadRight2;
            @BindView(R.id.data_league_load_coad_right3)
            ImageView dataLeagueLoadCoadRight3;
            @BindView(R.id.data_league_load_coad_right4)
            ImageView dataLeagueLoadCoadRight4;
            @BindView(R.id.data_league_load_coad_right5)
            ImageView dataLeagueLoadCoadRight5;
            @BindView(R.id.data_league_load_coad_right6)
            ImageView dataLeagueLoadCoadRight6;

            GameDetailDataFragment fragment;

            public GameDetailDataLeagueLoadTeamHelper(GameDetailDataFragment fragment, View view) {
                this.fragment = fragment;
                ButterKnife.bind(this, view);
            }

            private void bindDetailRow(MatchLeagueHandicapDetailBean row, TextView text1, TextView text2, TextView text3, TextView text4) {
                // Each call makes its own formatter with two fixed decimals, so rates read like
                // "60.00%".
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                text1.setText(row.getWinHandicap() + " / " + row.getFlatHandicap() + " / " + row.getLossHandicap());

                // Rates are percentages of matches played: 6 handicap wins in 10 matches give
                // "60.00%" in the second column.
                Float rate1 = (float) row.getWinHandicap() / (float) row.getMatchNum() * 100f;
                // 0 over 0 matches yields NaN, which is shown as 0 instead.
                if (rate1.isNaN()) {
                    rate1 = 0f;
                }
                text2.setText(decimalFormat.format(rate1) + "%");

                Float rate2 = (float) row.getBigBall() / (float) row.getMatchNum() * 100f;
                if (rate2.isNaN()) {
                    rate2 = 0f;
                }
                // Big and small counts are shown with their share, e.g. 4 of 10 matches gives "4 /
                // 40.00%".
                text3.setText(row.getBigBall() + " / " + decimalFormat.format(rate2) + "%");

                Float rate3 = (float) row.getSmallBall() / (float) row.getMatchNum() * 100f;
                if (rate3.isNaN()) {
                    rate3 = 0f;
                }

                text4.setText(row.getSmallBall() + " / " + decimalFormat.format(rate3) + "%");
            }

            public void bindTeam(MatchLeagueHandicapBean data, String teamName, String teanImageUrl) {
                dataLeagueLoadTeamName.setText(teamName);
                ImageLoad.loadGameAvatar(fragment.getContext(), teanImageUrl, dataLeagueLoadTeamImage);

                // The total, home and away rows each take their own detail bean from the team's
                // data.
                bindDetailRow(data.getAllDetail(), dataLeagueLoadTotalText1, dataLeagueLoadTotalText2, dataLeagueLoadTotalText3, dataLeagueLoadTotalText4);
                bindDetailRow(data.getHomeDetail(), dataLeagueLoadHomeText1, dataLeagueLoadHomeText2, dataLeagueLoadHomeText3, dataLeagueLoadHomeText4);
                bindDetailRow(data.getVisitDetail(), dataLeagueLoadGuestText1, dataLeagueLoadGuestText2, dataLeagueLoadGuestText3, dataLeagueLoadGuestText4);

                // The six left icons are filled in order from the recent handicap list using the
                // handicap icon set.
                List<ImageView> leftList = new ArrayList<>();
                leftList.add(dataLeagueLoadCoadLeft1);
                leftList.add(dataLeagueLoadCoadLeft2);
                leftList.add(dataLeagueLoadCoadLeft3);
                leftList.add(dataLeagueLoadCoadLeft4);
                leftList.add(dataLeagueLoadCoadLeft5);
                leftList.add(dataLeagueLoadCoadLeft6);
                if (data.getRecentSixHandicap() != null) {
                    // Lists longer than six are cut to their first six and written back into the
                    // bean, so the loop never indexes past the six views.
                    if (data.getRecentSixHandicap().size() > 6) {
                        data.setRecentSixHandicap(data.getRecentSixHandicap().subList(0, 6));
                    }
                    // A shorter list fills only the first slots; the remaining icons keep whatever
                    // drawable they had.
                    for (int i = 0; i < data.getRecentSixHandicap().size(); i++) {
                        leftList.get(i).setImageDrawable(fragment.getHandicapDrawable((String) data.getRecentSixHandicap().get(i), true));
                    }
                }

                List<ImageView> rightList = new ArrayList<>();
                rightList.add(dataLeagueLoadCoadRight1);
                rightList.add(dataLeagueLoadCoadRight2);
                rightList.add(dataLeagueLoadCoadRight3);
                rightList.add(dataLeagueLoadCoadRight4);
                rightList.add(dataLeagueLoadCoadRight5);
                rightList.add(dataLeagueLoadCoadRight6);
                // The right row uses the recent ball list with the other icon set, under the same
                // six-entry limit.
                if (data.getRecentSixBall() != null) {
                    if (data.getRecentSixBall().size() > 6) {
                        data.setRecentSixBall(data.getRecentSixBall().subList(0, 6));
                    }
                    for (int i = 0; i < data.getRecentSixBall().size(); i++) {
                        rightList.get(i).setImageDrawable(fragment.getHandicapDrawable((String) data.getRecentSixBall().get(i), false));
                    }
                }
            }
        }
    }

    /**
     * Binds the upcoming fixtures section: per team, a list of future matches with the gap in days
     * from this match.
     */
    public static class GameDetailDataFutureHelper {
        @BindView(R.id.game_detail_data_section_row)
        ImageView gameDetailDataSectionRow;
        @BindView(R.id.game_detail_data_section_title)
        TextView gameDetailDataSectionTitle;
        @BindView(R.id.data_future_home_team)
        View homeTeamView;
        @BindView(R.id.data_future_guest_team)
        View guestTeamView;
        @BindView(R.id.data_future_content_bg)
        LinearLayout dataFutureContentBg;

        GameDetailDataFutureTeamHelper homeTeamHelper;
        GameDetailDataFutureTeamHelper guestTeamHelper;

        public GameDetailDataFutureHelper(GameDetailDataFragment fragment, View view) {
            ButterKnife.bind(this, view);
            gameDetailDataSectionTitle.setText("未来三场");
            homeTeamHelper = new GameDetailDataFutureTeamHelper(fragment, homeTeamView);
            guestTeamHelper = new GameDetailDataFutureTeamHelper(fragment, guestTeamView);
        }

        public void bindData(MatchFutureListResp data) {
            // The title count comes from the home list alone: 3 home fixtures give the Chinese
            // numeral for three, while 0 or more than 3 show as digits.
            gameDetailDataSectionTitle.setText("未来" + toChineseNumber(data.getHomeList() == null ? 0 : data.getHomeList().size()) + "场");
            // Both teams are given the same match time, the reference point for each row's day
            // gap.
            homeTeamHelper.bindTeam(data.getHomeList(), data.getHomeName(), data.getHomeImgUrl(), data.getMatchTime());
            guestTeamHelper.bindTeam(data.getVisitList(), data.getGuestName(), data.getGuestImgUrl(), data.getMatchTime());
        }

        @OnClick(R.id.game_detail_data_section_row)
        public void onViewClicked() {
            gameDetailDataSectionRow.setSelected(!gameDetailDataSectionRow.isSelected());
            dataFutureContentBg.setVisibility(gameDetailDataSectionRow.isSelected() ? View.GONE : View.VISIBLE);
        }

        /**
         * Only 1, 2 and 3 have Chinese numerals; any other number, including 0 and negatives, is
         * returned as its digits, e.g. 5 becomes "5".
         */
        public String toChineseNumber(int number) {
            if (number == 1) return "一";
            else if (number == 2) return "二";
            else if (number == 3) return "三";
            else return "" + number;
        }

        /**
         * Fills one team's fixture block; its rows compute their day gap from the match time set
         * in bindTeam.
         */
        static class GameDetailDataFutureTeamHelper {
            @BindView(R.id.data_future_team_image)
            ImageView dataFutureTeamImage;
            @BindView(R.id.data_future_team_name)
            TextView dataFutureTeamName;
            @BindView(R.id.recycler_view)
            RecyclerView recyclerView;

            GameDetailDataFragment fragment;
            BaseQuickAdapter<MatchFightBean, BaseViewHolder> adapter;

            /**
             * Set by bindTeam before the adapter's data, because convert reads it for every row.
             */
            String matchDate;

            public GameDetailDataFutureTeamHelper(GameDetailDataFragment fragment, View view) {
                this.fragment = fragment;
                ButterKnife.bind(this, view);
                setupAdapter();
            }

            public void setupAdapter() {
                adapter = new BaseQuickAdapter<MatchFightBean, BaseViewHolder>(R.layout.item_section_data_future_team) {
                    @Override
                    protected void convert(BaseViewHolder helper, MatchFightBean item) {
                        // Each row shows the fixture's date as yyyy/MM/dd and the number of days
                        // between this match and that fixture, both computed through DateUtil.
                        helper.setText(R.id.data_future_team_time, DateUtil.formatDate(item.getDate(), "yyyy/MM/dd"))
                                .setText(R.id.data_future_team_league, item.getLeague())
                                .setText(R.id.data_future_team_home, item.getHome())
                                .setText(R.id.data_future_team_guest, item.getGuest())
                                .setText(R.id.data_future_team_space, DateUtil.daysBetween(DateUtil.toDate(matchDate), DateUtil.toDate(item.getDate())) + "天");
                    }
                };
                LinearLayoutManager manager = new LinearLayoutManager(fragment.getContext());
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);
            }

            public void bindTeam(List<MatchFightBean> data, String teamName, String imageUrl, String matchTime) {
                // Stored before setNewData so the rows bound by the new data use this match time.
                this.matchDate = matchTime;
                dataFutureTeamName.setText(teamName);
                ImageLoad.loadGameAvatar(fragment.getContext(), imageUrl, dataFutureTeamImage);
                adapter.setNewData(data);
                ViewGroup.LayoutParams p = recyclerView.getLayoutParams();
                // The list height is 30 dp per row plus 5 dp, and a null list gives 5 dp, so 3
                // fixtures give 95 dp.
                p.height = DensityUtil.dpToPx(fragment.getActivity(), (data == null ? 0 : data.size()) * 30 + 5);
                recyclerView.setLayoutParams(p);
            }
        }
    }
}
