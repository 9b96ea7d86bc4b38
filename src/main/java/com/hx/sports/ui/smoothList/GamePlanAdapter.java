/*
 * Binds scheme rows of several view types to their layouts, dispatching in convert on the row's
 * view type. Content rows of types 1 to 7 go through bindHotPlan, which rebuilds a strip of match
 * cards sized by how many matches the scheme has. Type 8 goes through bindYpArea, which shows only
 * the first match plus price and market tags. Header types only get a title. Every click handler
 * opens either MatchDetailActivity or ProfessorDetailActivity through the soft activity reference,
 * and it skips navigation when the tapped match equals currentMatchId.
 */
package com.hx.sports.ui.smoothList;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.scheme.MatchBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeMatchBean;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.scheme.ProfessorDetailActivity;
import com.hx.sports.util.ListUtils;
import com.hx.sports.util.ColorUtil;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.WJTextView;

import java.lang.ref.SoftReference;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Adapter for scheme rows. Content rows for types 1 to 7 and type 8 and header rows for types -1 and -8
 * each get their own binding, chosen by view type in convert.
 */
public class GamePlanAdapter extends BaseMultiItemQuickAdapter<SchemeBean, BaseViewHolder> {

    /**
     * get() returns null once the reference has been cleared, so navigation and the type -1 header
     * title work only while the activity is still reachable.
     */
    private final SoftReference<Activity> activityRef;
    /**
     * When this is non-null, tapping a match with the same id only logs and does not start
     * MatchDetailActivity; when it is null, every tap navigates.
     */
    private String currentMatchId;

    //<editor-fold desc="view holder">
    static class MatchInfoViewHolder {
        @BindView(R.id.iv_left_group)
        ImageView ivLeftGroup;
        @BindView(R.id.tv_left_group)
        TextView tvLeftGroup;
        @BindView(R.id.iv_right_group)
        ImageView ivRightGroup;
        @BindView(R.id.tv_right_group)
        TextView tvRightGroup;

