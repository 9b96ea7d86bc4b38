/*
 * Shows a paged list of football matches fetched from the match API, with notice items spliced in
 * and, for one list type, a separator row before the first scored match. onCreateView reads the
 * arguments, registers with EventBus, builds the refresh layout and adapter, then starts a refresh
 * that resets paging and calls loadMatchList. loadMatchList turns the cached filter setting into
 * league ids and a play type and hands them to loadMatches, whose response goes to showMatchList
 * to replace or append rows, switch load-more on or off and insert notices. The fields pageNum,
 * separatorAdded, matchListResp, matchType and noticeBeans are shared across these steps. EventBus
 * handlers and handleActivityResult later flip the chosen or followed flags on rows, or reload
 * from page one.
 */
package com.hx.sports.ui.game;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.index.NoticeBean;
import com.hx.sports.api.bean.commonBean.match.MatchListBaseBean;
import com.hx.sports.api.bean.commonBean.match.MatchListBean;
import com.hx.sports.api.bean.req.index.NoticeListReq;
import com.hx.sports.api.bean.req.match.MatchListReq;
import com.hx.sports.api.bean.req.match.UserFavoriteMatchReq;
import com.hx.sports.api.bean.resp.index.NoticeListResp;
import com.hx.sports.api.bean.resp.match.MatchCardBean;
import com.hx.sports.api.bean.resp.match.MatchListResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.IndexEvent;
import com.hx.sports.eventbus.IntValueEvent;
import com.hx.sports.eventbus.NumberEvent;
import com.hx.sports.eventbus.ResultEvent;
import com.hx.sports.eventbus.StateEvent;
import com.hx.sports.manager.JumpRouter;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.util.LeagueColorUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.LoginUtils;
import com.hx.sports.util.NotificationsUtils;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.WJTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 赛事列表
 **/
