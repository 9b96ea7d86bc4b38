/*
 * Fills two lists of past matches, one per team, in either a newer row layout or an older one,
 * plus a block of bulleted team features. The constructor binds the views, shows one of the two
 * list containers according to useOldLayout, and creates all four adapters. setMatchData then
 * gives the same home and guest lists to both the new and the old adapters, so setOldLayout can
 * switch layouts without reloading data. Row binding depends on displayMode, which is fixed at
 * construction, and setFeatures sets featureLoaded, which setOldLayout reads before it touches the
 * feature views.
 */
package com.hx.sports.ui.game.detailsV5;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelFightDataBean;
import com.hx.sports.util.ColorUtil;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.StringUtils;

import java.util.List;

/**
 * description： 主队  客队 列表 view holder 复用
 */

public class MatchDetailTeamListHolder {
    /**
     * Set to true only when setFeatures gets two non-empty lists, and never reset; until then
     * setOldLayout leaves the feature views alone.
     */
    private boolean featureLoaded;

    @BindView(R.id.home_recycle_view)
    RecyclerView homeRecycleView;
    @BindView(R.id.guest_recycle_view)
    RecyclerView guestRecycleView;
    @BindView(R.id.recycler_view_new_back)
    LinearLayout recyclerViewNewBack;
    @BindView(R.id.home_recycle_view_old)
    RecyclerView homeRecycleViewOld;
    @BindView(R.id.guest_recycle_old)
    RecyclerView guestRecycleOld;
    @BindView(R.id.recycler_view_old_back)
    LinearLayout recyclerViewOldBack;
    @BindView(R.id.home_name_old)
    TextView homeNameOld;
    @BindView(R.id.guest_name_old)
    TextView guestNameOld;
    @BindView(R.id.home_feature_text)
    TextView homeFeatureText;
    @BindView(R.id.guest_feature_text)
    TextView guestFeatureText;
    @BindView(R.id.feature_back)
    LinearLayout featureBack;
    @BindView(R.id.home_feature_text_old)
    TextView homeFeatureTextOld;
    @BindView(R.id.guest_feature_text_old)
    TextView guestFeatureTextOld;

    /**
     * 0-显示赛果，1-按状态等级着色  2-按假球等级着色 3-显示主客场与天数
     */
    private int displayMode = 0;
    /**
     * New-layout adapters that inflate item_match_detail_team_extra rows and bind them through
     * bindTeamExtraItem.
     */
    private BaseQuickAdapter<MatchModelFightDataBean, BaseViewHolder> homeAdapter;
    private BaseQuickAdapter<MatchModelFightDataBean, BaseViewHolder> guestAdapter;

    /**
     * Old-layout adapters that inflate item_match_detail_history_match rows and bind them through
     * bindHistoryItem; the flag passed in there is true for home and false for guest.
     */
    private BaseQuickAdapter<MatchModelFightDataBean, BaseViewHolder> homeOldAdapter;
    private BaseQuickAdapter<MatchModelFightDataBean, BaseViewHolder> guestOldAdapter;

    /**
     * Chooses which list container is visible; it is set in the constructor and can be changed
     * later by setOldLayout.
     */
    private boolean useOldLayout = false; //使用老版布局


    /**
     * The fields are set before bindViews, because bindViews reads useOldLayout to choose the
     * visible container; displayMode stays 0 here.
     */
    public MatchDetailTeamListHolder(Context context, View view, boolean useOldLayout) {
        this.useOldLayout = useOldLayout;
        bindViews(view);
    }

    /**
     * displayMode is read on every row bind, so it must be set here, before any data arrives
     * through setMatchData.
     */
    public MatchDetailTeamListHolder(Context context, View view, boolean useOldLayout, int displayMode) {
        this.useOldLayout = useOldLayout;
        this.displayMode = displayMode;
        bindViews(view);
    }

