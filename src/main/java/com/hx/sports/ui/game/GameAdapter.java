/*
 * Binds match rows from MatchListBean into a multi-type RecyclerView list. convert routes each row
 * by its view type. Type 2 uses the style1 layout and bindGoalItem, which shows a final score and
 * a hit/miss badge. Types 0, 1, 3 and 4 share the style2 layout and bindMatchItem, which shows
 * either a prediction bar or, for a match in play, the live score. Both binders repeat the weekday
 * label, the time reformatting, the follow checkbox handling and the team logo loading. Taps on
 * the follow checkbox are not handled here; they are registered as child clicks for whoever
 * listens on the adapter.
 */
package com.hx.sports.ui.game;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.match.MatchListBean;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.widget.BGAProgressBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GameAdapter extends BaseMultiItemQuickAdapter<MatchListBean, BaseViewHolder> {
    /**
     * Indexed directly by the bean's week value, 1 to 7 for Monday to Sunday; slot 0 is never read
     * because both binders require week > 0.
     */
    private String[] weekNames = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};


    /**
     * Starts with an empty list. Only type 2 gets the style1 layout; the other four types share
     * style2.
     */
    public GameAdapter(Context context) {
        super(Lists.newArrayList());
        addItemType(0, R.layout.item_layout_game_style2);
        addItemType(1, R.layout.item_layout_game_style2);
        addItemType(2, R.layout.item_layout_game_style1);
        addItemType(3, R.layout.item_layout_game_style2);
        addItemType(4, R.layout.item_layout_game_style2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchListBean item) {
        // A type outside 0 to 4 matches no case, so nothing is bound and the recycled row keeps
        // its old content.
        switch (helper.getItemViewType()) {
            case 0:
            case 1:
            case 3:
            case 4:
                bindMatchItem(helper, item);
                break;
            case 2:
                bindGoalItem(helper, item);
                break;


        }


    }

    private void bindGoalItem(BaseViewHolder holder, MatchListBean bean) {
        LogUtil.d("item:" + bean);
        // Example: week 3 with session "001" gives "周三001"; a week of 0, or 8 and above, falls
        // back to the session alone.
        String week = bean.getWeek() > 0 && bean.getWeek() < weekNames.length ? (weekNames[bean.getWeek()] + bean.getSession()) : bean.getSession();
        String matchRes = bean.getMatchScore();
        // A score such as "2-1" becomes "2 : 1"; a score without a dash is shown unchanged.
        if (matchRes.contains("-")) {
            String leftRet = matchRes.split("-")[0];
            String rightRet = matchRes.split("-")[1];
            matchRes = leftRet + " : " + rightRet;
        }
        // 日期格式转换

        String matchTime = bean.getMatchTime();
        try {
            // Turns "yyyy-MM-dd HH:mm:ss" into "MM-dd HH:mm", dropping the year and seconds; if
            // parsing fails, the raw string is kept and only the stack trace is printed.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(matchTime);
            matchTime = new SimpleDateFormat("MM-dd HH:mm").format(date);
            LogUtil.d("matchTimeDate:" + date);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        matchTime = StringUtils.isEmpty(matchTime) ? "" : matchTime;
        // True only when timing is non-empty; setGone below uses it as its visible flag, so the
        // elapsed-time view is removed from layout when there is no timing.
        boolean show = !TextUtils.isEmpty(bean.getTiming());

        holder.setText(R.id.tv_week_match_Turn, week)
                .setText(R.id.tv_leagueName, bean.getLeagueName())
                .setVisible(R.id.tv_professor, bean.isHasVoice())
                .setChecked(R.id.cb_follow, bean.isFocusOn())
                .setText(R.id.tv_time, matchTime)
                .setText(R.id.tv_left_group, bean.getHomeTeamNameShow())
                .setText(R.id.tv_right_group, bean.getGuestTeamNameShow())
                .setText(R.id.tv_matchScore, matchRes)
                .addOnClickListener(R.id.cb_follow)
                .setGone(R.id.tv_match_total_time, show)
                .setText(R.id.tv_match_total_time, bean.getTiming());


        // The label follows the focus flag on every bind, so a recycled row never keeps the
        // previous match's label.
        CheckBox check = ((CheckBox) holder.getView(R.id.cb_follow));
        if (bean.isFocusOn()) {
            check.setText("已关注");
        } else {
            check.setText("关注");
        }
        // 1:首选命中 2:次选命中
        TextView tvGoal = ((TextView) holder.getView(R.id.tv_goal));
        // For a hit, finishStatus 1 gives the red first-choice badge and 2 the yellow
        // second-choice badge; a miss gets the gray badge.
        if (bean.isGoal()) {
            if (bean.getFinishStatus() == 1) {
                tvGoal.setText("首选命中");
                tvGoal.setBackgroundResource(R.drawable.bg_half_left_bar_fade_red);
            }
            if (bean.getFinishStatus() == 2) {
                tvGoal.setText("次选命中");
                tvGoal.setBackgroundResource(R.drawable.bg_half_left_bar_fade_yellow);
            }

        } else {
            tvGoal.setText("未命中");
            tvGoal.setBackgroundResource(R.drawable.bg_half_left_bar_fade_gray);

        }


        ImageView ivLeft = (ImageView) holder.getView(R.id.iv_left_group);
        ImageView ivRight = (ImageView) holder.getView(R.id.iv_right_group);

        // Each logo loads through its own ImageView's context into that view.
        ImageLoad.loadGameAvatar(ivLeft.getContext(), bean.getHomeTeamPicUrl(), ivLeft);
        ImageLoad.loadGameAvatar(ivRight.getContext(), bean.getGuestTeamPicUrl(), ivRight);

    }

    private void bindMatchItem(BaseViewHolder holder, MatchListBean bean) {
        // matchStatus 1 is treated as in play: the time label reads "比赛中", the prediction bar is
        // hidden, and the live score and timing take the place of "VS".
        boolean travelerStatus = bean.getMatchStatus() == 1;
        LogUtil.d("item:" + bean);
        String week = bean.getWeek() > 0 && bean.getWeek() < weekNames.length ? (weekNames[bean.getWeek()] + bean.getSession()) : bean.getSession();
        // 日期格式转换
        String matchTime = bean.getMatchTime();
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(matchTime);
            matchTime = new SimpleDateFormat("MM-dd HH:mm").format(date);
            LogUtil.d("matchTimeDate:" + date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // tv_match_desc is blanked on every bind so a recycled row drops old timing text; only the
        // in-play branch at the end fills it again.
        holder.setText(R.id.tv_week_match_Turn, week)
                .setText(R.id.tv_leagueName, bean.getLeagueName())
                .setText(R.id.tv_time, travelerStatus ? "比赛中" : matchTime)
                .setVisible(R.id.tv_professor, bean.isHasVoice())
                .setChecked(R.id.cb_follow, bean.isFocusOn())
                .setText(R.id.tv_left_group, bean.getHomeTeamNameShow())
                .setText(R.id.tv_match_desc, "")
                .setText(R.id.tv_right_group, bean.getGuestTeamNameShow())
                .addOnClickListener(R.id.cb_follow);

        CheckBox check = ((CheckBox) holder.getView(R.id.cb_follow));
        if (bean.isFocusOn()) {
            check.setText("已关注");
        } else {
            check.setText("关注");
        }

        BGAProgressBar progressBar = (BGAProgressBar) holder.getView(R.id.progress_bar);
        TextView tvVs = ((TextView) holder.getView(R.id.tv_vs));
        TextView tvMatchDesc = ((TextView) holder.getView(R.id.tv_match_desc));
        // preWin is read as result and rate joined by a dash, e.g. "胜-0.55". The text before the
        // dash becomes the bar's header, and 0.55 becomes progress 55 after any percent sign is
        // stripped. A null preWin leaves the bar's header and progress as they were.
        String result = bean.getPreWin();
        boolean showBar = true;
        if (result != null) {
            String[] split = result.split("-");
            String text = split[0];
            if (split.length == 2) {
                String num = split[1];
                progressBar.setProgress((int) (Float.parseFloat(num.replaceAll("%", "")) * 100));
            } else {
                // The in-play check below keeps the bar hidden for this row.
                progressBar.setVisibility(View.GONE);
                showBar = false;
            }
            // Amber is the default, so "平" and any unrecognised result share it; "负" is blue and
            // "胜" is red.
            int color = Color.parseColor("#FFF5A623");
            if ("平".equals(text)) {
                color = Color.parseColor("#FFF5A623");
            } else if ("负".equals(text)) {
                color = Color.parseColor("#FF2B8DFF");
            } else if ("胜".equals(text)) {
                color = Color.parseColor("#FFFF576C");
            }

            progressBar.setHeaderText(text);
            progressBar.setHeaderTextColor(color);
        }

        ImageView ivLeft = (ImageView) holder.getView(R.id.iv_left_group);
        ImageView ivRight = (ImageView) holder.getView(R.id.iv_right_group);

        ImageLoad.loadGameAvatar(ivLeft.getContext(), bean.getHomeTeamPicUrl(), ivLeft);
        ImageLoad.loadGameAvatar(ivRight.getContext(), bean.getGuestTeamPicUrl(), ivRight);

        // This runs after the preWin block, so the in-play case hides the bar even when a rate was
        // parsed.
        if (travelerStatus) {
            progressBar.setVisibility(View.GONE);
            tvVs.setText(bean.getMatchScore().replaceAll("-", " : "));
            tvMatchDesc.setText(bean.getTiming());
        } else {
            // The bar stays hidden when preWin had no percent part.
            progressBar.setVisibility(showBar ? View.VISIBLE : View.GONE);
            tvVs.setText("VS");
        }

    }


}
