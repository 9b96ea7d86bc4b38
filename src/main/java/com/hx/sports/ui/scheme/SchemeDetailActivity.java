/*
 * Shows one expert scheme. onCreate reads the scheme id and a "from buy finish" flag from the
 * intent. loadDetail then fetches the detail on an IO thread and, back on the main thread, stores
 * the response and passes it to bindDetail. bindDetail fills the expert header and scheme text,
 * works out whether the scheme is special and whether every match has finished, then calls
 * showSingleResult for a one-match list or showMultiResult otherwise; each inflates play-type rows
 * whose odds grids are sized by row count. The click handler and the follow toggle both read the
 * stored response, so they do nothing until a load succeeds, and failed loads may be retried on a
 * timer counted by retryCount.
 */
package com.hx.sports.ui.scheme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.MatchBean;
import com.hx.sports.api.bean.commonBean.scheme.MatchPlayShowBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeMatchBean;
import com.hx.sports.api.bean.req.scheme.ProfessSchemeDetailReq;
import com.hx.sports.api.bean.req.scheme.ProfessorFollowOrCancelReq;
import com.hx.sports.api.bean.resp.scheme.ProfessSchemeDetailResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.eventbus.SchemeFocusChangedEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.smoothList.MatchPlayTypeViewHolder;
import com.hx.sports.ui.statusView.StatusView;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.ListUtils;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.LeanTextView;
import com.hx.sports.widget.WJTextView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Relies on BaseActivity for initStatusView, showLoading, showContent, showRetry,
 * showProgressDialog, dismissDialog and addSubscription; every Rx subscription made here is passed
 * to addSubscription.
 */
public class SchemeDetailActivity extends BaseActivity {