        /**
         * bindHotPlan builds a new holder for each match card it inflates, so these fields always
         * point at that card's views.
         */
        MatchInfoViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ExpertsViewHolder {
        @BindView(R.id.iv_user_avatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_user_slogan)
        TextView tvUserSlogan;
        @BindView(R.id.tv_user_money)
        TextView tvUserMoney;
        @BindView(R.id.tv_user_money_unit)
        TextView tvUserMoneyUnit;
        @BindView(R.id.tv_not_return)
        TextView tvNotReturn;

        /**
         * A new holder is made over the plan_info view on each bindHotPlan call, so the lookups
         * repeat on every bind and are not cached on the row.
         */
        ExpertsViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    //</editor-fold>

    public GamePlanAdapter(Activity activity, @Nullable String matchId) {
        // The list starts empty and items arrive through the base adapter. Types 1 to 7 share one
        // content layout, so all of them bind the same way in bindHotPlan.
        super(Lists.newArrayList());
        for (int i = 1; i <= 7; i++) {
            addItemType(i, R.layout.item_layout_hot_plan_content);
        }

        // Types -1 and -8 share the header layout below and differ only in the title text that
        // convert sets.
        addItemType(8,R.layout.item_layout_yp_area);
        addItemType(-1, R.layout.item_layout_hot_plan_header);
        addItemType(-8, R.layout.item_layout_hot_plan_header);

        activityRef = new SoftReference<>(activity);
        currentMatchId = matchId;
    }

    /**
     * Binds a type 8 row: price block, alternating header color, the first match only, the expert
     * block and the view button.
     */
    private void bindYpArea(BaseViewHolder holder,final SchemeBean bean){
        holder.setText(R.id.tv_recently,bean.getRecentlyResult());

        // A price of 0 hides the amount and shows the free-viewing text. Otherwise the amount is
        // shown as text, for example 18 becomes "18", followed by the unit.
        if(bean.getPrice() == 0){
            holder.setVisible(R.id.tv_buy_money,false);
            holder.setText(R.id.tv_buy_money_unit,"限时免费");

            holder.setText(R.id.tv_view,"免费查看");
        } else {
            holder.setVisible(R.id.tv_buy_money,true);
            holder.setText(R.id.tv_buy_money,bean.getPrice()+"");
            holder.setText(R.id.tv_buy_money_unit,"元");

            holder.setText(R.id.tv_view,"购买");
        }
        // The position's parity picks the color: position 4 gives index 0 (the first color) and
        // position 5 gives index 1.
        holder.setBackgroundColor(R.id.ll_header_bar,headerColors[holder.getAdapterPosition() % 2]);

        ImageView ivLeftGroup = holder.getView(R.id.iv_left_group);
        ImageView ivRightGroup = holder.getView(R.id.iv_right_group);
        // BaseViewHolder.setGone(id, false) sets GONE. The tag starts hidden on each bind so a
        // recycled row drops the previous row's tag, and only the branches below reveal it.
        holder.setGone(R.id.tv_big_small_ball,false);
        List<MatchBean> matchBeanList=bean.getMatchBeanList();
        // With no matches, the team views and the games-info click listener are cleared.
        if(matchBeanList.size()>0){
            // Only the first match is shown in this layout; any further matches are ignored here.
            final MatchBean matchBean=matchBeanList.get(0);
            ImageLoad.loadGameAvatar(ivLeftGroup.getContext(), matchBean.getHomePicUrl(), ivLeftGroup);
            ImageLoad.loadGameAvatar(ivRightGroup.getContext(), matchBean.getGuestPicUrl(), ivRightGroup);
            holder.setText(R.id.tv_left_group, matchBean.getHomeName());
            holder.setText(R.id.tv_right_group, matchBean.getGuestName());
            // 设置是否显示 大小球或 盘口信息
            List<SchemeMatchBean> schemeMatchBeanList=matchBean.getSchemeMatchBeanList();
            if(!ListUtils.isEmpty(schemeMatchBeanList)){
                SchemeMatchBean schemeMatchBean=schemeMatchBeanList.get(0);
                // Play type 6 and play type 7 each get a fixed tag. Any other type shows the
                // second comma-separated field of schemeResult, so "a,b,c" shows "b". A result
                // with no comma leaves the tag hidden.
                if(schemeMatchBean.getPlayType().intValue()==6){
                    holder.setGone(R.id.tv_big_small_ball,true);
                    holder.setText(R.id.tv_big_small_ball,"大小球盘");
                }else  if(schemeMatchBean.getPlayType().intValue()==7){
                    holder.setGone(R.id.tv_big_small_ball,true);
                    holder.setText(R.id.tv_big_small_ball,"让球盘");
                }else{
                    String pan=schemeMatchBean.getSchemeResult();
                    if(pan.contains(",")){
                        holder.setGone(R.id.tv_big_small_ball,true);
                        holder.setText(R.id.tv_big_small_ball,pan.split(",")[1]);
                    }
                }
            }
            // The listener is replaced on every bind so it points at this row's match and not at a
            // recycled one.
            holder.getView(R.id.ll_games_info).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.d("onClick");
                    if (currentMatchId != null && currentMatchId.equals(matchBean.getMatchId())) {
                        LogUtil.d("current match");
                        return;
                    }
                    MatchDetailActivity.start(getActivityContext(), matchBean.getMatchId());
                }
            });
        } else {
            // Recycled views keep old images, text and listeners, so an empty match list has to
            // reset them all explicitly.
            ivLeftGroup.setImageDrawable(null);
            ivRightGroup.setImageDrawable(null);
            holder.setText(R.id.tv_left_group, "");
            holder.setText(R.id.tv_right_group, "");
            holder.getView(R.id.ll_games_info).setOnClickListener(null);
        }
        ImageView avatar = holder.getView(R.id.iv_user_avatar);
        ImageLoad.loadUserAvatar(avatar.getContext(), bean.getProfessorHeadPicUrl(), avatar, true);
        holder.setText(R.id.tv_username, bean.getProfessorName());
        holder.setText(R.id.tv_user_status, bean.getName());
        // setGone shows the not-return marker only when returnMoney is non-zero, matching the
        // check in bindHotPlan.
        holder.setGone(R.id.tv_not_return, bean.getReturnMoney().intValue() != 0);


