/*
 * Renders each match play as a row with a colored title, a single-play badge, and either a grid of
 * odds cells or a stop-sell label. For every row bound, convert builds a fresh OddsViewHolder
 * around the row's grid RecyclerView, which installs its own inner adapter, grid layout manager
 * and span rule; bindOdds then hands it the row's odds list. Tapping an odds cell flips the
 * isChoosed flag on that MatchPlayOddsBean and repaints only that cell. The selection therefore
 * lives in the beans and survives rebinding as long as the same bean objects are passed in again.
 */
package com.hx.sports.ui.game;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.match.MatchPlayBean;
import com.hx.sports.api.bean.commonBean.match.MatchPlayOddsBean;

import java.util.List;

public class GameChoosePlayAdapt extends BaseQuickAdapter<MatchPlayBean, BaseViewHolder> {

    private Context context;

    public GameChoosePlayAdapt( int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }


    /**
     * Maps a play's type to the title background; type 0 and any type not listed here get the same
     * default color.
     */
    private int getTypeColor(int type) {
        int color = Color.parseColor("#ff5267");
        switch (type) {
            case 0:
                return Color.parseColor("#ff5267");
            case 2:
                return Color.parseColor("#52B94E");
            case 3:
                return Color.parseColor("#0297F8");
            case 5:
                return Color.parseColor("#9C40FF");
            case 6:
                return Color.parseColor("#FF753B");
        }
        return color;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchPlayBean item) {
        // The single-play badge shows only when the play supports single and its playType is at
        // most 2; for example playType 3 hides it even if isSupportSingle is true.
        boolean showDanguan = item.isSupportSingle();
        if (item.getPlayType() > 2) {
            showDanguan = false;
        }
        // Here setGone takes a visible flag, so the odds grid shows only while selling and the
        // stop-sell label shows only once selling stops.
        helper.setText(R.id.lv_game_choose_paly_text, item.getPlayTypeStr())
                .setBackgroundColor(R.id.lv_game_choose_paly_text, getTypeColor(item.getType()))
                .setGone(R.id.lv_game_choose_gridView, !item.isStopSell())
                .setGone(R.id.lv_game_choose_stop_sell, item.isStopSell())
                .setGone(R.id.play_type_danguan, showDanguan);


        // A new holder, inner adapter and layout manager are created on every bind, replacing
        // whatever the recycled row's grid had before.
        OddsViewHolder oddsViewHolder = new OddsViewHolder(helper.getView(R.id.lv_game_choose_gridView), context, item);
        oddsViewHolder.bindOdds(item.getOddsBeans());
    }

    /**
     * Wraps the grid RecyclerView itself; itemView.findViewById finds that view because a View
     * matches its own id.
     */
    static class OddsViewHolder extends BaseViewHolder {

        RecyclerView recyclerView;
        /**
         * Null until bindOdds runs; both the click listener and the span lookup read positions
         * from it, so it must be the same list the inner adapter shows.
         */
        public List<MatchPlayOddsBean> oddsBeans;
        BaseQuickAdapter<MatchPlayOddsBean, BaseViewHolder> oddsAdapter;

        public OddsViewHolder(View view, Context context,MatchPlayBean playBean) {
            super(view);
            this.recyclerView = (RecyclerView) itemView.findViewById(R.id.lv_game_choose_gridView);

            oddsAdapter = new BaseQuickAdapter<MatchPlayOddsBean, BaseViewHolder>(R.layout.item_layout_choose_play_single) {
                @Override
                protected void convert(BaseViewHolder helper, MatchPlayOddsBean item) {
                    // Chosen cells get white text and the orange-stroke background, others grey
                    // text and the black-stroke background; the click handler below repeats these
                    // exact choices and the two must stay in step.
                    helper.setText(R.id.lv_choose_odds_text, item.getName())
                            .setText(R.id.lv_choose_odds_num_text, item.getOdds())
                            .setTextColor(R.id.lv_choose_odds_text, item.isChoosed() ? Color.WHITE : Color.parseColor("#333333"))
                            .setTextColor(R.id.lv_choose_odds_num_text, !item.isChoosed() ? Color.parseColor("#999999") : Color.WHITE)
                            .setBackgroundRes(R.id.lv_choose_item_bg, item.isChoosed() ? R.drawable.stroke_btm_right_orange : R.drawable.stroke_btm_right_black);
                }
            };
            oddsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Toggles the bean and repaints the tapped cell's views directly instead of
                    // notifying the adapter.
                    MatchPlayOddsBean bean = oddsBeans.get(position);
                    bean.setChoosed(!bean.isChoosed());
                    view.findViewById(R.id.lv_choose_item_bg).setBackgroundResource(bean.isChoosed() ? R.drawable.stroke_btm_right_orange : R.drawable.stroke_btm_right_black);
                    ((TextView) view.findViewById(R.id.lv_choose_odds_text)).setTextColor(bean.isChoosed() ? Color.WHITE : Color.parseColor("#333333"));
                    ((TextView) view.findViewById(R.id.lv_choose_odds_num_text)).setTextColor(!bean.isChoosed() ? Color.parseColor("#999999") : Color.WHITE);
                }
            });


            // Column count by type: 3 by default, 4 for type 6, and 5 for type 3, because the
            // later check overrides the 4 first set for type 3.
            Integer columnNum = 3;
            if (playBean.getType() == 3 || playBean.getType() == 6) {
                columnNum = 4;
            }

            if (playBean.getType() == 3) {
                columnNum = 5;
            }

            GridLayoutManager manager = new GridLayoutManager(context, columnNum);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(oddsAdapter);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {

                    MatchPlayOddsBean bean = oddsBeans.get(i);


                    // In a type 3 grid of 5 columns, odds whose names start with either of these
                    // two characters take 3 spans, leaving 2 for other cells in that row; every
                    // other cell takes 1.
                    if (playBean.getType() == 3 && (bean.getName().startsWith("胜") || bean.getName().startsWith("负"))) {
                        return 3;
                    }
                    return 1;
                }
            });
        }


        public void bindOdds(List<MatchPlayOddsBean> oddsBeans) {
            // Stores the list before passing it to the adapter, so click and span lookups index
            // the same data the adapter shows.
            this.oddsBeans = oddsBeans;
            this.oddsAdapter.setNewData(oddsBeans);
        }
    }


}
