/*
 * Shows three lists of matches returned by matchSameOdds for the match whose id arrives in the
 * MATCH_ID extra, which start puts in. onCreate sends three separate requests with types 1, 2 and
 * 3. Each response inflates one row per bean and adds the rows to the container for its type, so
 * the responses may arrive in any order. Tapping a row opens the match detail screen for that
 * row's match.
 */
package com.hx.sports.ui.game.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.predictor.PreDataCompenstateStatisBeanExtsBean;
import com.hx.sports.api.bean.req.predictor.MatchSameOddsReq;
import com.hx.sports.api.bean.resp.predictor.MatchSameOddsResp;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.util.LogUtil;

public class SameInitFailActivity extends BaseActivity {
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibToolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.ll_home_3_years)
    LinearLayout llHome3Years;
    @BindView(R.id.ll_guest_3_years)
    LinearLayout llGuest3Years;
    @BindView(R.id.ll_recent_20)
    LinearLayout llRecent20;
    private String matchId;

    /**
     * Holds the text views of one inflated row; it is not a RecyclerView holder, and each row gets
     * its own instance.
     */
    static class ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_sheng)
        TextView tvSheng;
        @BindView(R.id.tv_ping)
        TextView tvPing;
        @BindView(R.id.tv_fu)
        TextView tvFu;
        @BindView(R.id.tv_home_name)
        TextView tvHomeName;
        @BindView(R.id.tv_game_score)
        TextView tvGameScore;
        @BindView(R.id.tv_guest_name)
        TextView tvGuestName;
        @BindView(R.id.tv_result)
        TextView tvResult;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void loadOdds(final int type) {
        final MatchSameOddsReq req = new MatchSameOddsReq();
        req.setMatchId(matchId);
        req.setType(type);
        // Starting at 1 with size Integer.MAX_VALUE asks for all rows in one response; the list
        // has no paging.
        req.setFrom(1);
        req.setSize(Integer.MAX_VALUE);

        addSubscription(Api.ins().getPredictorAPI().matchSameOdds(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<MatchSameOddsResp>() {
                    @Override
                    public void onNext(MatchSameOddsResp matchSameOddsResp) {
                        LogUtil.d("matchSameOddsResp:" + matchSameOddsResp);
                        showOddsRows(type,matchSameOddsResp);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed request is only logged, and the container for that type stays
                        // empty.
                        LogUtil.printException(throwable);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_same_init_fail);
        ButterKnife.bind(this);
        // matchId is null if the activity was started without the extra rather than through start.
        matchId = getIntent().getStringExtra("MATCH_ID");
        initBackBtn();
        setTitle("同初赔赛事");

        tvToolbarTitle.setTextColor(Color.WHITE);
        ibToolbarBack.setImageResource(R.mipmap.icon_white_left_arrow);

        // Type 1 fills llRecent20, type 2 fills llHome3Years and type 3 fills llGuest3Years.
        loadOdds(1);
        loadOdds(2);
        loadOdds(3);
    }

    public static void start(Context context, String matchId) {
        Intent intent = new Intent(context, SameInitFailActivity.class);
        intent.putExtra("MATCH_ID", matchId);
        context.startActivity(intent);
    }

    private void showOddsRows(int type, MatchSameOddsResp matchSameOddsResp) {
        for (final PreDataCompenstateStatisBeanExtsBean bean : matchSameOddsResp.getPreDataCompenstateStatisBeanExts()) {
            // The row is inflated with no parent, so the root's XML layout params are dropped and
            // addView later applies the LinearLayout defaults.
            View view = LayoutInflater.from(this).inflate(R.layout.item_layout_same_init_fail,null);
            ViewHolder holder = new ViewHolder(view);
            try {
                // Keeps the text before the first space, so a date-and-time value shows only its
                // date. A null match time throws, and "----" is shown instead.
                holder.tvDate.setText(bean.getMatchTime().split(" ")[0]);
            } catch (Exception e) {
                LogUtil.printException(e);
                holder.tvDate.setText("----");
            }
            holder.tvGameName.setText(bean.getLeagueName());
            // Concatenating with "" turns each odds value into its text form for setText.
            holder.tvSheng.setText("" + bean.getShengInitOdds());
            holder.tvPing.setText("" + bean.getPingInitOdds());
            holder.tvFu.setText("" + bean.getFuInitOdds());
            holder.tvHomeName.setText(bean.getHomeName());
            holder.tvGameScore.setText(bean.getMatchScore());
            holder.tvGuestName.setText(bean.getGuestName());
            // Result code 3 maps to 胜, 1 to 平 and 0 to 负. Any other code leaves the text empty and
            // keeps the layout's own colour.
            int customizeMatchWin = bean.getMatchWin();
            String result = "";
            if (3 == customizeMatchWin) {
                result = "胜";
            } else if (1 == customizeMatchWin) {
                result = "平";
            } else if (0 == customizeMatchWin) {
                result = "负";
            }
            holder.tvResult.setText(result);
            if("平".equals(result)){
                holder.tvResult.setTextColor(Color.parseColor("#FFF5A623"));
            }else if("负".equals(result)){
                holder.tvResult.setTextColor(Color.parseColor("#FF2B8DFF"));
            } else if("胜".equals(result)){
                holder.tvResult.setTextColor(Color.parseColor("#FFFF576C"));
            }
            // bean is final in the loop, so each row's listener opens its own match id.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MatchDetailActivity.start(SameInitFailActivity.this,bean.getMatchId());
                }
            });
            // A type other than 1 to 3 inflates the row but never adds it to any container.
            if(type==1){
                llRecent20.addView(view);
            }else if (type==2){
                llHome3Years.addView(view);
            }else if (type==3){
                llGuest3Years.addView(view);
            }
        }

    }
}
