/*
 * Shows the status analysis for one match: a status summary for the home and guest sides, and a
 * table of past matches for each side. onCreate binds the views, reads the match id from the
 * launching intent and calls loadMatchHistory. That method requests the data off the main thread
 * and passes the response to showMatchHistory on the main thread. showMatchHistory fills the
 * summary views and appends one inflated row per list entry, filling each row through a
 * RowViewHolder. start() writes the same extra key that onCreate reads.
 */
package com.hx.sports.ui.game.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.predictor.PreDataCompenstateStatisBeanExtsBean;
import com.hx.sports.api.bean.commonBean.predictor.PreTeamStatusBean;
import com.hx.sports.api.bean.req.predictor.MatchSameOddsReq;
import com.hx.sports.api.bean.resp.predictor.MatchTeamHistoryResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 状态分析
 */
public class GameStatusAnalysisActivity extends BaseActivity {
    /**
     * Taken from the MATCH_ID extra; null if the intent carried none.
     */
    private String matchId;

    @BindView(R.id.tv_status_home_balls)
    TextView tvStatusHomeBalls;
    @BindView(R.id.tv_status_home_evaluation)
    TextView tvStatusHomeEvaluation;
    @BindView(R.id.tv_status_home_evaluation_desc)
    TextView tvStatusHomeEvaluationDesc;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.tv_status_guest_balls)
    TextView tvStatusGuestBalls;
    @BindView(R.id.tv_status_guest_evaluation)
    TextView tvStatusGuestEvaluation;
    @BindView(R.id.tv_status_guest_evaluation_desc)
    TextView tvStatusGuestEvaluationDesc;
    @BindView(R.id.ll_guest)
    LinearLayout llGuest;
    @BindView(R.id.table_home)
    TableLayout tableHome;
    @BindView(R.id.table_guest)
    TableLayout tableGuest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_status_analysis);
        // Binding has to follow setContentView because the fields are looked up in the layout just
        // set, and every later step uses them.
        ButterKnife.bind(this);

        setTitle("状态分析");
        initBackBtn();

        // The request runs once per onCreate, so a recreated activity fetches the data again.
        matchId = getIntent().getStringExtra("MATCH_ID");
        loadMatchHistory(matchId);
    }

    /**
     * Uses the same MATCH_ID key that onCreate reads back, so the two keys must stay in step.
     */
    public static void start(Context context, String matchId) {
        Intent starter = new Intent(context, GameStatusAnalysisActivity.class);
        starter.putExtra("MATCH_ID", matchId);
        context.startActivity(starter);
    }


    private void loadMatchHistory(String matchId) {
        MatchSameOddsReq req = new MatchSameOddsReq();
        req.setMatchId(matchId);
        // The request asks for this match's team history with from set to 1 and size set to 6.
        req.setFrom(1);
        req.setSize(6);
        // The call runs on the io scheduler and delivers on the main thread, which the view
        // updates in showMatchHistory need. The subscription is handed to the base activity
        // through addSubscription.
        addSubscription(Api.ins().getPredictorAPI().matchTeamHistory(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchTeamHistoryResp>() {
                    @Override
                    public void onNext(MatchTeamHistoryResp matchTeamHistoryResp) {
                        LogUtil.d("matchTeamHistoryResp:" + matchTeamHistoryResp);
                        showMatchHistory(matchTeamHistoryResp);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Every failure is logged. Only a ServerError shows its message to the
                        // user; any other error leaves the screen unfilled.
                        LogUtil.error(t);
                        if (t instanceof ServerError) {
                            ToastUtil.getInstance().showToast(((ServerError) t).getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * Fills the summary first, then the home table, then the guest table. Rows are appended to
     * whatever each table already holds.
     */
    private void showMatchHistory(MatchTeamHistoryResp resp) {
        // 状态
        PreTeamStatusBean statusBean = resp.getPreTeamStatusBean();
        // Concatenating with an empty string turns the value into text, so setText treats it as
        // text whatever its type.
        tvStatusHomeBalls.setText(statusBean.getHomeStatusValue() + "");
        tvStatusHomeEvaluation.setText(statusBean.getHomeStatus());
        // The home panel's background colour comes from the home status text, through
        // GameDataFragment.getStatusColor.
        llHome.setBackgroundColor(GameDataFragment.getStatusColor(statusBean.getHomeStatus()));
        tvStatusHomeEvaluationDesc.setText(statusBean.getHomeStatusDesc());

        tvStatusGuestBalls.setText(statusBean.getGuestStatusValue() + "");
        tvStatusGuestEvaluation.setText(statusBean.getGuestStatus());
        llGuest.setBackgroundColor(GameDataFragment.getStatusColor(statusBean.getGuestStatus()));
        tvStatusGuestEvaluationDesc.setText(statusBean.getGuestStatusDesc());

        //主队同赔交战记录
        List<PreDataCompenstateStatisBeanExtsBean> matchListHome = resp.getMatchListHome();

        // Adds one table row per entry in list order; an empty list adds no rows.
        for (int i = 0; i < matchListHome.size(); i++) {
            PreDataCompenstateStatisBeanExtsBean matchListHomeBean = matchListHome.get(i);
            // Inflating with a null parent gives a detached row, which addView attaches to the
            // table at the end of the loop.
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_game_status_analysis, null);
            // Row colours alternate by index: rows 0, 2 and 4 get the first colour, rows 1, 3 and
            // 5 the second.
            if (i % 2 == 0) {
                view.setBackgroundColor(Color.parseColor("#FFFFF7E3"));
            } else {
                view.setBackgroundColor(Color.parseColor("#FFFFECBC"));
            }
            // The holder binds the row's six text views in its constructor, so its fields are
            // usable at once.
            RowViewHolder rowViewHolder = new RowViewHolder(view);

            /**
             * 比赛时间
             */
            String replaceAll = matchListHomeBean.getMatchTime().replaceAll(" ", "\n");
            // Every space in the match time becomes a line break, so a date and a time separated
            // by one space show on two lines.
            rowViewHolder.tvDate.setText(replaceAll);

            /**
             * 联赛名
             */
            rowViewHolder.tvGameName.setText(matchListHomeBean.getLeagueName());
            //主队
            rowViewHolder.tvHome.setText(matchListHomeBean.getHomeName());
            //比分
            rowViewHolder.tvScore.setText(matchListHomeBean.getMatchScore());
            //客队
            rowViewHolder.tvGuest.setText(matchListHomeBean.getGuestName());

            // The last column shows the entry's desc text.
            rowViewHolder.tvStatus.setText(matchListHomeBean.getDesc());
            tableHome.addView(view);
        }

        //客队同赔交战记录
        List<PreDataCompenstateStatisBeanExtsBean> matchListGuest = resp.getMatchListGuest();

        // Builds rows the same way as the home loop, but reads the guest list and adds to the
        // guest table.
        for (int i = 0; i < matchListGuest.size(); i++) {
            PreDataCompenstateStatisBeanExtsBean matchListHomeBean = matchListGuest.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_game_status_analysis, null);
            if (i % 2 == 0) {
                view.setBackgroundColor(Color.parseColor("#FFFFF7E3"));
            } else {
                view.setBackgroundColor(Color.parseColor("#FFFFECBC"));
            }
            RowViewHolder rowViewHolder = new RowViewHolder(view);

            /**
             * 比赛时间
             */
            String replaceAll = matchListHomeBean.getMatchTime().replaceAll(" ", "\n");
            rowViewHolder.tvDate.setText(replaceAll);

            /**
             * 联赛名
             */
            rowViewHolder.tvGameName.setText(matchListHomeBean.getLeagueName());
            //主队
            rowViewHolder.tvHome.setText(matchListHomeBean.getHomeName());
            //比分
            rowViewHolder.tvScore.setText(matchListHomeBean.getMatchScore());
            //客队
            rowViewHolder.tvGuest.setText(matchListHomeBean.getGuestName());

            rowViewHolder.tvStatus.setText(matchListHomeBean.getDesc());

            tableGuest.addView(view);
        }
    }

    /**
     * Holds the six text views of one history row. A new holder is made for each inflated row and
     * is not kept afterwards.
     */
    static class RowViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_home)
        TextView tvHome;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_guest)
        TextView tvGuest;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        /**
         * Binding against the row view, not the activity, finds the ids inside that row only.
         */
        RowViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