    /**
     * Both new-layout lists use the same row binder, so a change to bindTeamExtraItem affects the
     * home and guest sides alike.
     */
    private void initHomeList() {
        homeAdapter = new BaseQuickAdapter<MatchModelFightDataBean, BaseViewHolder>(R.layout.item_match_detail_team_extra) {

            @Override
            protected void convert(BaseViewHolder holder, MatchModelFightDataBean bean) {
                bindTeamExtraItem(holder, bean);
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(homeRecycleView.getContext());
        homeRecycleView.setLayoutManager(layoutManager);
        homeRecycleView.setAdapter(homeAdapter);
    }

    private void initGuestList() {
        guestAdapter = new BaseQuickAdapter<MatchModelFightDataBean, BaseViewHolder>(R.layout.item_match_detail_team_extra) {

            @Override
            protected void convert(BaseViewHolder holder, MatchModelFightDataBean bean) {
                bindTeamExtraItem(holder, bean);
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(guestRecycleView.getContext());
        guestRecycleView.setLayoutManager(layoutManager);
        guestRecycleView.setAdapter(guestAdapter);
    }

    /**
     * Binds one new-layout row. First a shared chain sets the common fields, then the steps that
     * follow override the description colour, the score views and the description text according
     * to displayMode.
     */
    private void bindTeamExtraItem(BaseViewHolder holder, MatchModelFightDataBean bean) {

        String teamName = bean.getOppositeTeamName(); // 对手的名字
        int position = holder.getAdapterPosition();
        // Zero-based adapter position: rows 0, 2, 4 get the translucent white background and odd
        // rows stay transparent, which stripes the list.
        boolean isEven = (position % 2) == 0;
        String ypResult = bean.getYpResultStr();
        String spfResult = bean.getSpfResultStr();

        // With setGone the result block shows only in mode 0 and the description only in modes 1
        // to 3. An empty result shows "无" in black, and any other result takes its colour from
        // ColorUtil.
        holder.setText(R.id.team_extra_match_team_name, teamName)
                .setText(R.id.team_extra_match_time, bean.getLeagueName() + DateUtil.format(bean.getMatchTime(), " yyyy/MM/dd"))
                .setGone(R.id.team_extra_result_back, displayMode == 0)
                .setText(R.id.team_extra_spf_result, StringUtils.isEmpty(spfResult) ? "无" : spfResult)
                .setGone(R.id.team_extra_spf_result, true)
                .setTextColor(R.id.team_extra_spf_result, StringUtils.isEmpty(spfResult) ? Color.parseColor("#000000") : ColorUtil.getResultColor(spfResult))
                .setText(R.id.team_extra_yp_result, StringUtils.isEmpty(ypResult) ? "无" : ypResult)
                .setTextColor(R.id.team_extra_yp_result, StringUtils.isEmpty(ypResult) ? Color.parseColor("#000000") : ColorUtil.getResultColor(ypResult))
                .setText(R.id.team_extra_pk, bean.getPkStr())
                .setGone(R.id.team_extra_desc, displayMode != 0)
                .setText(R.id.team_extra_desc, bean.getTeamStatus())
                .setBackgroundColor(R.id.back_view
                        , Color.parseColor(isEven ? "#66FFFFFF" : "#00000000"));
        TextView desc = holder.getView(R.id.team_extra_desc);
        // In mode 1 the description is coloured by status level and in mode 2 by fake-ball level;
        // modes 0 and 3 keep the layout's colour.
        if (displayMode == 1) {
            desc.setTextColor(getStatusColor(bean.getStatusLevel()));
        } else if (displayMode == 2) {
            desc.setTextColor(getFakeBallColor(bean.getFakeBallLevel()));
        }


        // Mode 3 shows no scores: the full-time slot reads " VS " and the half-time slot shows 主场
        // in #F4A836 or 客场 in #0287D4, depending on isHasHome.
        if (displayMode == 3) {
            holder.setText(R.id.team_extra_match_score, " VS ")
                    .setText(R.id.team_extra_half_score, bean.isHasHome() ? "主场" : "客场")
                    .setTextColor(R.id.team_extra_half_score, Color.parseColor(bean.isHasHome() ? "#F4A836" : "#0287D4"));
        } else {
            // Outside mode 3 the scores go through setScoreText, which highlights the goals of the
            // side this team played as.
            setScoreText(holder, R.id.team_extra_match_score, bean.getMatchScore(), bean.isHasHome());
            setScoreText(holder, R.id.team_extra_half_score, bean.getHalfScore(), bean.isHasHome());
        }


        // This is the same view as desc. Modes 1 and 2 set the team status again, and mode 3
        // replaces it with getDays.
        TextView statusText = holder.getView(R.id.team_extra_desc);
        if (displayMode == 1 || displayMode == 2) {
            statusText.setText(bean.getTeamStatus());
        } else if (displayMode == 3) {
            statusText.setText(bean.getDays());
        }
    }

    /**
     * The order matters here. The views must be bound before the visibility calls and before the
     * list setup reads the RecyclerViews, and all four adapters must exist before setMatchData
     * runs.
     */
    private void bindViews(View view) {
        ButterKnife.bind(this, view);

        // Exactly one of the two list containers is visible at a time. setOldLayout applies the
        // same rule when the layout is switched later.
        recyclerViewOldBack.setVisibility(useOldLayout ? View.VISIBLE : View.GONE);
        recyclerViewNewBack.setVisibility(useOldLayout ? View.GONE : View.VISIBLE);

        initHomeList();
        initGuestList();
        initHomeOldList();  //使用老的界面时
        initGuestOldList();
    }

    /**
     * Levels 1 to 3 give #0287D4, levels 5 to 7 give #D40202, and any other value, such as 4, 0 or
     * 8, gives #333333.
     */
    public int getStatusColor(int level) {
        if (level == 1 || level == 2 || level == 3) {
            return Color.parseColor("#0287D4");
        }
        if (level == 5 || level == 6 || level == 7) {
            return Color.parseColor("#D40202");
        }
        return Color.parseColor("#333333");
    }

    /**
     * Level 1 gives #0287D4, levels 2 and 3 give #D40202, and anything else gives #333333.
     */
    public int getFakeBallColor(int level) {
        if (level == 1) {
            return Color.parseColor("#0287D4");
        }
        if (level == 2 || level == 3) {
            return Color.parseColor("#D40202");
        }
        return Color.parseColor("#333333");
    }

    private void initHomeOldList() {
        homeOldAdapter = new BaseQuickAdapter<MatchModelFightDataBean, BaseViewHolder>(R.layout.item_match_detail_history_match) {

            @Override
            protected void convert(BaseViewHolder holder, MatchModelFightDataBean bean) {
                bindHistoryItem(holder, bean, true);
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(homeRecycleViewOld.getContext());
        homeRecycleViewOld.setLayoutManager(layoutManager);
        homeRecycleViewOld.setAdapter(homeOldAdapter);
    }

    private void initGuestOldList() {
        guestOldAdapter = new BaseQuickAdapter<MatchModelFightDataBean, BaseViewHolder>(R.layout.item_match_detail_history_match) {

            @Override
            protected void convert(BaseViewHolder holder, MatchModelFightDataBean bean) {
                bindHistoryItem(holder, bean, false);
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(guestRecycleOld.getContext());
        guestRecycleOld.setLayoutManager(layoutManager);
        guestRecycleOld.setAdapter(guestOldAdapter);
    }


    /**
     * Binds one old-layout row. It shows both team names, each truncated, and colours only the
     * name of the side this team played as with the match result colour; the other name stays
     * black.
     */
    private void bindHistoryItem(BaseViewHolder holder, MatchModelFightDataBean bean, boolean isHomeData) {
        String spfResult = bean.getSpfResultStr();
        String ypResult = bean.getYpResultStr();
        int resultColor = ColorUtil.getResultColor(spfResult);
        // For example, if isHasHome is true, the home name gets the result colour and the guest
        // name stays black; if it is false, the colours are swapped.
        int homeColor = bean.isHasHome() ? resultColor : Color.parseColor("#000000");
        int guestColor = bean.isHasHome() ? Color.parseColor("#000000") : resultColor;

        String homeTeam = bean.getHome();
        // Names longer than five characters are cut to their first five: a seven-character name
        // loses its last two characters.
        homeTeam = homeTeam.length() > 5 ? homeTeam.substring(0, 5) : homeTeam;

        //客队只取前5位
        String guestTeam = bean.getGuest();
        guestTeam = guestTeam.length() > 5 ? guestTeam.substring(0, 5) : guestTeam;


        // Unlike the new layout, striping here colours the odd positions (#F2F3F7) and leaves the
        // even ones transparent. The description always shows getDays whenever displayMode is not
        // 0.
        holder.setText(R.id.history_match_league, bean.getLeagueName())
                .setText(R.id.history_match_time, DateUtil.format(bean.getMatchTime(), "yyyy/MM/dd"))
                .setText(R.id.history_match_home_team, homeTeam)
                .setTextColor(R.id.history_match_home_team, homeColor)
                .setText(R.id.history_match_guest_team, guestTeam)
                .setTextColor(R.id.history_match_guest_team, guestColor)
                .setText(R.id.history_match_score, bean.getMatchScore())
                .setText(R.id.history_match_half_score, bean.getHalfScore())
                .setText(R.id.history_match_spf_result, StringUtils.isEmpty(spfResult) ? "无" : spfResult)
                .setTextColor(R.id.history_match_spf_result, StringUtils.isEmpty(spfResult) ? Color.parseColor("#000000") : ColorUtil.getResultColor(spfResult))
                .setText(R.id.history_match_yp_result, StringUtils.isEmpty(ypResult) ? "无" : ypResult)
                .setTextColor(R.id.history_match_yp_result, StringUtils.isEmpty(ypResult) ? Color.parseColor("#000000") : ColorUtil.getResultColor(ypResult))
                .setText(R.id.history_match_pk, bean.getPkStr())
                .setGone(R.id.history_extra_result_back, displayMode == 0)
                .setGone(R.id.history_extra_desc, displayMode != 0)
                .setText(R.id.history_extra_desc, bean.getDays())
                .setBackgroundColor(R.id.back_view
                        , Color.parseColor(holder.getAdapterPosition() % 2 == 1 ? "#F2F3F7" : "#00000000"));
        // In mode 3 the scores from the chain above are replaced by " VS ", and the half-time view
        // is hidden.
        if (displayMode == 3) {
            holder.setText(R.id.history_match_score, " VS ")
                    .setGone(R.id.history_match_half_score, false);
        }
    }

    /**
     * Renders a score written as "home-away" as "home:away" and highlights, in #F4A836, the goals
     * of the side this team played as. The half-time view is also wrapped in parentheses.
     */
    private void setScoreText(BaseViewHolder holder, int viewId, String text, boolean isHome) {
        // Empty text, or text that does not split into exactly two parts, returns at once and
        // leaves the view's existing text as it was.
        if (StringUtils.isEmpty(text))
            return;

        // Example: "2-1" splits into ["2","1"]. If isHome is true, the full-time view gets an HTML
        // font tag around "2" followed by ":1", and the half-time view shows the same text in
        // parentheses.
        String[] split = text.split("-");

        if (split.length != 2)
            return;

        TextView textView = holder.getView(viewId);

        if (isHome) { //主队高亮显示主队的 进球数
            if (viewId == R.id.team_extra_half_score) {
                textView.setText(Html.fromHtml("(<font color='#F4A836'>" + split[0] + "</font>:" + split[1] + ")"));
            } else {
                textView.setText(Html.fromHtml("<font color='#F4A836'>" + split[0] + "</font>:" + split[1]));
            }
        } else {
            if (viewId == R.id.team_extra_half_score) {
                textView.setText(Html.fromHtml("(" + split[0] + ":<font color='#F4A836'>" + split[1] + "</font>)"));
            } else {
                textView.setText(Html.fromHtml(split[0] + ":<font color='#F4A836'>" + split[1] + "</font>"));
            }
        }
    }


    /**
     * The same lists go to both the new and the old adapters, and the team names are written into
     * the old layout's header only.
     */
    public void setMatchData(List<MatchModelFightDataBean> homeData, List<MatchModelFightDataBean> guestData,
                             String homeTeam, String guestTeam) {
        homeAdapter.setNewData(homeData);
        guestAdapter.setNewData(guestData);


        homeOldAdapter.setNewData(homeData);
        guestOldAdapter.setNewData(guestData);

        homeNameOld.setText(homeTeam);
        guestNameOld.setText(guestTeam);
    }

    /**
     * Does nothing unless both lists are non-empty: a single empty side leaves every feature view
     * unchanged and featureLoaded false.
     */
    public void setFeatures(List<String> homeFeatures, List<String> guestFeatures) {
        if (homeFeatures == null || homeFeatures.size() == 0 || guestFeatures == null || guestFeatures.size() == 0) {
            return;
        }
        featureLoaded = true;
        // One HTML string per side is shared by the new and old text views, so both layouts show
        // the same bullets.
        String homeBullet = buildFeatureHtml(homeFeatures, true);
        homeFeatureText.setText(Html.fromHtml(homeBullet));
        homeFeatureTextOld.setText(Html.fromHtml(homeBullet));

        String guestBullet = buildFeatureHtml(guestFeatures, false);
        guestFeatureText.setText(Html.fromHtml(guestBullet));
        guestFeatureTextOld.setText(Html.fromHtml(guestBullet));

        // The feature block is shown only in the new layout; setOldLayout applies the same rule
        // after a switch.
        featureBack.setVisibility(useOldLayout ? View.GONE : View.VISIBLE);

    }

    /**
     * Joins features into bullet lines with "<br>" between them and no trailing break. For
     * example, [a, b] gives "●&nbsp;a<br>●&nbsp;b". The bullet colour depends on the side.
     */
    private String buildFeatureHtml(List<String> features, boolean isHome) {
        if (features == null || features.size() == 0) {
            return "";
        }

        String mBullet = "<font color='" + (isHome ? "#588BD8" : "#F66060") + "'>●</font>&nbsp;";
        StringBuilder sb = new StringBuilder();
        String feature;
        for (int i = 0; i < features.size(); i++) {
            feature = features.get(i);
            sb.append(mBullet);
            sb.append(feature);
            // A "<br>" is appended after every item except the last, so there is no trailing
            // break.
            if (i != features.size() - 1) {
                sb.append("<br>");
            }
        }

        return sb.toString();
    }

    /**
     * Switches the visible list container at once and records the choice.
     */
    public void setOldLayout(boolean old) {
        useOldLayout = old;
        recyclerViewOldBack.setVisibility(old ? View.VISIBLE : View.GONE);
        recyclerViewNewBack.setVisibility(old ? View.GONE : View.VISIBLE);
        // The feature views change only after setFeatures has succeeded. The new-layout block and
        // the old-layout feature texts are then shown in opposite states.
        if (featureLoaded) {
            featureBack.setVisibility(old ? View.GONE : View.VISIBLE);
            homeFeatureTextOld.setVisibility(old ? View.VISIBLE : View.GONE);
            guestFeatureTextOld.setVisibility(old ? View.VISIBLE : View.GONE);
        }
    }
}