public class GameListFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.push_prompt_view)
    View pushPromptView;
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.match_list_type_btn)
    Button matchListTypeBtn;
    @BindView(R.id.match_list_filter_btn)
    Button matchListFilterBtn;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound views
     * are only usable between those two calls.
     */
    Unbinder unbinder;

    /**
     * Filled by loadNoticeList and read by insertNoticeBeans, which runs both when notices arrive
     * and after each page of matches.
     */
    private List<NoticeBean> noticeBeans;

    /**
     * One-based page index. It is reset to 1 on refresh and on reloads after a result, raised by
     * the load-more listener, and lowered again when a later page fails.
     */
    private int pageNum = 1;//赛事列表分页
    /**
     * A response with fewer rows than this is treated as the last page by showMatchList.
     */
    private int pageSize = Api.ins().isDebug() ? 20 : 30;//赛事列表页容量
    /**
     * Index 0 is blank so a week value of 1 to 7 indexes its name directly; bindMatchItem only
     * reads indexes 1 to 7.
     */
    private String[] weekNames = {"","周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * Read from the arguments in onCreateView. 0 enables the push prompt and the notice list, 2
     * enables the separator row, and the request status is this value plus one.
     */
    private int showType = 0;
    /**
     * When true, matches come from the voice endpoint and each row shows a voice quota label.
     */
    private boolean isVoiceCollect=false;
    /**
     * This is evaluated when the instance is built, before onCreateView reads showType, so it is
     * 2000 for every instance. handleActivityResult treats 2000 as chosen and 2100 as not chosen.
     */
    private int requestCode = showType + 2000;
    /**
     * Holds three item types: 0 for a match, 1 for a notice image and 2 for the separator row.
     */
    private BaseMultiItemQuickAdapter<MatchListBaseBean, BaseViewHolder> adapter;
    /**
     * The latest response, kept so bindMatchItem can read the voice total while binding rows.
     */
    private MatchListResp matchListResp;
    /**
     * Ensures at most one separator row per refresh cycle. It is cleared wherever pageNum goes
     * back to 1.
     */
    private boolean separatorAdded;
    /**
     * Play type of the latest request; the value 2 lets bindMatchItem build a session label from
     * issue and serial numbers.
     */
    private int matchType = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_game_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments is used without a null check, so the fragment is expected to be built
        // through newInstance.
        showType=getArguments().getInt("showType",0);
        isVoiceCollect=getArguments().getBoolean("isVoiceCollect",false);
        topBack.setVisibility(isVoiceCollect? View.GONE:View.VISIBLE);
        // Registered here and unregistered in onDestroyView, so the event handlers only run while
        // the view exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // The adapter must exist before beginRefreshing, because the refresh calls loadMatches,
        // which returns early while the adapter is null.
        initRefreshLayout();
        initAdapter();
        refreshLayout.beginRefreshing();
        topBack.setVisibility(View.GONE);
        // Notices load alongside the first page. insertNoticeBeans runs after both responses, so
        // notices are placed whichever one arrives second.
        loadNoticeList();

        return view;
    }

    /**
     * Packs the list type and voice flag into the arguments that onCreateView reads.
     */
    public static GameListFragment newInstance(int show_type,boolean isVoiceCollect) {
        GameListFragment fragment = new GameListFragment();
        Bundle args = new Bundle();
        args.putInt("showType", show_type);
        args.putBoolean("isVoiceCollect",isVoiceCollect);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Only list type 0 records the prompt, the same type for which onResume sets it up.
        if (showType == 0) {
            NotificationsUtils.recordPushPrompt(getActivity(), "MatchList");
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainTabChangedEvent(IntValueEvent intValueEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IndexEvent indexEvent) {
        LogUtil.d("TabbarDoubleClick Event");
        // A repeated tab tap scrolls to the top only when this fragment is visible and the event
        // index is 1.
        if (isFragmentVisible()) {
            if (indexEvent.index==1){
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }


    /**
     * 更新赛事过滤条件
     *
     * @param numberEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NumberEvent numberEvent) {
        // Starting a refresh reloads from page one, and loadMatchList reads the filter setting
        // again, so the new filter takes effect.
        LogUtil.d("UpdateMatchListFilter Event");
        refreshLayout.beginRefreshing();
        TokenCache.getIns().saveCardGameList(null);
    }


    /**
     * 选单结果返回时，在当前界面显示已选标识
     *
     * @param resultEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResultEvent resultEvent) {
        // Status 0 is ignored, 1 marks the match as chosen, and any other nonzero status clears
        // the mark.
        LogUtil.d("TabbarDoubleClick Event");
        if (resultEvent.status == 0) {
            return;
        }
        // A requestCode of -1, or one past the end of the list, falls back to a search by match
        // id. For example, requestCode 5 with 4 rows searches the rows.
        if (resultEvent.requestCode == -1 || resultEvent.requestCode >= adapter.getData().size()) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                MatchListBaseBean bean = adapter.getData().get(i);
                if (bean instanceof MatchListBean) {
                    MatchListBean matchBean = (MatchListBean) bean;
                    // Only the first row whose id equals the event message is updated, because the
                    // loop breaks after it.
                    if (matchBean.getMatchId().equals(resultEvent.message)) {
                        matchBean.setAlreadyChoice(resultEvent.status == 1);
                        break;
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            // Otherwise requestCode is taken as a list position. The item there is updated only if
            // it is a match and its id still equals the event message, so a shifted list leaves it
            // untouched.
            MatchListBaseBean baseItem = adapter.getData().get(resultEvent.requestCode);//位置匹配
            if (baseItem instanceof MatchListBean && resultEvent.message.equals(((MatchListBean) baseItem).getMatchId())) {
                ((MatchListBean) baseItem).setAlreadyChoice(resultEvent.status == 1);
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The push prompt is shown only for list type 0, matching the record made in onDestroy.
        if (showType == 0) {
            NotificationsUtils.setupPromptView(getActivity(), "MatchList", pushPromptView);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * Paging goes through the adapter's load-more listener, so this layout is used only for
     * pull-to-refresh.
     */
    private void initRefreshLayout() {
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {

            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
                // Resetting pageNum and separatorAdded makes showMatchList replace the data and
                // allows a new separator row.
                pageNum = 1;
                separatorAdded = false;
                loadMatchList();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                // Returning false turns down the refresh layout's own load-more.
                return false;
            }
        });
    }

    private void initAdapter() {
        adapter = new BaseMultiItemQuickAdapter<MatchListBaseBean, BaseViewHolder>(Lists.newArrayList()) {
            {
                // Each item type is tied to a layout. getItemType on a bean chooses which one
                // convert binds.
                addItemType(0, R.layout.item_game_list);
                addItemType(1, R.layout.item_match_list_ad);
                addItemType(2, R.layout.item_end_sep_line);
            }

            @Override
            protected void convert(BaseViewHolder helper, MatchListBaseBean item) {
                if (item.getItemType() == 0) {
                    // The cast relies on type 0 items being MatchListBean instances, just as type
                    // 1 items are cast to NoticeBean.
                    bindMatchItem(helper, (MatchListBean) item);
                } else if (item.getItemType() == 1) {
                    NoticeBean noticeBean = (NoticeBean) item;
                    ImageView adImageView = (ImageView) helper.getView(R.id.ad_image);
                    ImageLoad.loadImage(getActivity(), noticeBean.getThumbPicUrl(), adImageView);
                } else if (item.getItemType() == 2) {
                }
            }
        };

        adapter.setOnItemClickListener((adapter, view, position) -> {
            LogUtil.d("onItemClick ()");
            // Positions at or past the adapter's item count are ignored before the data list is
            // indexed.
            if (position >= adapter.getItemCount()) {
                return;
            }
            // A click does nothing unless LoginUtils.checkLogin returns true.
            if(LoginUtils.checkLogin()) {
                MatchListBaseBean item = (MatchListBaseBean) adapter.getData().get(position);
                if (item.getItemType() == 0) {
                    MatchListBean bean = (MatchListBean) item;
                    MatchDetailActivity.start(getActivity(), bean.getMatchId());
                } else if (item.getItemType() == 1) {
                    NoticeBean bean = (NoticeBean) item;
                    JumpRouter.jump(getActivity(), bean.getHref(), bean.getHrefType(), bean.getObjId());
                }
            }

        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            LogUtil.d("onItemChildClick");
            if (position >= adapter.getItemCount()) {
                return;
            }
            MatchListBaseBean item = (MatchListBaseBean) adapter.getData().get(position);
            if (item.getItemType() == 0) {
                MatchListBean bean = (MatchListBean) item;

                // The follow flag is flipped before the request is sent. toggleFocus sets it back
                // if the request fails.
                if (view.getId() == R.id.game_attention_btn) {
                    if (UserManage.needsPhoneBind()) {
                        showBindPhoneDialog();
                        return;
                    }
                    bean.setFocusOn(!bean.isFocusOn());
                    toggleFocus(bean, (ImageView) view, bean.isFocusOn());
                } else if (view.getId() == R.id.game_match_xuandan_bg) {
                    // Both child buttons require a bound phone and show the bind dialog otherwise.
                    if (UserManage.needsPhoneBind()) {
                        showBindPhoneDialog();
                        return;
                    }

                    StatReporter.trackEvent(getContext(), "match_xuandan", "比赛选单入口");
                    // A match already chosen opens the details screen; otherwise the odds dialog
                    // opens with this row's position.
                    if (bean.isAlreadyChoice()) {
                        //跳转到选单详情
                        GameChoosePlayActivity.start(getContext(), bean.getMatchId(), bean.getHomeTeamName(), bean.getGuestTeamName());
                    } else {
                        //选单弹框
                        new ShowMatchOddsDialog().showFromListBean(getActivity(), bean, 1, position);
                    }

                }


            }
        });


        //上拉加载(加载更多)
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LogUtil.d("do load more");
                // pageNum is raised before the request. Both error handlers in loadMatches lower
                // it again, so a retry asks for the same page.
                pageNum++;
                loadMatchList();
            }
        }, recyclerView);
        //底部往下划一点，才触发加载更多。
        //开发环境 10
        adapter.setPreLoadNumber(Api.ins().isDebug() ? 10 : 15);
        //底部空白
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 85.0F));
        View vBottomEmptyView = new View(getContext());
        vBottomEmptyView.setLayoutParams(params);
        // A blank footer 85dp tall is added below the list rows.
        adapter.setFooterView(vBottomEmptyView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    //赛事列表提示条目
    private void insertNoticeBeans() {
        // A null or empty notice list inserts nothing.
        if (noticeBeans == null || noticeBeans.size() <= 0) {
            return;
        }


        for (int i = 0; i < noticeBeans.size(); i++) {
            NoticeBean nb = noticeBeans.get(i);
            // Notices already in the list are skipped, so repeated calls do not add duplicates; a
            // refresh clears the data, so they are inserted again.
            if ((adapter.getData().contains(nb))) {
                continue;
            }
            // A notice with no extra data has no position and is left out.
            NoticeBean.NoticeBeanExtData ext = nb.getExtDataBean();
            if (ext == null) {
                continue;
            }

            // The target index is the notice's own index plus its sort value, and it is used only
            // if it falls inside the current data. For example, with sort 3 at index 0 and 10
            // rows, the notice goes in at 3; with 2 rows it is left out until a later call finds
            // more rows.
            if (i + ext.getSort() < adapter.getData().size()) {
                adapter.addData(i + ext.getSort(), nb);
            }

        }
    }

    @SuppressLint("Range")
    private void bindMatchItem(BaseViewHolder helper, MatchListBean item) {
        // The match time is parsed as yyyy-MM-dd HH:mm:ss and shown as MM-dd HH:mm. If parsing
        // fails, the string is shown as received.
        String startTime = item.getMatchTime();
        String halfStatus = item.getHalfScore();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d = sdf.parse(startTime);
            sdf = new SimpleDateFormat("MM-dd HH:mm");
            startTime = sdf.format(d);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Empty times and half scores are turned into "" so the text views are cleared.
        if (StringUtils.isEmpty(startTime)) {
            startTime = "";
        }
        if (StringUtils.isEmpty(item.getHalfScore())) {
            halfStatus = "";
        }
        String session = "";
        // A week from 1 to 7 puts the day name, a space and the session into the label. Any other
        // week value uses the session alone.
        if (item.getWeek() != null && item.getWeek() > 0 && item.getWeek() < weekNames.length) {
            session = weekNames[item.getWeek()] + " " + item.getSession();
        } else {
            session = item.getSession();
        }
        // For play type 2, if the session is still empty, a label is built from the sfc issue
        // number and serial number.
        if (StringUtils.isEmpty(session) && item.getSfcEntityBean() != null && (matchType == 2) ) {
            session = "第" + item.getSfcEntityBean().getIssueNo() + "期" + " " + "第" + item.getSfcEntityBean().getSerialNum() + "场";
        }

        // Statuses 1 and 2 show nonzero card counts and colour the progress text orange.
        boolean isSing = item.getMatchStatus() == 1 || item.getMatchStatus() == 2;
        boolean isOpen = item.getYpOdds().contains(";");
        boolean isOppx = item.getOpOdds().contains(";");
        // Odds come as strings separated by semicolons. Only strings with exactly three parts are
        // shown, and the middle handicap value is coloured red.
        String[] ypOdds = item.getYpOdds().split(";");
        String[] opOdds = item.getOpOdds().split(";");

        CharSequence pankoOddsSpanned = "";
        String opOddsStr = "";
        if (ypOdds.length == 3) {
            pankoOddsSpanned = Html.fromHtml(ypOdds[0] + "<font color='#FF370B'>&nbsp;&nbsp;&nbsp;" + ypOdds[1] + "&nbsp;&nbsp;&nbsp;</font>  " + ypOdds[2]);
        }
        if (opOdds.length == 3) {
            opOddsStr = opOdds[0] + "   " + opOdds[1] + "   " + opOdds[2];
        }
        // 未开赛
        boolean notStarted = item.getMatchStatus() == 0;

        // Each row's views are set in one chain, so a recycled holder does not keep values from a
        // previous row.
        BaseViewHolder viewHolder = helper
                .setBackgroundRes(R.id.game_attention_btn, item.isFocusOn() ? R.mipmap.addention : R.mipmap.unaddention)// 关注
                .setText(R.id.game_league_name, item.getLeagueName())// 赛事名字
                .setTextColor(R.id.game_league_name, LeagueColorUtil.parseLeagueColor(item.getLeagueName()))// 赛事名字颜色
                .setText(R.id.game_start_time, startTime)//开赛时间
                .setText(R.id.game_match_half_score, halfStatus)// 上半场比分
                .setText(R.id.game_match_turn, session)//轮次
                .setText(R.id.game_match_home_name, item.getHomeTeamName())//主队名字
                .setText(R.id.game_match_guest_name, item.getGuestTeamName())//客队名字
                .setText(R.id.game_match_home_red, "" + item.getHomeRedCardNum())// 主队 红卡
                .setText(R.id.game_match_home_yellow, "" + item.getHomeYellowCardNum())// 主队 黄卡
                .setText(R.id.game_match_guest_red, "" + item.getGuestRedCardNum())// 客队 红卡
                .setText(R.id.game_match_guest_yellow, "" + item.getGuestYellowCardNum())// 客队 黄卡
                .setGone(R.id.game_match_home_red, isSing && item.getHomeRedCardNum() != 0)// 主队 红卡显示隐藏
                .setGone(R.id.game_match_home_yellow, isSing && item.getHomeYellowCardNum() != 0)// 主队 黄卡显示隐藏
                .setGone(R.id.game_match_guest_red, isSing && item.getGuestRedCardNum() != 0)// 客队 红卡显示隐藏
                .setGone(R.id.game_match_guest_yellow, isSing && item.getGuestYellowCardNum() != 0)// 客队 黄卡显示隐藏

                .setBackgroundRes(R.id.game_match_xuandan, item.isAlreadyChoice() ? R.mipmap.xuandan_select : R.mipmap.xuandan_unselect)// 选单button
                .setText(R.id.game_match_xuandan, item.isAlreadyChoice() ? "已选" : "+ 选单")// 选单button文字
                .setTextColor(R.id.game_match_xuandan, Color.parseColor(item.isAlreadyChoice() ? "#ffffff" : "#999999"))// 文字
                .setVisible(R.id.game_match_xuandan, notStarted)// 选单button显示隐藏

                .setVisible(R.id.game_match_xuandan_bg, notStarted && SchemeConfig.isSchemeOpen())// 选单背景button显示隐藏
                .setVisible(R.id.tv_professor, item.isHasVoice())//是否支持语音解说
                .setText(R.id.game_match_score, !StringUtils.isEmpty(item.getMatchScore()) ? item.getMatchScore() : "VS")// 比分
                .setTextColor(R.id.game_match_score, !StringUtils.isEmpty(item.getMatchScore()) ? Color.parseColor("#ff753b") : Color.parseColor("#999999"))// 比分文字颜色

                .setText(R.id.game_match_progress, item.getTiming())// 进度时间
                .setTextColor(R.id.game_match_progress, isSing ? Color.parseColor("#ff753b") : Color.parseColor("#999999"))// 进度时间文字颜色

                .setText(R.id.game_match_pankou, pankoOddsSpanned)// 盘口
                .setText(R.id.game_match_odds, opOddsStr)// 欧赔
                .setVisible(R.id.game_match_pankou, SchemeConfig.isSchemeOpen())// 盘口&欧赔显示隐藏
                .setVisible(R.id.game_match_odds, SchemeConfig.isSchemeOpen())// 盘口&欧赔显示隐藏
                .setGone(R.id.game_match_voice_num,isVoiceCollect);
        // Registering these ids is what routes their taps to the child click listener set in
        // initAdapter.
        viewHolder.addOnClickListener(R.id.game_attention_btn);
        viewHolder.addOnClickListener(R.id.game_match_xuandan_bg);//子控件点击

        // A quota of 0 shows the full label. Otherwise the label reads used/total, e.g. a total of
        // 10 with quota 3 gives "7/10". This relies on matchListResp having been set by
        // showMatchList.
        if(isVoiceCollect){
            WJTextView view= (WJTextView) viewHolder.getView(R.id.game_match_voice_num);
            if(item.getVoiceQuota()==0){
                view.setText("名额已满");
                view.setGradientColor(Color.parseColor("#FF773D"),Color.parseColor("#FF360A"));
            }else {
                view.setText((matchListResp.getLimitVoiceTotal() - item.getVoiceQuota())+"/"+matchListResp.getLimitVoiceTotal());
                view.setGradientColor(Color.parseColor("#0FBEF7"),Color.parseColor("#0296F8"));
            }

        }
    }


    /**
     * 获取赛事列表接口
     */
    public void loadMatchList() {
        // The filter setting is cached as a keyword and ids joined by "_". With no setting, the
        // GameFilterHelper defaults apply.
        String leagueStr = GameFilterHelper.defaultLeagueKeyword;
        String leagueIdList = null;
        int playType = GameFilterHelper.defaultMatchType;
        String filterMatchSetting = TokenCache.getIns().getFilterMatchSetting();
        if (!StringUtils.isEmpty(filterMatchSetting)) {
            String[] split = filterMatchSetting.split("_");
            // Two parts give the keyword and the id list. One part is used as both.
            if (split.length == 2) {
                leagueIdList = split[1];
                leagueStr = split[0];
            } else if (split.length == 1) {
                leagueStr = split[0];
                leagueIdList = leagueStr;
            }
        }
        // The "全部" keyword sets 0, but the checks below run afterwards and override it. The
        // mapping is 竞彩 to 1, 胜负彩 to 2 and 北单 to 3, and any other keyword keeps the default.
        if (leagueStr.contains("全部")) {
            playType = 0;
        }
        if (leagueStr.contains("竞彩")) {
            playType = 1;
        } else if (leagueStr.contains("胜负彩")) {
            playType = 2;
        } else if (leagueStr.contains("北单")) {
            playType = 3;
        }
        loadMatches(leagueIdList,playType);
    }


    public void loadMatches(String leagueIdList, int playType) {

        // matchType is stored before the adapter check, so bindMatchItem sees the new play type
        // even when no request is sent.
        this.matchType=playType;
        if (adapter == null){
            return;
        }

        MatchListReq req = new MatchListReq();
        // The server values are offset by one from local ones: status is showType plus one and
        // type is playType plus one.
        req.setStatus(showType + 1);
        req.setUserId(UserManage.getInstance().getUserId());
        req.setFrom(pageNum);
        req.setSize(pageSize);
        req.setType(playType+1);
        req.setFilterList(leagueIdList);
        if (isVoiceCollect){
            // The voice list uses its own endpoint with type 1 and no league list, but keeps the
            // filter ids set above.
            req.setType(1);//默认选择竞彩
            req.setLeagueList(null);
            addSubscription(Api.ins().getMatchAPI()
                    .getStartVoiceMatchList(req)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<MatchListResp>() {
                        @Override
                        public void onNext(MatchListResp matchListResp) {
                            LogUtil.d("matchListResp:" + matchListResp);
                            showMatchList(matchListResp);
                        }

                        @Override
                        public void onError(Throwable t) {
                            LogUtil.e(t);
                            refreshLayout.endRefreshing();
                            // A failed later page lowers pageNum and marks load-more as failed. A
                            // failed first page only stops the refresh indicator.
                            if (pageNum > 1) {
                                pageNum--;
                                adapter.loadMoreFail();
                            }
                            // A server error message is shown only on the voice path, and only
                            // while the fragment is visible.
                            if (isFragmentVisible() && t instanceof ServerError) {
                                ToastUtil.getInstance().show(((ServerError) t).getMsg());
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }
                    }));
            return;
        }



        addSubscription(Api.ins().getMatchAPI()
                .getMatchList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<MatchListResp>() {
                    @Override
                    public void onNext(MatchListResp matchListResp) {
                        LogUtil.d("matchListResp:" + matchListResp);
                        showMatchList(matchListResp);
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.e(t);
                        refreshLayout.endRefreshing();
                        if (pageNum > 1) {
                            pageNum--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }



    private void showMatchList(MatchListResp matchListResp2) {
        matchListResp = matchListResp2;
        // The refresh layout is checked for null before use; the adapter calls below are not
        // checked.
        if (refreshLayout != null){
            refreshLayout.endRefreshing();
        }

        // Setting the empty view here means it appears only after a response has arrived.
        adapter.setEmptyView(R.layout.item_layout_empty_view);
        adapter.loadMoreComplete();
        List<MatchListBean> list = matchListResp.getMatchListBeans();

        int size = list.size();
        LogUtil.d("matchListResp size: " + size);
        // The first page replaces all rows, notices included. Later pages are appended.
        if (pageNum == 1) {
            adapter.setNewData((List<MatchListBaseBean>) null);
            adapter.addData((Collection<? extends MatchListBaseBean>) list);
        } else {
            adapter.addData((Collection<? extends MatchListBaseBean>) list);
        }

        // For list type 2 the separator goes in before the first match that has a score. The
        // search covers all rows, so it can land on a later page if earlier pages have no scores.
        if (showType == 2 && !separatorAdded) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                MatchListBaseBean bean = adapter.getData().get(i);
                if (bean instanceof MatchListBean && !StringUtils.isEmpty(((MatchListBean) bean).getMatchScore())) {
                    separatorAdded = true;
                    MatchListBaseBean sepBean = new MatchListBaseBean();
                    sepBean.setItemShowType(2);
                    adapter.addData(i, sepBean);
                    break;
                }
            }
        }

        // A short page disables load-more; for example, 12 rows with a page size of 30 ends
        // paging.
        if (size < pageSize) {
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setEnableLoadMore(true);
        }

        // Notices go in after the matches so their sort positions count existing match rows.
        insertNoticeBeans();
    }


    //关注
    private void toggleFocus(MatchListBean matchListBean, ImageView attentionBtn, boolean isFollow) {
        LogUtil.d("isFollow:" + isFollow);
        StatReporter.trackEvent(getContext(), "none_bury_20180608_3", "比赛列表关注");
        UserFavoriteMatchReq req = new UserFavoriteMatchReq();
        req.setUserId(UserManage.getInstance().getUserId());
        // The request type is 0 to follow and 1 to stop following.
        req.setType(isFollow ? 0 : 1);//0关注1取消
        req.setMatchId(matchListBean.getMatchId());

        addSubscription(Api.ins().getMatchAPI()
                .userFavoriteMatch(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp baseResp) {
                        LogUtil.d("baseResp:" + baseResp);
                        // On success the flag is set again and the button image is updated to
                        // match the new state.
                        matchListBean.setFocusOn(isFollow);
                        attentionBtn.setImageResource(isFollow ? R.mipmap.addention : R.mipmap.unaddention);//关注 : 取消关注

                        // The cached card list is kept in step: cards with this match id get the
                        // new state, and the list is saved back.
                        List<MatchCardBean> cardGameList = TokenCache.getIns().getCardGameList();//更新卡牌区关注状态
                        if (cardGameList == null || cardGameList.size() == 0) {
                            //没有关注（推荐）的比赛
                        } else {
                            for (MatchCardBean matchCardBean : cardGameList) {
                                if (matchCardBean.getMatchId().equals(matchListBean.getMatchId())) {
                                    //关注
                                    matchCardBean.setFocusOn(isFollow);
                                }
                            }
                            TokenCache.getIns().saveCardGameList(cardGameList);
                        }
                        //通知关注状态变化
                        StateEvent stateEvent = new StateEvent();
                        // State 2 with visible set to the follow flag is posted so other listeners
                        // can react to the change.
                        stateEvent.state = 2;
                        stateEvent.visible = isFollow;
                        stateEvent.enabled = true;
                        org.greenrobot.eventbus.EventBus.getDefault().post(stateEvent);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the flag is reverted to its state before the tap, but the
                        // button image is not changed back.
                        matchListBean.setFocusOn(!isFollow);
                        if (t instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) t).getMsg());
                        } else {
                            ToastUtil.getInstance().show("关注失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
        // The push permission dialog opens as soon as a follow is requested, before the response
        // arrives.
        if (isFollow) {
            NotificationsUtils.showPushPermissionDialog(getActivity(), "AttentionMatch");
        }
    }

    public void loadNoticeList() {
        // Only list type 0 loads notices. The request asks for notice type 5.
        if (showType != 0) {
            return;
        }
        NoticeListReq req = new NoticeListReq();
        req.setType(5);
        addSubscription(Api.ins().getHomePageAPI()
                .getNoticeList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<NoticeListResp>() {
                    @Override
                    public void onNext(NoticeListResp content) {
                        LogUtil.d("NoticeListResp" + content.toString());
                        noticeBeans = content.getNoticeBeanList();
                        insertNoticeBeans();
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.e(t);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    // 选单页返回结果
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // Results are ignored while the fragment is not visible.
        if (!isFragmentVisible()) {
            return;
        }

        if (resultCode == this.requestCode || resultCode == this.requestCode + 100) {

            boolean alreadyChoice = resultCode == this.requestCode;

            // A missing extra falls back to position 0. A position past the end of the list, or one
            // not holding a match, cannot be matched, so the list is reloaded from the first page
            // instead.
            int position = data.getIntExtra("KEY_DATA_POSITION", 0);
            if (position < adapter.getData().size() && adapter.getData().get(position) instanceof MatchListBean) {
                MatchListBean bean = (MatchListBean) adapter.getData().get(position);
                // A returned choice also marks the match as followed.
                bean.setAlreadyChoice(alreadyChoice);
                bean.setFocusOn(true);
                adapter.notifyDataSetChanged();
            } else {
                //列表中找不到对应条目，重新加载
                pageNum = 1;
                separatorAdded = false;
                loadMatchList();
            }
        } else if (resultCode == 8000) {
            //刷新页面
            pageNum = 1;
            separatorAdded = false;
            loadMatchList();

        }


    }


}