    /**
     * Every view field from here down to the more-card view is injected by ButterKnife.bind in
     * onCreate and is null before that call.
     */
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_toolbar_title)
    TextView toolbarToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scheme_detail_header_back)
    ImageButton schemeDetailHeaderBack;
    @BindView(R.id.ib_share_btn)
    ImageButton ibShareBtn;
    @BindView(R.id.scheme_detail_header_share_btn)
    ImageButton schemeDetailHeaderShareBtn;
    @BindView(R.id.scheme_detail_header_attention)
    WJTextView schemeDetailHeaderAttention;
    @BindView(R.id.scheme_detail_header_bar_back)
    LinearLayout schemeDetailHeaderBarBack;
    @BindView(R.id.scheme_detail_header_img)
    ImageView schemeDetailHeaderImg;
    @BindView(R.id.scheme_detail_header_name)
    TextView schemeDetailHeaderName;
    @BindView(R.id.scheme_detail_header_goal)
    WJTextView schemeDetailHeaderGoal;
    @BindView(R.id.scheme_detail_header_desc)
    TextView schemeDetailHeaderDesc;
    @BindView(R.id.scheme_detail_analysis_play_type)
    TextView schemeDetailAnalysisPlayType;
    @BindView(R.id.scheme_detail_content_time)
    TextView schemeDetailContentTime;
    @BindView(R.id.scheme_detail_analysis_content)

    TextView schemeDetailAnalysisContent;
    @BindView(R.id.scheme_detail_professor_info_back)
    LinearLayout schemeDetailProfessorInfoBack;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.scheme_detail_header_type)
    WJTextView schemeDetailHeaderType;
    @BindView(R.id.lean_text_view_status_single)
    LeanTextView leanTextViewStatusSingle;
    @BindView(R.id.iv_win_bg_single)
    ImageView ivWinBgSingle;
    @BindView(R.id.fl_result_single)
    FrameLayout flResultSingle;
    @BindView(R.id.lean_text_view_status_more)
    LeanTextView leanTextViewStatusMore;
    @BindView(R.id.iv_win_bg_more)
    ImageView ivWinBgMore;
    @BindView(R.id.fl_result_more)
    FrameLayout flResultMore;
    @BindView(R.id.scheme_detail_content_title)
    TextView schemeDetailContentTitle;
    @BindView(R.id.scheme_detail_single_league)
    TextView schemeDetailSingleLeague;
    @BindView(R.id.scheme_detail_single_match_score)
    TextView schemeDetailSingleMatchScore;
    @BindView(R.id.scheme_detail_single_home_img)
    ImageView schemeDetailSingleHomeImg;
    @BindView(R.id.scheme_detail_single_home_name)
    TextView schemeDetailSingleHomeName;
    @BindView(R.id.scheme_detail_single_guest_img)
    ImageView schemeDetailSingleGuestImg;
    @BindView(R.id.scheme_detail_single_guest_name)
    TextView schemeDetailSingleGuestName;
    @BindView(R.id.scheme_detail_single_card_back)
    CardView schemeDetailSingleCardBack;
    @BindView(R.id.scheme_detail_more_card_back)
    CardView schemeDetailMoreCardBack;

    /**
     * Taken from the "SCHEME_ID" extra and sent with every detail request, including the timed
     * retries.
     */
    private String schemeId;
    /**
     * Set from the "FROM_BUY_FINISH" extra; when true, any ServerError while loading is retried,
     * not only the one with the special code.
     */
    private boolean fromBuyFinish;

    /**
     * Last successful detail response. It stays null until the first load succeeds, which is why
     * the click handler and toggleAttention check it first.
     */
    private ProfessSchemeDetailResp schemeDetailResp;
    /**
     * Counts detail requests since the last success or give-up. loadDetail increments it before
     * each request and resets it to 0 on success or when it stops retrying.
     */
    private Integer retryCount = 0;

    /**
     * One handler for all bound clickable header views. The two back buttons fall through to the
     * same case, as do the professor info strip and the avatar.
     */
    @OnClick({R.id.scheme_detail_header_back, R.id.scheme_detail_header_share_btn, R.id.scheme_detail_header_img,
            R.id.scheme_detail_header_attention, R.id.scheme_detail_professor_info_back, R.id.toolbar_back,
            R.id.ib_share_btn
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
            case R.id.scheme_detail_header_back: {
                onBackBtnClick();
                break;
            }
            case R.id.scheme_detail_header_attention: {
                toggleAttention();
                break;
            }
            case R.id.scheme_detail_professor_info_back:
            case R.id.scheme_detail_header_img: {
                // Before the first load completes there is no professor id to open, so the tap is
                // ignored.
                if (schemeDetailResp == null) {
                    return;
                }
                SchemeBean schemeBean = schemeDetailResp.getSchemeBean();
                ProfessorDetailActivity.start(this, schemeBean.getProfessorId());
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheme_detail);
        ButterKnife.bind(this);
        transparentStatusBar(true);
        schemeId = getIntent().getStringExtra("SCHEME_ID");
        fromBuyFinish = getIntent().getBooleanExtra("FROM_BUY_FINISH", false);

        // Fades the collapsed header bar in as the app bar scrolls. Alpha is the absolute offset
        // divided by the total scroll range, so with a range of 300 px an offset of -150 gives
        // 0.5, and a fully collapsed bar reaches 1.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                float alpha = Math.abs(verticalOffset * 1.0f) / totalScrollRange;
                schemeDetailHeaderBarBack.setAlpha(alpha);
            }
        });

        // The status view's retry button shows the loading state and starts a fresh load of the
        // same scheme.
        initStatusView(coordinatorLayout, new StatusView.RetryListener() {
            @Override
            public void onRetry() {
                showLoading();
                loadDetail(schemeId);
            }
        });
        // The first load starts before the header controls below are hidden; its results arrive
        // later through the main-thread scheduler.
        loadDetail(schemeId);
        // The share buttons, follow button, type label and play-type label are hidden here, and
        // nothing in this class sets them visible again.
        ibShareBtn.setVisibility(View.GONE);
        schemeDetailHeaderShareBtn.setVisibility(View.GONE);
        schemeDetailHeaderAttention.setVisibility(View.GONE);
        schemeDetailHeaderType.setVisibility(View.GONE);

        schemeDetailAnalysisPlayType.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 切换关注状态
     */
    private void toggleAttention() {
        if (schemeDetailResp == null) {
            ToastUtil.getInstance().show("数据错误，请稍后重试");
            return;
        }
        final SchemeBean schemeBean = schemeDetailResp.getSchemeBean();
        if (schemeBean == null) {
            ToastUtil.getInstance().show("数据错误，请稍后重试");
            return;
        }
        // The request asks for the opposite of the current state. The focus flag becomes 0 or 1
        // and XOR with 1 flips it, so a followed scheme (1) sends 0 and an unfollowed one (0)
        // sends 1.
        boolean oldFocusOnF = schemeBean.isFocusOn();
        final int oldFocusOn = oldFocusOnF ? 1 : 0;
        List<String> professorIdList = new ArrayList<>();
        professorIdList.add(schemeBean.getProfessorId());
        ProfessorFollowOrCancelReq req = new ProfessorFollowOrCancelReq();
        req.setUserId(UserManage.getInstance().getUserId());
        req.setStatus(oldFocusOn ^ 1);
        req.setProfessorIds(professorIdList);
        // The progress dialog is dismissed in both onNext and onError, so either outcome clears
        // it.
        showProgressDialog();
        Subscription subscription = Api.ins()
                .getSchemeAPI()
                .professorFollowOrCancel(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {

                    @Override
                    public void onNext(BaseResp resp) {
                        dismissDialog();
                        // The local flag is flipped only after the server accepts the change
                        // (oldFocusOn 0 becomes true). The button is then redrawn, and a new
                        // SchemeFocusChangedEvent is posted on the default EventBus for other
                        // subscribers.
                        schemeBean.setFocusOn(oldFocusOn == 0);
                        refreshAttentionView();
                        SchemeFocusChangedEvent focusEvent = new SchemeFocusChangedEvent();
                        EventBus.getDefault().post(focusEvent);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        // Only a ServerError carries a message to toast; other errors are just
                        // logged, and the local follow state is left unchanged either way.
                        if (e instanceof ServerError) {
                            ServerError serverError = (ServerError) e;
                            ToastUtil.getInstance().show(serverError.getMsg());
                        }
                        dismissDialog();
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 根据 schemeDetailResp 刷新关注按钮的状态
     */
    private void refreshAttentionView() {
        // Reads the flag through schemeDetailResp, so it must only run once a response is loaded;
        // the two states differ in label, fill, text colour and border colour.
        boolean isFocusOn = schemeDetailResp.getSchemeBean().isFocusOn();
        schemeDetailHeaderAttention.setText(isFocusOn ? "已关注" : "+ 关注");
        schemeDetailHeaderAttention.setSolidColor(Color.parseColor(isFocusOn ? "#00000000" : "#FFDB47"));
        schemeDetailHeaderAttention.setTextColor(Color.parseColor(isFocusOn ? "#838CA0" : "#333333"));
        schemeDetailHeaderAttention.setBorderColor(Color.parseColor(isFocusOn ? "#838CA0" : "#00000000"));
    }


    /**
     * Renders a one-match scheme. matchBeanList must be non-empty because element 0 is read at
     * once; bindDetail calls this only when the list has exactly one entry. showResult decides
     * whether the result seal appears at all, and isSpecialScheme picks how its label is worked
     * out.
     */
    private void showSingleResult(SchemeBean schemeBean, List<MatchBean> matchBeanList, boolean isSpecialScheme, boolean showResult) {
        flResultSingle.setVisibility(showResult ? View.VISIBLE : View.INVISIBLE);
        final MatchBean matchBean = matchBeanList.get(0);
        if (showResult) {
            String text = "";
            int colorTextInt = getResources().getColor(R.color.scheme_win_color);
            int wabgId = R.mipmap.bg_seal_yp_ying;
            if (isSpecialScheme) {
                try {
                    // For a special scheme the label comes from the first scheme-match entry. The
                    // second comma-separated part of its calculated result is split on "-": equal
                    // halves give 走, otherwise isGoal 1 gives 赢 and anything else 输. For example
                    // "a,2-2" yields 走, and "a,3-1" with isGoal 1 yields 赢.
                    SchemeMatchBean bean = matchBean.getSchemeMatchBeanList().get(0);
                    String aa = bean.getCalculateResult().split(",")[1];
                    if ((aa.split("-")[0]).equals(aa.split("-")[1])) {
                        wabgId = R.mipmap.bg_seal_yp_zou;
                        text = "走";
                        colorTextInt = getResources().getColor(R.color.scheme_equal_color);
                    } else {
                        if (bean.getIsGoal() == 1) {
                            text = "赢";
                            colorTextInt = getResources().getColor(R.color.scheme_win_color);
                        } else {
                            wabgId = R.mipmap.bg_seal_yp_shu;
                            text = "输";
                            colorTextInt = getResources().getColor(R.color.scheme_lose_color);
                        }
                    }
                } catch (Exception e) {
                    // Any parse failure, such as a result with no comma, a part without "-", or an
                    // empty entry list, is only logged; text stays empty and the seal is hidden
                    // below.
                    LogUtil.e(e);
                }
                if (TextUtils.isEmpty(text)) {
                    flResultSingle.setVisibility(View.INVISIBLE);
                } else {
                    flResultSingle.setVisibility(View.VISIBLE);
                    leanTextViewStatusSingle.setText(text);
                    leanTextViewStatusSingle.setTextColor(colorTextInt);
                    ivWinBgSingle.setImageResource(wabgId);
                }
            } else {
                // Non-special schemes show 命中 only when the goal count is exactly 1; any other
                // count, including 0, shows 未命中.
                if(schemeBean.getGoalCount() == 1){
                    leanTextViewStatusSingle.setText("命中");
                    ivWinBgSingle.setImageResource(R.mipmap.bg_seal_yp_ying);
                    leanTextViewStatusSingle.setTextColor(getResources().getColor(R.color.scheme_win_color));
                }else{
                    leanTextViewStatusSingle.setText("未命中");
                    ivWinBgSingle.setImageResource(R.mipmap.bg_seal_yp_shu);
                    leanTextViewStatusSingle.setTextColor(getResources().getColor(R.color.scheme_lose_color));
                }

            }

        }

        // The analysis container is emptied first so that binding again does not stack a second
        // set of play rows.
        LinearLayout llSingleAnalysisContent = (LinearLayout) findViewById(R.id.ll_content);
        llSingleAnalysisContent.removeAllViews();

        schemeDetailSingleCardBack.setVisibility(View.VISIBLE);
        // Tapping the match card opens the match detail for this single match.
        schemeDetailSingleCardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MatchDetailActivity.start(getBaseContext(), matchBean.getMatchId());
            }
        });
        // Only one of the two cards is visible at a time; showMultiResult makes the opposite
        // choice.
        schemeDetailMoreCardBack.setVisibility(View.GONE);


        // Builds the header line from whatever parts are present: league name, then weekday name
        // plus session, then kick-off time as "MM-dd HH:mm". Missing parts are skipped, so a match
        // with all three empty shows an empty line.
        StringBuffer leagueTimeBff = new StringBuffer();
        if (!StringUtils.isEmpty(matchBean.getLeagueName())) {
            leagueTimeBff.append(matchBean.getLeagueName()).append(" ");
        }
        if (!StringUtils.isEmpty(matchBean.getSession())) {
            leagueTimeBff.append(StringUtils.weekName(matchBean.getWeek())).append(matchBean.getSession()).append("  ");
        }
        if (!StringUtils.isEmpty(matchBean.getMatchTime())) {
            leagueTimeBff.append(DateUtil.format(matchBean.getMatchTime(), "MM-dd HH:mm"));
        }
        schemeDetailSingleLeague.setText(leagueTimeBff);
        // An empty score shows "VS"; otherwise each "-" is widened, so "2-1" becomes "2  :  1".
        if (StringUtils.isEmpty(matchBean.getMatchScore())) {
            schemeDetailSingleMatchScore.setText("VS");
        } else {
            schemeDetailSingleMatchScore.setText(matchBean.getMatchScore().replace("-", "  :  "));
        }
        ImageLoad.loadGameAvatar(this, matchBean.getHomePicUrl(), schemeDetailSingleHomeImg);
        schemeDetailSingleHomeName.setText(matchBean.getHomeName());
        ImageLoad.loadGameAvatar(this, matchBean.getGuestPicUrl(), schemeDetailSingleGuestImg);
        schemeDetailSingleGuestName.setText(matchBean.getGuestName());

        // One row is inflated for each play entry of each match; for a single scheme the outer
        // loop runs once.
        for (MatchBean bean : matchBeanList) {
            for (MatchPlayShowBean playShowBean : bean.getPlayShowBean()) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.item_layout_recommend_detail_play, null);
                MatchPlayTypeViewHolder holder = new MatchPlayTypeViewHolder(itemView, this, bean);
                holder.getPlayTypeView().setText(playShowBean.getPlayTypeName());
                // Play type 2 replaces the plain name set just above with the name followed by its
                // rangqiu value in red.
                if (playShowBean.getPlayType() == 2) {
                    holder.getPlayTypeView().setText(Html.fromHtml(playShowBean.getPlayTypeName() + "<font color='#E6132E'>" + playShowBean.getRangqiu() + "</font>"));
                }
                holder.setOdds(playShowBean.getOddsBeanList());
                //自适应高度
                ViewGroup.LayoutParams oddsRecyclerViewParams = holder.getOddsRecyclerView().getLayoutParams();
                // The odds grid is sized by hand at three items per row. For example, 7 odds give
                // ceil(7/3) = 3 rows, so the height is 3 * 35 + 2 * 5 = 115 dp, converted to
                // pixels by DensityUtil.
                float row = (float) Math.ceil((double) playShowBean.getOddsBeanList().size() / 3);
                float rowSpace = 5f;
                float rowHeight = 35f;
                oddsRecyclerViewParams.height = DensityUtil.dip2px(this, row * rowHeight + (row - 1) * rowSpace);
                holder.getOddsRecyclerView().setLayoutParams(oddsRecyclerViewParams);
                llSingleAnalysisContent.addView(itemView);
            }
        }
    }

    /**
     * Renders a scheme with several matches. The seal reads matchCount, 中, goalCount, e.g. "3中2".
     * A goal count of 0 gives the shu seal, a goal count equal to the finish count gives the ying
     * seal, and anything between gives the zou seal; so 3 finished with 2 hit shows zou.
     */
    private void showMultiResult(SchemeBean schemeBean, List<MatchBean> matchBeans, boolean isSpecialScheme, boolean showResult) {
        flResultMore.setVisibility(showResult ? View.VISIBLE : View.INVISIBLE);
        if (showResult) {
            leanTextViewStatusMore.setText(schemeBean.getMatchCount() + "中" + schemeBean.getGoalCount());
            if (schemeBean.getGoalCount() == 0) {
                ivWinBgMore.setImageResource(R.mipmap.bg_seal_yp_shu);
                leanTextViewStatusMore.setTextColor(getResources().getColor(R.color.scheme_lose_color));
            } else {
                if (schemeBean.getGoalCount() == schemeBean.getFinishCount()) {
                    ivWinBgMore.setImageResource(R.mipmap.bg_seal_yp_ying);
                    leanTextViewStatusMore.setTextColor(getResources().getColor(R.color.scheme_win_color));
                } else {
                    ivWinBgMore.setImageResource(R.mipmap.bg_seal_yp_zou);
                    leanTextViewStatusMore.setTextColor(getResources().getColor(R.color.scheme_equal_color));
                }
            }

        }
        schemeDetailSingleCardBack.setVisibility(View.GONE);
        schemeDetailMoreCardBack.setVisibility(View.VISIBLE);
        // Each match gets one inflated card holding its title, weekday-and-session line and play
        // rows, and the whole card opens that match's detail when tapped.
        LinearLayout llChuanContent = (LinearLayout) findViewById(R.id.ll_chuan_content);
        for (final MatchBean matchBean : matchBeans) {
            View moreIntemView = LayoutInflater.from(this).inflate(R.layout.item_scheme_detail_more_recommend, null);
            SchemeDetailRecommendHolder.SchemeDetailMatchHolder moreHolder = new SchemeDetailRecommendHolder.SchemeDetailMatchHolder(moreIntemView, this);
            // Without a score the title is "home  VS  guest". With one, the half-time score in
            // parentheses and the full score follow the home name in red.
            if (TextUtils.isEmpty(matchBean.getMatchScore())) {
                moreHolder.ivTeamTitle.setText(matchBean.getHomeName() + "  VS  " + matchBean.getGuestName());
            } else {
                moreHolder.ivTeamTitle.setText(Html.fromHtml(matchBean.getHomeName() + "  <font color='#E6132E'>" + "(" + matchBean.getHalfScore() + ")"
                        + matchBean.getMatchScore() + "</font>" + "  " + matchBean.getGuestName()));
            }
            moreHolder.ivTeamLeague.setText(StringUtils.weekName(matchBean.getWeek()) + matchBean.getSession());
            for (MatchPlayShowBean playShowBean : matchBean.getPlayShowBean()) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.item_layout_recommend_detail_play, null);
                MatchPlayTypeViewHolder holder = new MatchPlayTypeViewHolder(itemView, this, matchBean);
                holder.getPlayTypeView().setText(playShowBean.getPlayTypeName());
                if (playShowBean.getPlayType() == 2) {
                    holder.getPlayTypeView().setText(Html.fromHtml(playShowBean.getPlayTypeName() + "<font color='#E6132E'>" + playShowBean.getRangqiu() + "</font>"));
                }
                holder.setOdds(playShowBean.getOddsBeanList());
                //自适应高度
                ViewGroup.LayoutParams oddsRecyclerViewParams = holder.getOddsRecyclerView().getLayoutParams();
                // Same sizing as the single view: rows of three odds, 35 dp per row plus 5 dp
                // between rows.
                float row = (float) Math.ceil((double) playShowBean.getOddsBeanList().size() / 3);
                float rowSpace = 5f;
                float rowHeight = 35f;
                oddsRecyclerViewParams.height = DensityUtil.dip2px(this, row * rowHeight + (row - 1) * rowSpace);
                holder.getOddsRecyclerView().setLayoutParams(oddsRecyclerViewParams);
                moreHolder.llContent.addView(itemView);
            }
            llChuanContent.addView(moreIntemView);
            moreIntemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MatchDetailActivity.start(getBaseContext(), matchBean.getMatchId());
                }
            });
        }

    }


    /**
     * Launches this screen with the scheme id and flag as extras. Starting an activity from a
     * context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK, so the flag is added only
     * in that case.
     */
    public static void start(Context context, String schemeId, boolean fromBuyFinish) {
        Intent intent = new Intent(context, SchemeDetailActivity.class);
        intent.putExtra("SCHEME_ID", schemeId);
        intent.putExtra("FROM_BUY_FINISH", fromBuyFinish);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void loadDetail(final String schemeId) {
        // Incremented before the request so the error handler sees how many attempts have been
        // made, counting this one.
        retryCount++;
        ProfessSchemeDetailReq req = new ProfessSchemeDetailReq();
        req.setUserId(UserManage.getInstance().getUserId());
        req.setSchemeId(schemeId);
        Subscription subscription = Api.ins()
                .getExpertsAPI()
                .professSchemeDetail(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProfessSchemeDetailResp>() {
                    @Override
                    public void onNext(ProfessSchemeDetailResp resp) {
                        LogUtil.d("resp:" + resp);
                        // The response is stored before binding so clicks and the follow toggle
                        // can use it; the counter is reset only after binding and the VIP
                        // privilege refresh.
                        schemeDetailResp = resp;
                        showContent();
                        bindDetail(resp);
                        UserManage.getInstance().refreshVipPrivilege();
                        retryCount = 0;
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        if (e instanceof ServerError) {
                            ServerError serverError = (ServerError) e;
                            // A ServerError with code "5993", or any ServerError when the screen
                            // was opened after a purchase, is retried after 3 seconds while
                            // retryCount is at most 3. Attempts 1, 2 and 3 each schedule another
                            // call; attempt 4 raises the count to 4 and shows the retry view, so
                            // at most four requests are sent before giving up.
                            if (("5993".equals(serverError.getErrorCode()) || fromBuyFinish) && retryCount <= 3) {
                                LogUtil.d("begin sleep");
                                // The timer subscription goes through addSubscription like the
                                // request itself, and its callback calls loadDetail again on the
                                // main thread, which increments the count once more.
                                addSubscription(rx.Observable.timer(3000, java.util.concurrent.TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new rx.functions.Action1<Long>() {
                                            @Override
                                            public void call(Long ignored) {
                                                LogUtil.d("wake up");
                                                loadDetail(schemeId);
                                            }
                                        }));
                            } else {
                                // Resetting here means a retry started from the status view gets
                                // the full number of timed attempts again.
                                retryCount = 0;
                                showRetry(serverError);
                            }
                        } else {
                            // Errors that are not a ServerError are never retried automatically;
                            // the status view's retry is the only way back.
                            retryCount = 0;
                            showRetry();
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 填充方案信息
     */
    private void bindDetail(ProfessSchemeDetailResp resp) {

        //专家信息
        SchemeBean schemeBean = resp.getSchemeBean();
        ImageLoad.loadUserAvatar(this, schemeBean.getProfessorHeadPicUrl(), schemeDetailHeaderImg, true);
        schemeDetailHeaderName.setText(schemeBean.getProfessorName());
        //近期战绩
        String recentlyResult = schemeBean.getRecentlyResult();
        // A missing or empty recent-results text hides its label instead of showing it blank.
        if (StringUtils.isEmpty(recentlyResult)) {
            schemeDetailHeaderGoal.setVisibility(View.GONE);
        } else {
            schemeDetailHeaderGoal.setVisibility(View.VISIBLE);
            schemeDetailHeaderGoal.setText(recentlyResult);
        }
        //专家简介
        schemeDetailHeaderDesc.setText(schemeBean.getSignature());
        //方案信息
        schemeDetailContentTitle.setText(schemeBean.getName());
        // A null content is replaced by an empty string before being parsed as HTML.
        schemeDetailAnalysisContent.setText(Html.fromHtml(schemeBean.getContent() == null ? "" : schemeBean.getContent()));
        // The title is hidden when the scheme name is empty.
        schemeDetailContentTitle.setVisibility(StringUtils.isEmpty(schemeBean.getName()) ? View.GONE : View.VISIBLE);
        boolean isSpecialScheme = false;
        // A scheme is special when its type is 8 or 9, and a null type counts as not special. A
        // lottery type of "1" then forces it back to false, so type 8 with lottery type "1" gets
        // the plain hit/miss label.
        if (schemeBean.getType() != null && (schemeBean.getType() == 8 || schemeBean.getType() == 9)) {
            isSpecialScheme = true;
        }
        if ("1".equals(schemeBean.getLotteryType())) {
            isSpecialScheme = false;
        }
        //判断方案是否结束
        boolean isFinish = false;
        Integer finishCount = schemeBean.getFinishCount();
        Integer matchCount = schemeBean.getMatchCount();
        // The scheme counts as finished only when both counts are present, equal and above zero: 2
        // of 2 is finished, while 0 of 0 and 1 of 2 are not.
        if (finishCount != null && matchCount != null && finishCount.intValue() == matchCount.intValue() && finishCount > 0) {
            isFinish = true;
        }
        //赛事信息
        final List<MatchBean> matchBeanList = schemeBean.getMatchBeanList();
        // With no matches nothing below runs, so the time line and both result cards stay as the
        // layout left them.
        if (!ListUtils.isEmpty(matchBeanList)) {
            MatchBean matchBean = matchBeanList.get(0);
            // The first match's time is compared with the current time as formatted by DateUtil.
            // Zero or more gives 已完场 when the scheme is finished and 比赛中 otherwise, and a negative
            // result gives 未开赛; only 已完场 changes the colour from the default.
            long compareResult = DateUtil.compare(matchBean.getMatchTime(), DateUtil.formatDate(new Date()));
            String matchStatusColor = "#6699FF";
            String matchStatusText = "";
            if (compareResult >= 0) {
                if (isFinish) {
                    matchStatusColor = "#D40202";
                    matchStatusText = "已完场";
                } else {
                    matchStatusText = "比赛中";
                }
            } else {
                matchStatusText = "未开赛";
            }
            // The line shows the first match's time as "MM-dd HH:mm", a separator padded with
            // non-breaking spaces, and the coloured status.
            schemeDetailContentTime.setText(Html.fromHtml(DateUtil.format(matchBean.getMatchTime(), "MM-dd HH:mm") + "&nbsp;&nbsp;|&nbsp;&nbsp;<font color='" + matchStatusColor + "'>" + matchStatusText + "</font>"));

            // 单关展示逻辑
            if (matchBeanList.size() == 1) {
                // Exactly one match uses the single card; two or more use the multi card. isFinish
                // is passed as showResult, so the seal appears only for finished schemes.
                showSingleResult(schemeBean, matchBeanList, isSpecialScheme, isFinish);
            } else {
                // 串关逻辑
                showMultiResult(schemeBean, matchBeanList, isSpecialScheme, isFinish);

            }
        }

    }


}
