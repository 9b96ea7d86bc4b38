/*
 * Shows a list of scheme rows in three layouts chosen by each item's type: 0 is a single featured
 * match, 1 is one match with a result seal, and 2 is several matches laid out in a row. convert
 * sends each row to its binder. Each binder fills text, visibility, the avatar and the
 * check-button style, then registers its clickable child ids. Taps on those ids come back through
 * one listener to onChildClick, which opens the professor page, the match detail, or the check
 * action. analysisMode is fixed at construction and changes only single- and multi-match rows.
 * SchemeMatchHelper fills one home/guest pair inside a multi-match row.
 */
package com.hx.sports.ui.scheme;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.scheme.MatchDtoBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeDtoBean;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.util.ColorUtil;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LeagueColorUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.WJTextView;

import java.util.List;

/**
 * 描述: 方案列表 Adapter（深度、单场、多场）
 */

public class SchemeMatchAdapter extends BaseMultiItemQuickAdapter<SchemeDtoBean, BaseViewHolder> {
    
    /**
     * Supplies getActivity(), getResources() and showBindPhoneDialog() for every row, so it must be
     * attached while the list binds or is tapped.
     */
    private BaseFragment fragment;
    /**
     * In single and multi-match rows, true hides the record, streak and return-rate widgets and
     * shows the analysis icon instead. Deep rows never read it.
     */
    private boolean analysisMode = false;
    
