/*
 * Shows how one match's odds movement compares with historically similar matches. start() puts the
 * match id in the intent. onCreate binds the views, builds the list adapter and calls
 * loadOddsWave, which fetches the data on an IO thread and passes the response to bindData on the
 * main thread. bindData fills the team header, two groups of win/draw/lose percentage bars with a
 * summary sentence, and the list of similar matches, sizing the bars and the list from the numbers
 * received. The adapter must exist before bindData runs, because bindData feeds it the new rows.
 */
package com.hx.sports.ui.homefunc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.predictor.PreDataOddsWaveBean;
import com.hx.sports.api.bean.req.predictor.PreCommonDataReq;
import com.hx.sports.api.bean.resp.predictor.PreDataOddsWaveResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.WJTextView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 指数波动匹配结果
 */

public class OddsChangedActivity extends BaseActivity {

    /**
     * Intent extra key: start() writes the match id under it and onCreate reads it back.
     */
    private static final String KEY_MATCH_ID = "KEY_MATCH_ID";
    @BindView(R.id.nav_right_btn)
    TextView navRightBtn;
    @BindView(R.id.match_info_home_img)
    ImageView matchInfoHomeImg;
    @BindView(R.id.match_info_home_name)
    TextView matchInfoHomeName;
    @BindView(R.id.match_info_home_odds)
    TextView matchInfoHomeOdds;
    @BindView(R.id.match_info_team_time)
    TextView matchInfoTeamTime;
    @BindView(R.id.match_info_equal_odds)
    TextView matchInfoEqualOdds;
    @BindView(R.id.match_info_guest_img)
    ImageView matchInfoGuestImg;
    @BindView(R.id.match_info_guest_name)
    TextView matchInfoGuestName;
    @BindView(R.id.match_info_guest_odds)
    TextView matchInfoGuestOdds;
    /**
     * The left group shows the win/draw/lose split over all similar matches (dataIOFM); the right
     * group below shows the ten closest (dataIOFMTop10). Each WJTextView is a bar that
     * setBarHeight resizes, paired with a TextView for its percentage.
     */
    @BindView(R.id.odds_change_left_win_percent)
    TextView oddsChangeLeftWinPercent;
    @BindView(R.id.odds_change_left_win)
    WJTextView oddsChangeLeftWin;
    @BindView(R.id.odds_change_left_equal_percent)
    TextView oddsChangeLeftEqualPercent;
    @BindView(R.id.odds_change_left_equal)
    WJTextView oddsChangeLeftEqual;
    @BindView(R.id.odds_change_left_lose_percent)
    TextView oddsChangeLeftLosePercent;
    @BindView(R.id.odds_change_left_lose)
    WJTextView oddsChangeLeftLose;
    @BindView(R.id.odds_change_right_win_percent)
    TextView oddsChangeRightWinPercent;
    @BindView(R.id.odds_change_right_win)
    WJTextView oddsChangeRightWin;
    @BindView(R.id.odds_change_right_equal_percent)
    TextView oddsChangeRightEqualPercent;
    @BindView(R.id.odds_change_right_equal)
    WJTextView oddsChangeRightEqual;
    @BindView(R.id.odds_change_right_lose_percent)
    TextView oddsChangeRightLosePercent;
    @BindView(R.id.odds_change_right_lose)
    WJTextView oddsChangeRightLose;
    @BindView(R.id.odds_change_middle_content)
    WJTextView oddsChangeMiddleContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.odds_change_model_desc_back)
    CardView oddsChangeModelDescBack;
    /**
     * Holds both bar groups and the summary sentence; bindData hides it when either data string is
     * empty.
     */
    @BindView(R.id.odds_change_IOFM_back)
    LinearLayout oddsChangeIOFMBack;
    @BindView(R.id.odds_change_similar_all_count)
    TextView oddsChangeSimilarAllCount;
    /**
     * Read from the intent in onCreate and used for the detail button and every load request;
     * getStringExtra gives null if the activity was started without the extra.
     */
    private String matchId;
    /**
     * Created once in initAdapter; bindData replaces its rows on each response.
     */
    private BaseQuickAdapter<PreDataOddsWaveBean, BaseViewHolder> adapter;

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
     * not an Activity, such as an application or service context.
     */
    public static void start(Context context, String matchId) {
        Intent intent = new Intent(context, OddsChangedActivity.class);
        intent.putExtra(KEY_MATCH_ID, matchId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Uses the bound recyclerView, so it must run after ButterKnife.bind in onCreate.
     */
    public void initAdapter() {
        adapter = new BaseQuickAdapter<PreDataOddsWaveBean, BaseViewHolder>(R.layout.item_odds_change_top_match) {
            @Override
            protected void convert(BaseViewHolder helper, PreDataOddsWaveBean item) {

                // Date and league go on two lines of one cell. The score is placed between the
                // team names in a colored font tag rendered by Html.fromHtml. The number is shown
                // to two decimals (0.8567 gives "0.86"). The similarity label shows only on the
                // row at adapter position 0.
                helper.setText(R.id.odds_change_match_league, DateUtil.format(item
                        .getMatchTime(), "yyyy-MM-dd") + "\n" + item.getLeagueName())
                        .setText(R.id.odds_change_match_team, Html.fromHtml
                                (item.getHomeName()
                                        +
                                        "<font color='#F66060'> " +
                                        item.getMatchScore() + " </font>"
                                        + item.getGuestName()))
                        .setText(R.id.odds_change_match_number, String.format("%.2f", item.getNumberIOFM()))
                        .setVisible(R.id.odds_change_match_similar, helper.getAdapterPosition() == 0);

                WJTextView result = helper.getView(R.id.odds_change_match_result);

                // 3 shows a win and 1 a draw; any other value, including 0, falls through to a
                // loss. Each outcome has its own fill color.
                if (item.getMatchWin() == 3) {
                    result.setText("胜");
                    result.setSolidColor(Color.parseColor("#F66060"));
                } else if (item.getMatchWin() == 1) {
                    result.setText("平");
                    result.setSolidColor(Color.parseColor("#FFC44C"));
                } else {
                    result.setText("负");
                    result.setSolidColor(Color.parseColor("#4CA6FF"));
                }
            }
        };

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and matchId must be read before the
        // detail button and the load request use it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odds_change);
        ButterKnife.bind(this);
        matchId = getIntent().getStringExtra(KEY_MATCH_ID);

        initBackBtn();
        setTitle("指数波动匹配结果");
        initRightGameDetailBtn(matchId);

        initAdapter();
        loadOddsWave();
        StatReporter.trackEvent(this,"赔率波动详情","赔率波动详情");
    }

    public void loadOddsWave() {


        PreCommonDataReq req = new PreCommonDataReq();
        req.setMatchId(matchId);
        req.setUserId(UserManage.getInstance().getUserId());
        // The dialog is dismissed in both onNext and onError; onCompleted is left empty because
        // onNext has already handled the result.
        showProgressDialog();
        addSubscription(Api.ins().getPredictorAPI().preDataOddsWave(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PreDataOddsWaveResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.printError(e);
                        // Only ServerError carries a message for the user; other failures are only
                        // logged.
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onNext(PreDataOddsWaveResp preDataOddsWaveResp) {
                        dismissDialog();
                        bindData(preDataOddsWaveResp);
                    }
                }));
    }

    public void bindData(PreDataOddsWaveResp resp) {
        matchInfoHomeName.setText(resp.getHomeName());
        matchInfoGuestName.setText(resp.getGuestName());
        ImageLoad.loadGameAvatar(this, resp.getHomePicUrl(), matchInfoHomeImg);
        ImageLoad.loadGameAvatar(this, resp.getGuestPicUrl(), matchInfoGuestImg);
        matchInfoTeamTime.setText(resp.getMatchTime());
        // The scheme setting controls whether the three odds labels show at all; the text below is
        // still filled in either way.
        int visiable = SchemeConfig.isSchemeOpen() ? View.VISIBLE : View.GONE;
        matchInfoHomeOdds.setVisibility(visiable);
        matchInfoEqualOdds.setVisibility(visiable);
        matchInfoGuestOdds.setVisibility(visiable);
        // oddsSPF is expected as three values joined by ';', e.g. "1.85;3.40;4.20" gives "(1.85)",
        // "(3.40)", "(4.20)". With any other count, the labels keep their previous text.
        String[] spf = resp.getOddsSPF() == null ? null : resp.getOddsSPF().split(";");
        if (spf != null && spf.length == 3) {
            matchInfoHomeOdds.setText("(" + spf[0] + ")");
            matchInfoEqualOdds.setText("(" + spf[1] + ")");
            matchInfoGuestOdds.setText("(" + spf[2] + ")");
        }

        if (StringUtils.isEmpty(resp.getDataIOFM()) || StringUtils
                .isEmpty(resp.getDataIOFMTop10())) {
            oddsChangeIOFMBack.setVisibility(View.GONE);
        } else {
            oddsChangeIOFMBack.setVisibility(View.VISIBLE);
            oddsChangeSimilarAllCount.setText("(共" + resp.getMatchCount() + "场)");

            String[] dataIOFM = resp.getDataIOFM().split(";");
            float leftWin = 0, leftEqual = 0, leftLose = 0;

            // If the string does not split into exactly three parts, all three values stay 0. The
            // group then shows "0%" and minimum-height bars. A part that fails to parse also
            // becomes 0.
            if (dataIOFM != null && dataIOFM.length == 3) {
                leftWin = StringUtils.parseFloat(dataIOFM[0], 0.0F);
                leftEqual = StringUtils.parseFloat(dataIOFM[1], 0.0F);
                leftLose = StringUtils.parseFloat(dataIOFM[2], 0.0F);
            }
            // The cast truncates rather than rounds: 45.8 shows as "45%".
            oddsChangeLeftWinPercent.setText((int) leftWin + "%");
            oddsChangeLeftEqualPercent.setText((int) leftEqual + "%");
            oddsChangeLeftLosePercent.setText((int) leftLose + "%");

            // The server values are percentages, so dividing by 100 gives the 0–1 fraction that
            // setBarHeight expects.
            setBarHeight(leftWin / 100, oddsChangeLeftWin);
            setBarHeight(leftEqual / 100, oddsChangeLeftEqual);
            setBarHeight(leftLose / 100, oddsChangeLeftLose);

            String[] dataIOFMTop10 = resp.getDataIOFMTop10().split(";");
            float rightWin = 0, rightEqual = 0, rightLose = 0;

            if (dataIOFMTop10 != null && dataIOFMTop10.length == 3) {
                rightWin = StringUtils.parseFloat(dataIOFMTop10[0], 0.0F);
                rightEqual = StringUtils.parseFloat(dataIOFMTop10[1], 0.0F);
                rightLose = StringUtils.parseFloat(dataIOFMTop10[2], 0.0F);
            }
            oddsChangeRightWinPercent.setText((int) rightWin + "%");
            oddsChangeRightEqualPercent.setText((int) rightEqual + "%");
            oddsChangeRightLosePercent.setText((int) rightLose + "%");

            setBarHeight(rightWin / 100, oddsChangeRightWin);
            setBarHeight(rightEqual / 100, oddsChangeRightEqual);
            setBarHeight(rightLose / 100, oddsChangeRightLose);

            // Ties resolve to win first, then draw. For example, 40/40/20 picks "胜". The initial
            // "平" is always overwritten by one of the branches.
            float maxLeft = Math.max(Math.max(leftWin, leftEqual), leftLose);
            String maxLeftBS = "平";
            if (maxLeft == leftWin) {
                maxLeftBS = "胜";
            } else if (maxLeft == leftEqual) {
                maxLeftBS = "平";
            } else {
                maxLeftBS = "负";
            }

            float maxRight = Math.max(Math.max(rightWin, rightEqual), rightLose);
            String maxRightBS = "平";
            if (maxRight == rightWin) {
                maxRightBS = "胜";
            } else if (maxRight == rightEqual) {
                maxRightBS = "平";
            } else {
                maxRightBS = "负";
            }
            // The sentence uses the truncated largest percentage and its outcome from each group.
            // The R.string.replace_pan_kou text is inserted twice.
            oddsChangeMiddleContent.setText("历史上共有" + resp.getMatchCount() + "场比赛与该"
                    + getString(R.string.replace_pan_kou)
                    + "波动相似，" + (int) maxLeft + "%比赛结果指向"
                    + maxLeftBS + "；其中与该" + getString(R.string.replace_pan_kou)
                    + "波动最相似的10场比赛中，" + (int) maxRight + "%场比赛结果指向" + maxRightBS + "。");
        }

        adapter.setNewData(resp.getPreDataOddsWaveBeans());

        // 根据记录数动态设置RecyclerView高度
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        // Height is (rows × 35 + 30) dp, so 10 rows give 380 dp. This lets the list show every row
        // without scrolling inside the page.
        params.height = DensityUtil.dp2px(OddsChangedActivity.this, resp
                .getPreDataOddsWaveBeans().size() * 35 + 30);
        recyclerView.setLayoutParams(params);

    }


    /**
     * Maps a 0–1 fraction to a bar of up to 80 dp with a 20 dp floor: 0.6 gives 48 dp, while 0.1
     * gives 8 dp and is raised to 20 dp. The layout params are cast to LinearLayout's, so each bar
     * must sit directly in a LinearLayout.
     */
    private void setBarHeight(float percent, View view) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        float height = percent * 80.0F;
        params.height = DensityUtil.dp2px(OddsChangedActivity.this, Math.max(20.0F, height));
        view.setLayoutParams(params);
    }
}
