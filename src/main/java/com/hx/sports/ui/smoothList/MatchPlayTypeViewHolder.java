/*
 * Binds one play-type row: a label view and a three-column grid of odds for a single match. The
 * constructor binds the views, then builds an adapter. The adapter colours each odds cell by its
 * getIsGoal value and puts team names in place of generic side labels. Clicking any cell opens
 * that match's detail screen. setOdds then fills the grid, and the getters expose the bound views
 * to the caller.
 */
package com.hx.sports.ui.smoothList;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.scheme.MatchBean;
import com.hx.sports.api.bean.commonBean.scheme.MatchOddsBean;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;

import java.util.List;

public class MatchPlayTypeViewHolder {

    @BindView(R.id.iv_play_type_view)
    TextView ivPlayTypeView;

    @BindView(R.id.odds_recycler_view)
    RecyclerView oddsRecyclerView;

    /**
     * Built once in the constructor, so setOdds can be called any time after construction.
     */
    BaseQuickAdapter<MatchOddsBean, BaseViewHolder> oddsAdapter;

    /**
     * Replaces all cells in the grid with the given list.
     */
    public void setOdds(List<MatchOddsBean> odds) {


        oddsAdapter.setNewData(odds);
    }

    public RecyclerView getOddsRecyclerView() {
        return oddsRecyclerView;
    }

    public TextView getPlayTypeView() {
        return ivPlayTypeView;
    }

    public MatchPlayTypeViewHolder(View convertView, BaseActivity activity, MatchBean match) {
        ButterKnife.bind(this, convertView);

        oddsAdapter = new BaseQuickAdapter<MatchOddsBean, BaseViewHolder>(R.layout.item_layout_recomend_odds_view) {
            @Override
            protected void convert(BaseViewHolder helper, MatchOddsBean oddsBean) {

                // The defaults give a light background with white text. A getIsGoal value outside
                // -1 to 2 keeps these defaults.
                int color = activity.getResources().getColor(R.color.color_back_f4);
                int textColor = activity.getResources().getColor(R.color.white);
                int oddIndexType = oddsBean.getIsGoal();
                // -1 switches to dark text on the light background. 0, 1 and 2 each pick a
                // different background and keep the white text.
                switch (oddIndexType) {
                    case -1:
                        color = activity.getResources().getColor(R.color.color_back_f4);
                        textColor = activity.getResources().getColor(R.color.text_black_3d);
                        break;
                    case 0:
                        color = activity.getResources().getColor(R.color.colorAccent);
                        break;
                    case 1:
                        color = activity.getResources().getColor(R.color.sheng);
                        break;
                    case 2:
                        color = activity.getResources().getColor(R.color.color_back_bb);
                        break;
                }
                // The first label found among 上盘, 下盘, 大球 and 小球, checked in that order, is
                // replaced. 上盘 and 大球 take the home name, and 下盘 and 小球 take the guest name. A
                // string with none of them is shown unchanged.
                String originName = oddsBean.getForecastStr();
                String name = originName;
                // Because this is an else-if chain, a string holding two labels has only the first
                // matching one replaced.
                if (originName.contains("上盘")) {
                    name = originName.replace("上盘", match.getHomeName());
                } else if (originName.contains("下盘")) {
                    name = originName.replace("下盘", match.getGuestName());
                } else if (originName.contains("大球")) {
                    name = originName.replace("大球", match.getHomeName());
                } else if (originName.contains("小球")) {
                    name = originName.replace("小球", match.getGuestName());
                }

                helper.setText(R.id.odds_text, name)
                        .setTextColor(R.id.odds_text, textColor)
                        .setBackgroundColor(R.id.odds_text, color);
            }
        };

        // Clicking any cell opens the detail screen for the match this row was built with,
        // whatever the position.
        oddsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MatchDetailActivity.start(activity,match.getMatchId());
            }
        });

        // Lays the odds out in three columns, so for example five odds fill one row of three and a
        // second row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        oddsRecyclerView.setLayoutManager(layoutManager);
        oddsRecyclerView.setAdapter(oddsAdapter);
    }
}