    public SchemeMatchAdapter(BaseFragment fragment, boolean analysisMode) {
        // The adapter starts with an empty list; rows arrive later through the base class's data
        // methods.
        super(Lists.<SchemeDtoBean>newArrayList());
        this.fragment = fragment;
        this.analysisMode = analysisMode;
        // These numbers must match what SchemeDtoBean.getItemType returns and the branches in
        // convert; a type outside 0 to 2 binds nothing there.
        addItemType(0, R.layout.item_scheme_deep);
        addItemType(1, R.layout.item_scheme_single_match);
        addItemType(2, R.layout.item_scheme_more_match);
        
        // addOnClickListener in the binders only marks child views as clickable. The clicks arrive
        // here with the adapter position and are handled in onChildClick.
        setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                SchemeMatchAdapter.this.onChildClick(baseQuickAdapter, view, position);
            }
        });
    }
    
    /**
     * 绑定深度
     */
    private void bindDeep(BaseViewHolder holder, SchemeDtoBean schemeDtoBean) {
        // An empty or absent match list leaves the match fields blank while the rest of the row
        // is bound.
        List<MatchDtoBean> matchList = schemeDtoBean.getMatchDtoList();
        // Deep rows show only the first match, even when the list holds more.
        MatchDtoBean match = matchList == null || matchList.isEmpty() ? null : matchList.get(0);
        
        // The markup is stripped, not rendered. For example, "a<br>b&nbsp;c" becomes "abc" and
        // then gets curly quotes. Text that is empty after stripping stays empty, with no quotes.
        String strContent = schemeDtoBean.getContent().replace("<br>", "").replace("&nbsp;", "");
        if (!StringUtils.isEmpty(strContent)) {
            strContent = "“" + strContent + "”";
        }
        
        // In this holder, setGone's flag means show: true makes the view visible and false makes
        // it gone. The streak label therefore appears only from 5 hits up, so 4 hides it and 5
        // shows "最高5连中". The rate 0.856 is shown as "86".
        holder
                .setText(R.id.item_scheme_deep_user_name, schemeDtoBean.getProfessorName())
                .setText(R.id.item_scheme_deep_goal_count, schemeDtoBean.getRecentlyResult())
                .setGone(R.id.item_scheme_deep_goal_count, !StringUtils.isEmpty(schemeDtoBean.getRecentlyResult()))
                .setText(R.id.item_scheme_deep_auth, "最高" + schemeDtoBean.getContinueHit() + "连中")
                .setGone(R.id.item_scheme_deep_auth, schemeDtoBean.getContinueHit() >= 5)
                .setText(R.id.item_scheme_deep_percent, String.format("%.0f", schemeDtoBean.getReturnRate() * 100))
                .setText(R.id.item_scheme_deep_percent_desc, schemeDtoBean.getReturnRateStr())
                .setText(R.id.item_scheme_deep_title, Html.fromHtml(schemeDtoBean.getShowInfo()))
                .setText(R.id.item_scheme_deep_content, strContent)
                .setText(R.id.item_scheme_deep_league_name, match == null ? "" : match.getLeagueName())
                .setText(R.id.item_scheme_deep_team, match == null ? "" : match.getHomeName() + "  VS  " + match.getGuestName())
                .setGone(R.id.item_scheme_deep_percent_back, !StringUtils.isEmpty(schemeDtoBean.getReturnRateStr()));
        if (match != null) {
            // The league colour is set only when a match exists, and it is derived from the league
            // name.
            holder.setTextColor(R.id.item_scheme_deep_league_name, LeagueColorUtil.parseLeagueColor(match.getLeagueName()));
        }
        
        ImageView imageView = holder.getView(R.id.item_scheme_deep_head_image);
        ImageLoad.loadUserAvatar(imageView.getContext(), schemeDtoBean.getProfessorHeadPicUrl(), imageView, true);
        WJTextView checkBtn = holder.getView(R.id.item_scheme_deep_check);
        // getCheckState yields the same state that onChildClick later passes to onCheckClick, so
        // the button's look and its tap action agree.
        ColorUtil.setCheckButtonStyle(mContext, ColorUtil.getCheckState(schemeDtoBean), checkBtn);
        // Each id registered here must also appear in onChildClick's switch, or the tap does
        // nothing.
        holder
                .addOnClickListener(R.id.item_scheme_deep_check)
                .addOnClickListener(R.id.item_scheme_deep_head_image)
                .addOnClickListener(R.id.item_scheme_deep_team)
                .addOnClickListener(R.id.item_scheme_deep_percent_back);
    }
    
    /**
     * 绑定多场
     */
    private void bindMore(BaseViewHolder holder, SchemeDtoBean schemeDtoBean) {
        // Unlike the deep row, the return-rate block here is shown only outside analysis mode and
        // only when returnRateStr is not empty.
        holder
                //用户名
                .setText(R.id.item_scheme_more_match_user_name, schemeDtoBean.getProfessorName())
                //描述
                .setText(R.id.item_scheme_more_match_desc, Html.fromHtml(schemeDtoBean.getShowInfo()))
                .setText(R.id.item_scheme_more_match_fabu_time, DateUtil.formatTime(schemeDtoBean.getEffectTime()) + "发布")
                //回报率
                .setText(R.id.item_scheme_more_match_percent, String.format("%.0f", schemeDtoBean.getReturnRate() * 100))
                .setText(R.id.item_scheme_more_match_percent_desc, schemeDtoBean.getReturnRateStr())
                .setGone(R.id.item_scheme_more_match_return_back, !analysisMode && !StringUtils.isEmpty(schemeDtoBean.getReturnRateStr()));
        
        // When that block is visible it takes room beside the name, so the name is capped at
        // 130dp.
        if (!analysisMode && !StringUtils.isEmpty(schemeDtoBean.getReturnRateStr())) {
            TextView viewById = holder.getView(R.id.item_scheme_more_match_user_name);
            viewById.setMaxWidth(DensityUtil.dp2px(viewById.getContext(), 130));
        }
        
        
        //头像
        ImageView imageView = holder.getView(R.id.item_scheme_more_match_head_image);
        ImageLoad.loadUserAvatar(imageView.getContext(), schemeDtoBean.getProfessorHeadPicUrl(), imageView, true);
        
        String recentlyResult = schemeDtoBean.getRecentlyResult();
        WJTextView btnRecentlyRecord = holder.getView(R.id.item_scheme_more_match_recently_record);
        ImageView ivAnalysis = holder.getView(R.id.item_scheme_more_match_analysis);
        TextView textAnalysis = holder.getView(R.id.item_scheme_more_match_has_analysis);
        // Visibility rules, as traced. In analysis mode the analysis icon takes space even with no
        // content (INVISIBLE), and the record views are gone. Otherwise: no content means the
        // record button shows only if a record exists; content with no record shows the icon;
        // content with a record shows the record as a text label instead of the icon.
        if (analysisMode) {
            textAnalysis.setVisibility(View.GONE);
            btnRecentlyRecord.setVisibility(View.GONE);
            ivAnalysis.setVisibility(StringUtils.isEmpty(schemeDtoBean.getContent()) ? View.INVISIBLE : View.VISIBLE);
        } else {
            //分析没有
            if (StringUtils.isEmpty(schemeDtoBean.getContent())) {
                ivAnalysis.setVisibility(View.GONE);
                textAnalysis.setVisibility(View.GONE);
                //有没有战绩
                btnRecentlyRecord.setVisibility(StringUtils.isEmpty(recentlyResult) ? View.GONE : View.VISIBLE);
                
            } else {
                //有分析 隐藏历史战绩
                btnRecentlyRecord.setVisibility(View.GONE);
                if (StringUtils.isEmpty(recentlyResult)) {
                    ivAnalysis.setVisibility(View.VISIBLE);
                    textAnalysis.setVisibility(View.GONE);
                } else {
                    ivAnalysis.setVisibility(View.GONE);
                    textAnalysis.setVisibility(View.VISIBLE);
                }
            }
            
            btnRecentlyRecord.setText(recentlyResult);
            textAnalysis.setText(recentlyResult);
        }
        
        WJTextView checkBtn = holder.getView(R.id.item_scheme_more_match_check);
        ColorUtil.setCheckButtonStyle(checkBtn.getContext(), ColorUtil.getCheckState(schemeDtoBean), checkBtn);
        holder
                .addOnClickListener(R.id.item_scheme_more_match_check)
                .addOnClickListener(R.id.item_scheme_more_match_head_image)
                .addOnClickListener(R.id.item_scheme_more_match_return_back)
                .addOnClickListener(R.id.ll_hot_match);
        
        // Both seal views are reset to gone first, because the holder may be reused from a row
        // that showed a seal.
        ImageView ivBg = holder.getView(R.id.iv_win_bg);
        TextView ivWin = holder.getView(R.id.iv_win_text);
        ivBg.setVisibility(View.GONE);
        ivWin.setVisibility(View.GONE);
        // A seal appears only when every match has finished and at least one exists. For example,
        // 3 matches, 3 finished and 2 hits gives "3中2" in the draw colour with the zou seal; 3
        // hits gives the win style and 0 hits the lose style.
        if (schemeDtoBean.getMatchCount() != null
                && schemeDtoBean.getFinishCount() != null
                && schemeDtoBean.getGoalCount() != null
                && schemeDtoBean.getMatchCount() == schemeDtoBean.getFinishCount()
                && schemeDtoBean.getFinishCount() > 0) {
            ivBg.setVisibility(View.VISIBLE);
            ivWin.setVisibility(View.VISIBLE);
            ivWin.setText(schemeDtoBean.getMatchCount() + "中" + schemeDtoBean.getGoalCount());
            if (schemeDtoBean.getGoalCount() == schemeDtoBean.getMatchCount()) {
                ivWin.setTextColor(fragment.getResources().getColor(R.color.scheme_win_color));
                ivBg.setImageResource(R.mipmap.bg_seal_yp_ying);
            } else if (schemeDtoBean.getGoalCount() == 0) {
                ivWin.setTextColor(fragment.getResources().getColor(R.color.scheme_lose_color));
                ivBg.setImageResource(R.mipmap.bg_seal_yp_shu);
            } else {
                ivWin.setTextColor(fragment.getResources().getColor(R.color.scheme_equal_color));
                ivBg.setImageResource(R.mipmap.bg_seal_yp_zou);
            }
        }
        
        
        // The match strip is rebuilt on every bind. A 15dp-wide spacer goes before each team view
        // and one more after the last, so 3 matches give 7 children.
        int size = schemeDtoBean.getMatchDtoList().size();
        LinearLayout layout = holder.getView(R.id.ll_hot_match);
        layout.removeAllViews();
        {
            for (int i = 0; i < size; i++) {
                Space space = new Space(layout.getContext());
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(DensityUtil.dp2px(layout.getContext(), 15), DensityUtil.dp2px(layout.getContext(), 1));
                space.setLayoutParams(lp);
                layout.addView(space);
                
                MatchDtoBean match = schemeDtoBean.getMatchDtoList().get(i);
                // The view is inflated without a parent, so its layout params are always set by
                // hand just below.
                View view = LayoutInflater.from(layout.getContext()).inflate(R.layout.item_layout_hot_plan_game_info, null);
                // The helper fills names and logos and sets its own click listener, and that
                // listener is discarded by the one set further down. A tap on a team pair here
                // opens the match detail with no phone-bind check. The helper object itself is not
                // kept.
                new SchemeMatchHelper(view, match, fragment);
                // With exactly two matches, each pair gets weight 1 so the two share the strip's
                // space; any other count keeps natural widths.
                if (size == 2) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    view.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    view.setLayoutParams(params);
                }
                layout.addView(view);
                if (i == size - 1) {
                    Space space1 = new Space(layout.getContext());
                    ViewGroup.LayoutParams lp1 = new ViewGroup.LayoutParams(DensityUtil.dp2px(layout.getContext(), 15), DensityUtil.dp2px(layout.getContext(), 1));
                    space1.setLayoutParams(lp1);
                    layout.addView(space1);
                }
                
                // 替换 SchemeMatchHelper 中设置的点击监听
                view.setOnClickListener(new View.OnClickListener() {
                    // match is the loop's local, so each listener opens its own match.
                    @Override
                    public void onClick(View v) {
                        //进入详情
                        MatchDetailActivity.start(fragment.getActivity(), match.getMatchId());
                    }
                });
            }
        }
    }
    
    /**
     * 绑定单场比赛
     */
    private void bindSingle(BaseViewHolder holder, SchemeDtoBean schemeDtoBean) {
        // A null or empty list leaves the match fields blank while the rest of the row is bound.
        List<MatchDtoBean> matchList = schemeDtoBean.getMatchDtoList();
        // As in deep rows, only the first match is shown.
        MatchDtoBean match = matchList == null || matchList.isEmpty() ? null : matchList.get(0);
        String homeName = match == null ? "" : match.getHomeName();
        // Team names are cut to 4 characters, so "Manchester" becomes "Manc". A missing match
        // gives empty names, and the team text is left empty anyway.
        homeName = homeName.length() > 4 ? homeName.substring(0, 4) : homeName;
        String guestName = match == null ? "" : match.getGuestName();
        guestName = guestName.length() > 4 ? guestName.substring(0, 4) : guestName;
        holder
                .setText(R.id.item_scheme_single_match_user_name, schemeDtoBean.getProfessorName())
                .setText(R.id.item_scheme_single_match_goal_count, schemeDtoBean.getRecentlyResult())
                .setGone(R.id.item_scheme_single_match_goal_count, !analysisMode && !StringUtils.isEmpty(schemeDtoBean.getRecentlyResult()))
                .setText(R.id.item_scheme_single_match_auth, "最高" + schemeDtoBean.getContinueHit() + "连中")
                .setGone(R.id.item_scheme_single_match_auth, !analysisMode && schemeDtoBean.getContinueHit() >= 5)
                .setGone(R.id.item_scheme_single_match_analysis, analysisMode && !StringUtils.isEmpty(schemeDtoBean.getContent()))
                .setText(R.id.item_scheme_single_match_desc, Html.fromHtml(schemeDtoBean.getShowInfo()))
                .setText(R.id.item_scheme_single_match_percent, String.format("%.0f", schemeDtoBean.getReturnRate() * 100))
                .setText(R.id.item_scheme_single_match_percent_desc, schemeDtoBean.getReturnRateStr())
                .setText(R.id.item_scheme_single_match_league_name, match == null ? "" : match.getLeagueName())
                .setText(R.id.item_scheme_single_match_team, match == null ? "" : homeName + "  VS  " + guestName)
                .setText(R.id.item_scheme_single_lottery_type, schemeDtoBean.getLotteryTypeName())
                .setGone(R.id.item_scheme_single_match_return_back, !analysisMode && !StringUtils.isEmpty(schemeDtoBean.getReturnRateStr()));
        if (match != null) {
            holder.setTextColor(R.id.item_scheme_single_match_league_name, LeagueColorUtil.parseLeagueColor(match.getLeagueName()));
        }
        
        // Caps the name at 120dp while the return-rate block is visible beside it.
        if (!analysisMode && !StringUtils.isEmpty(schemeDtoBean.getReturnRateStr())) {
            TextView viewById = holder.getView(R.id.item_scheme_single_match_user_name);
            viewById.setMaxWidth(DensityUtil.dp2px(viewById.getContext(), 120));
        }
        
        WJTextView textView = (WJTextView) holder.getView(R.id.item_scheme_single_lottery_type);
        // The lottery-type badge gets its fill colour from lotteryColor.
        textView.setSolidColor(lotteryColor(schemeDtoBean.getLotteryType()));
        
        //头像
        ImageView imageView = holder.getView(R.id.item_scheme_single_match_head_image);
        ImageLoad.loadUserAvatar(imageView.getContext(), schemeDtoBean.getProfessorHeadPicUrl(), imageView, true);
        
        // Reset to gone for the same reuse reason as in bindMore.
        ImageView ivWin = holder.getView(R.id.iv_win_bg);
        TextView ivWinText = holder.getView(R.id.iv_win_text);
        ivWin.setVisibility(View.GONE);
        ivWinText.setVisibility(View.GONE);
        if (schemeDtoBean.getMatchCount() != null
                && schemeDtoBean.getFinishCount() != null
                && schemeDtoBean.getGoalCount() != null
                && schemeDtoBean.getMatchCount() == schemeDtoBean.getFinishCount()
                && schemeDtoBean.getFinishCount() > 0) {
            ivWin.setVisibility(View.VISIBLE);
            ivWinText.setVisibility(View.VISIBLE);
            int lotteryType = schemeDtoBean.getLotteryType();
            // For lottery types from 6 up, calculateResult is read as comma-separated. The second
            // field is split on "-" into home and guest scores: "…,2-2" gives 走, while "…,2-1"
            // gives 赢 when finishCount equals goalCount and 输 otherwise. An empty result falls
            // through to the hit/miss branch below.
            boolean isRjzq = lotteryType >= 6;
            String last = schemeDtoBean.getCalculateResult();
            if (isRjzq && !StringUtils.isEmpty(last)) {
                last = last.split(",")[1];
                String[] scores = last.split("-");
                String localScore = scores[0];
                String guestScore = scores[1];
                if (localScore.equals(guestScore)) {
                    ivWinText.setText("走");
                    ivWinText.setTextColor(fragment.getResources().getColor(R.color.scheme_equal_color));
                    ivWin.setImageResource(R.mipmap.bg_seal_yp_zou);
                } else {
                    if (schemeDtoBean.getFinishCount() == schemeDtoBean.getGoalCount()) {
                        ivWinText.setText("赢");
                        ivWinText.setTextColor(fragment.getResources().getColor(R.color.scheme_win_color));
                        ivWin.setImageResource(R.mipmap.bg_seal_yp_ying);
                    } else {
                        ivWinText.setText("输");
                        ivWinText.setTextColor(fragment.getResources().getColor(R.color.scheme_lose_color));
                        ivWin.setImageResource(R.mipmap.bg_seal_yp_shu);
                    }
                }
            } else {
                // The other types get hit or miss from whether all finished matches were hits.
                if (schemeDtoBean.getFinishCount() == schemeDtoBean.getGoalCount()) {
                    ivWin.setImageResource(R.mipmap.bg_seal_yp_ying);
                    ivWinText.setText("命中");
                    ivWinText.setTextColor(fragment.getResources().getColor(R.color.scheme_win_color));
                } else {
                    ivWin.setImageResource(R.mipmap.bg_seal_yp_shu);
                    ivWinText.setTextColor(fragment.getResources().getColor(R.color.scheme_lose_color));
                    ivWinText.setText("未命中");
                }
            }
        }
        
        WJTextView checkBtn = holder.getView(R.id.item_scheme_single_match_check);
        ColorUtil.setCheckButtonStyle(checkBtn.getContext(), ColorUtil.getCheckState(schemeDtoBean), checkBtn);
        // info_back and return_back lead to the match detail and the professor page in
        // onChildClick.
        holder
                .addOnClickListener(R.id.item_scheme_single_match_check)
                .addOnClickListener(R.id.item_scheme_single_match_head_image)
                .addOnClickListener(R.id.item_scheme_single_match_info_back)
                .addOnClickListener(R.id.item_scheme_single_match_return_back);
    }
    
    /**
     * Maps a type onto six colours cyclically after clamping negatives to 0. Type 7 uses index 1,
     * and type -3 uses index 0.
     */
    private int lotteryColor(int lotteryType) {
        String[] colorSrcArray = {"#FF966D", "#FF7272", "#FC87BB", "#6DA1FF", "#72E3FF", "#A16DFF"};
        if (lotteryType < 0) {
            lotteryType = 0;
        }
        return Color.parseColor(colorSrcArray[lotteryType % colorSrcArray.length]);
    }
    
    @Override
    protected void convert(BaseViewHolder baseViewHolder, SchemeDtoBean schemeDtoBean) {
        int itemType = schemeDtoBean.getItemType();
        // Any exception in a binder is logged and swallowed, leaving that row partly bound rather
        // than stopping the list.
        try {
            if (itemType == 0) {
                //深度
                bindDeep(baseViewHolder, schemeDtoBean);
            } else if (itemType == 1) {
                //单场
                bindSingle(baseViewHolder, schemeDtoBean);
            } else if (itemType == 2) {
                //多场
                bindMore(baseViewHolder, schemeDtoBean);
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }
    
    // -----------------------------------------------------------------------------------------
    
    /**
     * 打开专家详情
     */
    private void openProfessor(SchemeDtoBean schemeDtoBean, int type) {
        Integer animation = type;
        ProfessorDetailActivity.start(fragment.getActivity(), schemeDtoBean.getProfessorId(), schemeDtoBean.getProfessorName(), animation);
    }
    
    /***
     * 处理子控件点击事件
     */
    private void onChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes the adapter's data directly, and the item's fields are read at tap time
        // rather than at bind time.
        SchemeDtoBean schemeDtoBean = (SchemeDtoBean) baseQuickAdapter.getData().get(position);
        
        switch (view.getId()) {
            case R.id.item_scheme_deep_head_image:
            case R.id.item_scheme_deep_percent_back:
            case R.id.item_scheme_single_match_head_image:
            case R.id.item_scheme_single_match_return_back:
                openProfessor(schemeDtoBean, 0);
                break;
            
            case R.id.item_scheme_more_match_head_image:
            case R.id.item_scheme_more_match_return_back:
                openProfessor(schemeDtoBean, 1);
                break;
            
            // The match detail opens only when the scheme has exactly one match; otherwise the tap
            // does nothing.
            case R.id.item_scheme_deep_team:
            case R.id.item_scheme_single_match_info_back:
                List<MatchDtoBean> matchDtoList = schemeDtoBean.getMatchDtoList();
                if (matchDtoList != null && matchDtoList.size() == 1) {
                    MatchDtoBean matchDtoBean = matchDtoList.get(0);
                    MatchDetailActivity.start(fragment.getActivity(), matchDtoBean.getMatchId());
                }
                break;
            
            case R.id.item_scheme_deep_check:
            case R.id.item_scheme_single_match_check:
            case R.id.item_scheme_more_match_check:
                // Users who still need to bind a phone get the dialog, and the check action is
                // skipped.
                if (UserManage.needsPhoneBind()) {
                    fragment.showBindPhoneDialog();
                    return;
                }
                ColorUtil.onCheckClick(fragment.getActivity(), ColorUtil.getCheckState(schemeDtoBean), UserManage.getInstance().getUserInfo());
                break;
            // Includes ll_hot_match, which bindMore registers but this switch does not handle.
            default:
                break;
        }
    }

    /**
     * Fills one home/guest pair view for a multi-match row: logos, names and a tap that opens the
     * match detail. The four fields stay null until ButterKnife.bind runs.
     */
    public static class SchemeMatchHelper {
        @BindView(R.id.iv_left_group)
        ImageView ivLeftGroup;
        @BindView(R.id.tv_left_group)
        TextView tvLeftGroup;
        @BindView(R.id.iv_right_group)
        ImageView ivRightGroup;
        @BindView(R.id.tv_right_group)
        TextView tvRightGroup;

        public SchemeMatchHelper(View view, final MatchDtoBean match, final BaseFragment fragment) {
            // This must run before the fields are used below, since it is what assigns them from
            // the view.
            ButterKnife.bind(this, view);
            ImageLoad.loadGameAvatar(ivLeftGroup.getContext(), match.getHomePicUrl(), ivLeftGroup);
            ImageLoad.loadGameAvatar(ivRightGroup.getContext(), match.getGuestPicUrl(), ivRightGroup);
            tvLeftGroup.setText(match.getHomeName());
            tvRightGroup.setText(match.getGuestName());


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The match detail opens only after phone binding; otherwise the bind dialog
                    // is shown instead.
                    if (UserManage.needsPhoneBind()) {
                        fragment.showBindPhoneDialog();
                    } else {
                        MatchDetailActivity.start(fragment.getActivity(), match.getMatchId());
                    }
                }
            });
        }
    }
}
