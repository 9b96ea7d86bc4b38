/*
 * Shows one of the user's saved schemes: it reads a scheme id from the launching Intent, requests
 * that scheme's detail over the network and renders the analysis text, a result badge and a list
 * of matches. onCreate must build the adapter before the first request, because the subscriber's
 * onNext calls bindScheme, which feeds matchAdapter. Each match row is built in the adapter's
 * convert, which inflates one play section per play type and sizes its odds grid by row count. A
 * failed request switches the status view to retry, whose listener reloads the same schemeId;
 * tapping a row opens the match detail screen.
 */
package com.hx.sports.ui.smoothList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.scheme.MatchBean;
import com.hx.sports.api.bean.commonBean.scheme.MatchPlayShowBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeMatchBean;
import com.hx.sports.api.bean.req.scheme.MySchemeIdReq;
import com.hx.sports.api.bean.resp.scheme.ProfessSchemeDetailResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.statusView.StatusView;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.LeanTextView;

import java.util.List;

public class MineSchemeDetailActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_analysis_content)
    TextView tvAnalysisContent;
    @BindView(R.id.analysis_content_back)
    CardView analysisContentBack;
    @BindView(R.id.iv_win_bg_new)
    ImageView ivWinBgNew;
    @BindView(R.id.leanTextViewStatus_new)
    LeanTextView leanTextViewStatusNew;
    @BindView(R.id.fl_result_back)
    FrameLayout flResultBack;
    /**
     * Adapter for the match list; created in initRecyclerView and refilled by bindScheme on every
     * successful load.
     */
    private BaseQuickAdapter<MatchBean, BaseViewHolder> matchAdapter;

    /**
     * Id of the scheme being shown, taken from the SCHEME_ID extra and reused by every retry.
     */
    private String schemeId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_scheme_detail);
        ButterKnife.bind(this);
        // getStringExtra returns null when the caller did not pass the extra; the value is sent in
        // the request as it is.
        String schemeId = getIntent().getStringExtra("SCHEME_ID");
        this.schemeId = schemeId;
        setTitle("方案详情");
        initBackBtn();
        initRecyclerView();
        // The retry listener shows the loading state first, then repeats the same request for the
        // same schemeId.
        initStatusView(recyclerView, new StatusView.RetryListener() {
            @Override
            public void onRetry() {
                showLoading();
                loadSchemeDetail();
            }
        });
        loadSchemeDetail();
        // 数据统计
        StatReporter.trackEvent(getBaseContext(), "我的方案详情","我的方案详情");
    }

    /**
     * Builds a request keyed by schemeId, runs the call on the io scheduler and delivers results
     * on the main thread, because the callbacks touch views; the subscription is handed to
     * addSubscription of the base activity.
     */
    private void loadSchemeDetail() {
        MySchemeIdReq mySchemeIdReq = new MySchemeIdReq();
        mySchemeIdReq.setMySchemeId(schemeId);
        addSubscription(Api.ins().getSchemeAPI()
                .getMySchemeDetail(mySchemeIdReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ProfessSchemeDetailResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logError(e);
                        // Server errors go to the showRetry overload that takes the error; any
                        // other failure uses the plain retry view.
                        if (e instanceof ServerError) {
                            ServerError se = (ServerError) e;
                            showRetry(se);
                        } else {
                            showRetry();
                        }
                    }

                    @Override
                    public void onNext(ProfessSchemeDetailResp data) {
                        // Switches from loading or retry to the content view before the data is
                        // bound.
                        showContent();
                        bindScheme(data);
                    }
                }));
    }

    /**
     * Fills the screen from one response: analysis HTML, the match list, then the result badge.
     * The badge frame is made visible every time and its content is picked from three cases: all
     * matches finished, first match started, or first match not started.
     */
    private void bindScheme(ProfessSchemeDetailResp resp) {
        SchemeBean schemeBean = resp.getSchemeBean();
        // Null content is replaced by an empty string so Html.fromHtml always gets a string.
        tvAnalysisContent.setText(Html.fromHtml(schemeBean.getContent() == null ? "" : schemeBean.getContent()));
        // The analysis card is only ever shown here, never hidden, so with empty content it keeps
        // the visibility it has in the layout.
        if (!StringUtils.isEmpty(schemeBean.getContent())) {
            analysisContentBack.setVisibility(View.VISIBLE);
        }
        List<MatchBean> matchs = schemeBean.getMatchBeanList();
        matchAdapter.setNewData(matchs);

        // 判断是否为已完场方案
        boolean isAllMatchFinish = false;
        Integer finishCount = schemeBean.getFinishCount();
        Integer matchCount = schemeBean.getMatchCount();
        // Finished means finishCount equals matchCount and is above zero: 3 of 3 counts as
        // finished, while 0 of 0 or 2 of 3 do not; a null count also falls through to not
        // finished.
        if (finishCount != null && matchCount != null && finishCount.intValue() == matchCount.intValue() && finishCount > 0) {
            isAllMatchFinish = true;
        }

        flResultBack.setVisibility(View.VISIBLE);
        if (isAllMatchFinish) {
            // 已完场方案
            leanTextViewStatusNew.setText(schemeBean.getMatchCount() + "中" + schemeBean.getGoalCount());
            // Zero goals picks the losing seal and colour; any other goal count picks the winning
            // ones.
            if (schemeBean.getGoalCount().intValue() == 0) {
                ivWinBgNew.setImageResource(R.mipmap.bg_seal_yp_shu);
                leanTextViewStatusNew.setTextColor(getResources().getColor(R.color.scheme_lose_color));
            } else {
                ivWinBgNew.setImageResource(R.mipmap.bg_seal_yp_ying);
                leanTextViewStatusNew.setTextColor(getResources().getColor(R.color.scheme_win_color));
            }
        } else {
            // 判断是否进行中，未开赛状态
            try {
                // Only the first match decides the state. An empty or null match list throws here;
                // the exception is logged and the badge keeps whatever image and text it had, with
                // its frame already visible.
                MatchBean currentWaitResultMatch = matchs.get(0);
                long diffVSCurrent = DateUtil.diff(DateUtil.now(), currentWaitResultMatch.getMatchTime());
                // A difference of zero or less between now and the first match time is treated as
                // started.
                if (diffVSCurrent <= 0) {
                    // 进行中的方案
                    ivWinBgNew.setImageResource(R.mipmap.bg_win_no_label);
                    leanTextViewStatusNew.setText("进行中");
                    leanTextViewStatusNew.setTextColor(getResources().getColor(R.color.colorAccent));
                } else {
                    // 未开赛的方案
                    ivWinBgNew.setImageResource(R.mipmap.bg_seal_yp_shu);
                    leanTextViewStatusNew.setText("未开赛");
                    leanTextViewStatusNew.setTextColor(getResources().getColor(R.color.scheme_lose_color));
                }
            } catch (Exception e) {
                LogUtil.logError(e);
            }
        }
    }

    /**
     * Creates the adapter that renders each MatchBean row, wires row clicks to the match detail
     * screen, adds a 45dp blank footer as bottom spacing and attaches everything to a vertical
     * list. The activity is captured so the inner classes can use it as a Context.
     */
    public void initRecyclerView() {
        final MineSchemeDetailActivity activity = this;
        matchAdapter = new BaseQuickAdapter<MatchBean, BaseViewHolder>(R.layout.item_layout_recommend_team_view) {
            @Override
            protected void convert(BaseViewHolder helper, MatchBean item) {
                String matchScore = item.getMatchScore();
                Spanned teamTitleSpanned;
                // Without a score the row shows home VS guest; with one it puts the half-time
                // score in brackets before the full score, e.g. half 1:0 and full 2:1 give Home
                // (1:0)2:1 Guest.
                if (StringUtils.isEmpty(matchScore)) {
                    // 无比分，显示对阵
                    teamTitleSpanned = Html.fromHtml("<b><u>" + item.getHomeName() + "</u></b><font color='#999999'>  VS  </font><b><u>" + item
                            .getGuestName() + "</u></b>");
                } else {
                    // 显示半场及全场比分
                    teamTitleSpanned = Html.fromHtml(item.getHomeName() + "  <font color='#E6132E'>(" + item
                            .getHalfScore() + ")" + item.getMatchScore() + "</font>  "
                            + item.getGuestName());
                }
                // The delete and dan menus are hidden on every row of this screen; the league line
                // joins the formatted weekday with the session.
                helper.setText(R.id.iv_team_title, teamTitleSpanned)
                        .setVisible(R.id.menu_delete, false)
                        .setVisible(R.id.menu_dan, false)
                        .setText(R.id.iv_team_league, StringUtils
                                .formatWeek(item.getWeek().intValue()) + item.getSession());
                LinearLayout llPlay = helper.getView(R.id.ll_play_back_view);
                // Rows are recycled, so play sections added for a previous item must be removed
                // first or they would pile up.
                llPlay.removeAllViews();
                // The first scheme match, if there is one, supplies the description appended for
                // play types 6 and 7.
                SchemeMatchBean indexScroll = null;
                if (item.getSchemeMatchBeanList() != null && item.getSchemeMatchBeanList().size() > 0) {
                    indexScroll = item.getSchemeMatchBeanList().get(0);
                }
                // One play section is inflated per MatchPlayShowBean, each with its own view
                // holder bound to this row's item.
                for (MatchPlayShowBean showBean : item.getPlayShowBean()) {
                    View play = LayoutInflater.from(activity).inflate(R.layout
                            .item_layout_recommend_detail_play, null);
                    MatchPlayTypeViewHolder playTypeViewHolder = new
                            MatchPlayTypeViewHolder
                            (play, activity, item);
                    // The plain play type name is the default; types 2, 6 and 7 overwrite it
                    // below, and 6 and 7 keep the default when there is no scheme match.
                    playTypeViewHolder.getPlayTypeView().setText(showBean.getPlayTypeName());
                    // Type 2 appends the rangqiu value in red after the name.
                    if (showBean.getPlayType().intValue() == 2) {
                        playTypeViewHolder.getPlayTypeView().setText(Html.fromHtml(showBean
                                .getPlayTypeName() + "<font color='#E6132E'>" + showBean
                                .getRangqiu() + "</font>"));
                    } else if (showBean.getPlayType().intValue() == 6) {
                        if (indexScroll != null) {
                            playTypeViewHolder.getPlayTypeView()
                                    .setText(showBean.getPlayTypeName() + "(" +
                                            indexScroll.getPkDesc() + ")");
                        }
                    } else if (showBean.getPlayType().intValue() == 7) {
                        if (indexScroll != null) {
                            playTypeViewHolder.getPlayTypeView()
                                    .setText(showBean.getPlayTypeName() + "(" +
                                            indexScroll.getPkDesc() + ")");
                        }
                    }
                    playTypeViewHolder.setOdds(showBean.getOddsBeanList());
                    ViewGroup.LayoutParams layoutParams = playTypeViewHolder
                            .getOddsRecyclerView
                                    ().getLayoutParams();
                    // 每行 3 个赔率，按行数计算高度
                    float oddsLines = (float) Math.ceil(showBean.getOddsBeanList().size() / 3.0);
                    // With 5 odds, ceil(5 / 3.0) gives 2 rows, so the height is 2 * 35 + 1 * 5 =
                    // 75dp before dp2px converts it to pixels.
                    layoutParams.height = DensityUtil
                            .dp2px(activity, oddsLines * 35.0F + (oddsLines
                                    - 1.0F) * 5.0F);
                    // The params object is edited in place and set again so the new height takes
                    // effect in a layout pass.
                    playTypeViewHolder.getOddsRecyclerView().setLayoutParams(layoutParams);
                    llPlay.addView(play);
                }
            }
        };
        matchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position indexes the adapter's data list, so the clicked MatchBean supplies
                // the match id to open.
                MatchBean selectedMatch = (MatchBean) baseQuickAdapter.getData().get(i);
                MatchDetailActivity.start(activity, selectedMatch.getMatchId());
            }
        });
        View footerView = new View(this);
        footerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, (int) DensityUtil.dp2px(this, 45)));
        matchAdapter.addFooterView(footerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(matchAdapter);
    }

    /**
     * Launches this screen for a scheme id. Starting an activity from a context that is not an
     * Activity requires the new-task flag, so it is added only in that case.
     */
    public static void start(Context context, String schemeId) {
        Intent intent = new Intent(context, MineSchemeDetailActivity.class);
        intent.putExtra("SCHEME_ID", schemeId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