        // The raw Pair must hold a CharSequence label first and an Integer background resource id
        // second; other types fail with ClassCastException in the casts below.
        Pair pair = ColorUtil.getViewButtonStyle(bean,UserManage.getInstance().getUserInfo());
        holder.setText(R.id.tv_view, (CharSequence) pair.first);
        holder.setBackgroundRes(R.id.tv_view, ((Integer) pair.second).intValue());

        // Taps on tv_view go to the base adapter's item-child click listener, registered by
        // whoever owns this adapter.
        holder.addOnClickListener(R.id.tv_view);

        // The whole expert block opens the professor's detail page, using this row's bean captured
        // at bind time.
        holder.getView(R.id.rl_experts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String professorId = bean.getProfessorId();
                LogUtil.d("professorId:" + professorId);
                ProfessorDetailActivity.start(getActivityContext(), professorId, bean.getProfessorName());
            }
        });
    }

    /**
     * Returns null once the soft reference is cleared; callers pass the result on without
     * checking.
     */
    private Context getActivityContext() {
        return activityRef.get();
    }

    /**
     * Binds content rows of types 1 to 7: the expert header, a match strip whose layout depends on
     * match count, the recent-record and analysis indicators, publish time and return ratio.
     */
    private void bindHotPlan(BaseViewHolder helper, final SchemeBean bean) {
        View planInfo = helper.getView(R.id.plan_info);
        ExpertsViewHolder expertsViewHolder = new ExpertsViewHolder(planInfo);

        expertsViewHolder.tvUsername.setText(bean.getProfessorName());
        expertsViewHolder.tvUserSlogan.setText(bean.getName());


        // The marker is GONE when returnMoney is 0 and VISIBLE for any other value.
        expertsViewHolder.tvNotReturn.setVisibility(bean.getReturnMoney().intValue() == 0 ? View.GONE : View.VISIBLE);

        WJTextView tvViewConclusion = helper.getView(R.id.tv_view);
        // ColorUtil styles the button from the bean using the adapter's mContext, not the activity
        // reference.
        ColorUtil.bindViewButton(mContext, bean, tvViewConclusion);

        ImageLoad.loadUserAvatar(expertsViewHolder.ivUserAvatar.getContext(), bean.getProfessorHeadPicUrl(), expertsViewHolder.ivUserAvatar, true);

        LinearLayout llHotMatches = helper.getView(R.id.ll_hot_match);
        Context context = llHotMatches.getContext();
        // A recycled row still holds the previous scheme's match views, and without this clear
        // they would pile up on each bind.
        llHotMatches.removeAllViews();
        // recycled rows may have been hidden for an empty match list
        llHotMatches.setVisibility(View.VISIBLE);

        final List<MatchBean> matchBeanList = bean.getMatchBeanList();
        int size = matchBeanList.size();
        // One or two matches give two equal halves with a 24dp gap between them. With one match
        // the second card is inflated but INVISIBLE, so the first card keeps half the width and
        // does not stretch: size 1 gives [match0][gap][blank], size 2 gives [match0][gap][match1].
        if (size <= 2 && size > 0) {
            //三场一下的赛事
            final MatchBean matchBean = matchBeanList.get(0);
            // The view is inflated with no parent, so the layout params set below are the only
            // thing that sizes it inside the strip.
            View itemMatchView = LayoutInflater.from(context).inflate(R.layout.item_layout_hot_plan_game_info, null);
            itemMatchView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.d("onClick");
                    if (currentMatchId != null && currentMatchId.equals(matchBean.getMatchId())) {
                        LogUtil.d("current match");
                        return;
                    }
                    MatchDetailActivity.start(getActivityContext(), matchBean.getMatchId());
                }
            });
            MatchInfoViewHolder matchInfoViewHolder = new MatchInfoViewHolder(itemMatchView);
            // Zero width with weight 1 makes the two cards split the strip's free width equally.
            itemMatchView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bindMatchInfo(matchInfoViewHolder, matchBean);
            llHotMatches.addView(itemMatchView);

            // space
            Space space = new Space(context);
            space.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dp2px(context, 24), DensityUtil.dp2px(context, 1)));
            llHotMatches.addView(space);

            View secondMatchInfo = LayoutInflater.from(context).inflate(R.layout.item_layout_hot_plan_game_info, null);
            MatchInfoViewHolder matchInfoViewHolder1 = new MatchInfoViewHolder(secondMatchInfo);
            secondMatchInfo.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (size == 2) {
                final MatchBean matchBean2 = matchBeanList.get(1);
                secondMatchInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.d("onClick");
                        if (currentMatchId != null && currentMatchId.equals(matchBean2.getMatchId())) {
                            LogUtil.d("current match");
                            return;
                        }
                        MatchDetailActivity.start(getActivityContext(), matchBean2.getMatchId());
                    }
                });

                bindMatchInfo(matchInfoViewHolder1, matchBean2);
            } else {
                //empty layout
                secondMatchInfo.setVisibility(View.INVISIBLE);
            }
            llHotMatches.addView(secondMatchInfo);
        } else if (size == 0) {
            // Collapses the strip, which was emptied above, when the scheme has no matches.
            llHotMatches.setVisibility(View.GONE);
        } else {
            //> 2
            llHotMatches.removeAllViews();
            // More than two matches go into a horizontal scroller with no overscroll effect and no
            // scrollbar. Cards keep their natural width here instead of being weighted.
            HorizontalScrollView scrollView = new HorizontalScrollView(context);
            scrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            scrollView.setHorizontalScrollBarEnabled(false);
            LinearLayout contentContainer = new LinearLayout(context);
            contentContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            scrollView.addView(contentContainer);

            for (int i = 0; i < size; i++) {
                final MatchBean matchBean = matchBeanList.get(i);
                View itemMatchView = LayoutInflater.from(context).inflate(R.layout.item_layout_hot_plan_game_info, null);
                itemMatchView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.d("onClick");
                        if (currentMatchId != null && currentMatchId.equals(matchBean.getMatchId())) {
                            LogUtil.d("current match");
                            return;
                        }
                        MatchDetailActivity.start(getActivityContext(), matchBean.getMatchId());
                    }
                });
                MatchInfoViewHolder matchInfoViewHolder = new MatchInfoViewHolder(itemMatchView);

                bindMatchInfo(matchInfoViewHolder, matchBean);
                contentContainer.addView(itemMatchView);
                // Gaps of 18dp go only between cards: three matches give five children,
                // card-gap-card-gap-card.
                if (i < size - 1) {
                    Space space = new Space(context);
                    space.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dp2px(context, 18), DensityUtil.dp2px(context, 1)));
                    contentContainer.addView(space);
                }
            }
            llHotMatches.addView(scrollView);
        }

        helper.setText(R.id.tv_recently_result, bean.getRecentlyResult());
        helper.addOnClickListener(R.id.tv_view);
        // A single listener opens the professor page from the expert block and from both
        // recent-result views.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String professorId = bean.getProfessorId();
                LogUtil.d("professorId:" + professorId);
                ProfessorDetailActivity.start(getActivityContext(), professorId, bean.getProfessorName());
            }
        };
        helper.getView(R.id.plan_info).setOnClickListener(listener);
        helper.getView(R.id.tv_recently_result).setOnClickListener(listener);
        helper.getView(R.id.tv_recently_result_label).setOnClickListener(listener);

        // 近7期
        String recentlyResult = bean.getRecentlyResult();
        WJTextView tvRecentlyRecord = helper.getView(R.id.tv_recently_record);
        ImageView ivAnalysis = helper.getView(R.id.iv_analysis);
        TextView tvHasAnalysis = helper.getView(R.id.tv_recently_record_has_analysis);

        // With no content, the analysis icon and label are hidden and the record shows only when
        // recentlyResult is non-empty. With content, the record is hidden and exactly one of icon
        // (no result) or has-analysis label (result present) shows, so at most one of the three is
        // visible.
        if (StringUtils.isEmpty(bean.getContent())) {
            ivAnalysis.setVisibility(View.GONE);
            tvHasAnalysis.setVisibility(View.GONE);
            tvRecentlyRecord.setVisibility(StringUtils.isEmpty(recentlyResult) ? View.GONE : View.VISIBLE);
        } else {
            tvRecentlyRecord.setVisibility(View.GONE);
            if (StringUtils.isEmpty(recentlyResult)) {
                ivAnalysis.setVisibility(View.VISIBLE);
                tvHasAnalysis.setVisibility(View.GONE);
            } else {
                ivAnalysis.setVisibility(View.GONE);
                tvHasAnalysis.setVisibility(View.VISIBLE);
            }
        }

        // Both views get the same text whichever one is visible, so switching visibility never
        // shows stale text.
        helper.setText(R.id.tv_recently_record, recentlyResult)
                .setText(R.id.tv_recently_record_has_analysis, recentlyResult);

        // 发布时间
        helper.setText(R.id.tv_fabu_time, DateUtil.formatTime(bean.getCreateTime()) + "发布");
        // 近7期回报率
        helper.setText(R.id.tv_seven_return_ratio, String.format("%.0f%%", bean.getReturnRate().floatValue() * 100));

        // INVISIBLE keeps the money view's layout space, unlike GONE, so the header keeps its
        // spacing.
        expertsViewHolder.tvUserMoney.setVisibility(View.INVISIBLE);
    }

    /**
     * Index 0 colors even adapter positions and index 1 colors odd ones in bindYpArea.
     */
    private int[] headerColors = new int[]{Color.parseColor("#FFFF3951")
            , Color.parseColor("#FF0076FF")};

    /**
     * Logs each item, then dispatches on view type; a type outside 1 to 8, -1 and -8 leaves the
     * row unbound.
     */
    @Override
    protected void convert(BaseViewHolder helper, final SchemeBean item) {
        LogUtil.d("item:" + item.toString());
        int type = helper.getItemViewType();
        if (type >= 1 && type <= 7) {
            bindHotPlan(helper, item);
        } else if (type == 8) {
            bindYpArea(helper,item);
        } else if (type == -1) {
            // The title is a string resource plus a suffix, fetched through the activity
            // reference, so it needs that reference to still be live.
            helper.setText(R.id.tv_header_title, getActivityContext().getString(R.string.replace_jing_cai) + "方案");
        } else if (type == -8) {
            helper.setText(R.id.tv_header_title, "亚指方案");
        }
    }


    /**
     * Fills one match card from a fresh holder: both team names from the *Show getters, and both
     * team images loaded by URL.
     */
    private void bindMatchInfo(MatchInfoViewHolder holder, MatchBean item) {
        holder.tvLeftGroup.setText(item.getHomeTeamNameShow());
        holder.tvRightGroup.setText(item.getGuestTeamNameShow());

        ImageLoad.loadGameAvatar(holder.ivLeftGroup.getContext(), item.getHomePicUrl(), holder.ivLeftGroup);
        ImageLoad.loadGameAvatar(holder.ivRightGroup.getContext(), item.getGuestPicUrl(), holder.ivRightGroup);
    }

}
