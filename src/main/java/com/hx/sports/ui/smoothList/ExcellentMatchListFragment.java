/*
 * Shows one tab of curated match recommendations. Each instance is created with a model type
 * string and a tab index, loads ten-row pages from one of two list endpoints, and renders them
 * through a quick adapter inside a pull-to-refresh layout. Loads start from creation, pull-down,
 * retry, tab visibility, a main-tab event, activity results and filter events, and most of these
 * first set the shared page counter back to 1. The filter button fetches league groups and opens a
 * dialog whose holder lets the user choose one group and its leagues. That choice is saved on the
 * server and broadcast through EventBus, so every registered list reloads with it.
 */
package com.hx.sports.ui.smoothList;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.CareFullyFilterBean;
import com.hx.sports.api.bean.commonBean.scheme.MatchCareFullyBean;
import com.hx.sports.api.bean.req.match.EditUserPreferenceSettingReq;
import com.hx.sports.api.bean.req.scheme.CareFullyMatchListReq;
import com.hx.sports.api.bean.resp.scheme.CareFullyFilterResp;
import com.hx.sports.api.bean.resp.scheme.CareFullyMatchListResp;
import com.hx.sports.api.bean.resp.user.GetUserInfoResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.IntValueEvent;
import com.hx.sports.eventbus.ResultEvent;
import com.hx.sports.eventbus.TokenEvent;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.common.RecyclerItemDecoration;
import com.hx.sports.ui.game.GameChoosePlayActivity;
import com.hx.sports.ui.game.ShowMatchOddsDialog;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.statusView.StatusView;
import com.hx.sports.util.LeagueColorUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.ListUtils;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.WJTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExcellentMatchListFragment extends BaseFragment {

    Unbinder unbinder;
    /**
     * type selects the description text and the endpoint. index picks the tag colors, the VIP gate
     * and the activity result codes this list answers to. onCreateView reads both from the
     * arguments that newInstance sets.
     */
    public String type;
    public int index;

    /**
     * Plain field holder whose five text views are filled by its ButterKnife binding from a dialog
     * layout.
     */
    public static class DialogViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_talk_ball_no)
        TextView tvTalkBallNo;
        @BindView(R.id.tv_talk_ball_yes)
        TextView tvTalkBallYes;

        @BindView(R.id.tv_share_text)
        TextView tvShareText;
    }

    @BindView(R.id.header_view)
    FrameLayout headerView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    /**
     * Created in initAdapter during onCreateView. loadMatchesFiltered and handleActivityResult
     * return early while it is still null, which covers a setUserVisibleHint call made before the
     * view exists.
     */
    private BaseQuickAdapter<MatchCareFullyBean, BaseViewHolder> matchAdapter;
    /**
     * Sent as the request's from field, starting at 1. The response handlers replace the rows when
     * it is 1 and append them otherwise.
     */
    private int page = 1;
    /**
     * handleActivityResult reacts to 4000 + index, which marks a row picked, and to 4000 + index +
     * 100, which unpicks it. For index 2 these are 4002 and 4102.
     */
    private int resultCodeBase = 4000;
    //过滤
    private String leagueFilter = null;
    @BindView(R.id.excellent_match_filter)
    TextView excellentMatchFilter;
    @BindView(R.id.excellent_match_desc)
    TextView excellentMatchDesc;
    @BindView(R.id.excellent_match_update_time)
    TextView excellentMatchUpdateTime;


    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Each row shows the reformatted time and league, the two teams, both odds lines, the tag,
        // the period, the description and the pick button.
        matchAdapter = new BaseQuickAdapter<MatchCareFullyBean, BaseViewHolder>(R.layout.item_excellent_match_recomment) {

            @Override
            protected void convert(final BaseViewHolder helper, final MatchCareFullyBean item) {
                //解析比赛时间
                String matchTime = item.getMatchTime();
                try {
                    // Server text in yyyy-MM-dd HH:mm:ss form is reshown as month, day, hour and
                    // minute. If it does not parse, the raw string stays.
                    Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(matchTime);
                    SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm");
                    matchTime = format.format(parse);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                //让盘口赔率拼接变成富文本
                String[] ypOdds = item.getYpOdds().split(";");
                String[] opOdds = item.getOpOdds().split(";");
                CharSequence textSpanned = "";
                if (ypOdds.length == 3) {
                    textSpanned = Html.fromHtml(ypOdds[0] + "<font color='#FF370B'>&nbsp;&nbsp;&nbsp;" + ypOdds[1] + "&nbsp;&nbsp;&nbsp;</font>  " + ypOdds[2]);
                }
                String opOddsText = "";
                if (opOdds.length == 3) {
                    opOddsText = opOdds[0] + "   " + opOdds[1] + "   " + opOdds[2];
                }
                //判断期次
                String turnText = "";
                // turnText is the week label from toWeekText joined with the session, and stays
                // blank only if that join is empty.
                String week = StringUtils.toWeekText(item.getWeek());
                String turn = week + item.getSession();
                if (!StringUtils.isEmpty(turn)) {
                    turnText = turn;
                }
                // setGone and setVisible take a visible flag. Both odds lines show only while
                // SchemeConfig.isOddsOpen() is true. The pick tap area needs both a pickable match
                // and open odds. The pick button reads 已选 on the selected background once picked,
                // and + 选单 otherwise.
                helper
                        .setText(R.id.excellent_match_info, Html.fromHtml(matchTime + " <font color='" + LeagueColorUtil.getLeagueColor(item.getLeagueName()) + "'>" + item.getLeagueName() + "</font>"))
                        .setText(R.id.excellent_match_home_name, item.getHomeTeamName())
                        .setText(R.id.excellent_match_guest_name, item.getVisitTeamName())
                        .setText(R.id.excellent_match_yp_odds, textSpanned)
                        .setText(R.id.excellent_match_op_odds, opOddsText)
                        .setGone(R.id.excellent_match_yp_odds, SchemeConfig.isOddsOpen())
                        .setGone(R.id.excellent_match_op_odds, SchemeConfig.isOddsOpen())
                        .setText(R.id.excellent_match_tag, item.getTag())
                        .setText(R.id.excellent_match_turn, turnText)
                        .setText(R.id.excellent_match_desc, "详情：" + item.getCarefullDesc())
                        .setVisible(R.id.excellent_match_xuandan, item.isCanChoice())
                        .setVisible(R.id.excellent_match_xuandan_bg, item.isCanChoice() && SchemeConfig.isOddsOpen())
                        .setBackgroundRes(R.id.excellent_match_xuandan, item.isAlreadyChoice() ? R.mipmap.xuandan_select : R.mipmap.xuandan_unselect)
                        .setTextColor(R.id.excellent_match_xuandan, Color.parseColor(item.isAlreadyChoice() ? "#ffffff" : "#999999"))
                        .setText(R.id.excellent_match_xuandan, item.isAlreadyChoice() ? "已选" : "+ 选单");
                // Registering the pick area sends taps on it to the item child click listener
                // rather than to the row click that opens match details.
                helper.addOnClickListener(R.id.excellent_match_xuandan_bg);
                ImageView imageView1 = (ImageView) helper.getView(R.id.excellent_match_home_image);
                ImageView imageView2 = (ImageView) helper.getView(R.id.excellent_match_guest_image);
                ImageLoad.loadGameAvatar(imageView1.getContext(), item.getHomeTeamPic(), imageView1);
                ImageLoad.loadGameAvatar(imageView2.getContext(), item.getVisitTeamPic(), imageView2);
                WJTextView wjTextView = helper.getView(R.id.excellent_match_tag);
                // On tab 0, the row position cycles through buttonColors and both gradient ends
                // take the pair's first color, so the fill is flat. On other tabs, the tab index
                // picks a group in gradientColors and row parity picks one of its two gradients.
                // Because the header sits at position 0, the first match is position 1. On tab 7
                // it uses group 7 % 5 = 2 and that group's second gradient.
                if (index == 0) {
                    wjTextView.setGradientColor(Color.parseColor(buttonColors[helper.getAdapterPosition() % buttonColors.length][0]), Color.parseColor(buttonColors[helper.getAdapterPosition() % buttonColors.length][0]));
                } else if (helper.getAdapterPosition() % 2 == 0) {
                    wjTextView.setGradientColor(Color.parseColor(gradientColors[index % gradientColors.length][0][0]), Color.parseColor(gradientColors[index % gradientColors.length][0][1]));
                } else {
                    wjTextView.setGradientColor(Color.parseColor(gradientColors[index % gradientColors.length][1][0]), Color.parseColor(gradientColors[index % gradientColors.length][1][1]));
                }
            }
        };
        // A row tap opens the detail screen for that row's match id.
        matchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MatchCareFullyBean matchCareFullyBean = (MatchCareFullyBean) adapter.getData().get(position);
                MatchDetailActivity.start(getActivity(), matchCareFullyBean.getMatchId());
            }
        });
        // A tap on the pick area first sends users who must bind a phone to the bind dialog and
        // stops there. An already picked match opens the play chooser directly. Otherwise the odds
        // dialog opens on a tab chosen from the tag.
        matchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MatchCareFullyBean item = (MatchCareFullyBean) adapter.getData().get(position);
            if (view.getId() == R.id.excellent_match_xuandan_bg) {
                if (UserManage.needsPhoneBind()) {
                    showBindPhoneDialog();
                    return;
                }
                // The event is tracked only after the phone-bind check passes.
                StatReporter.trackEvent(getContext(), "match_xuandan", "比赛选单入口");
                if (item.isAlreadyChoice()) {
                    //直接打开选单页
                    GameChoosePlayActivity.start(getContext(), item.getMatchId(), item.getHomeTeamName(), item.getVisitTeamName());
                } else {
                    //先选投注方式
                    int defaultTab = 1;
                    // Tab 1 is the default. Tags ending in 比分推荐, 半全场推荐 or 总进球推荐 open tabs 4, 3 and
                    // 5. endsWith is used, so any prefix before these suffixes is allowed.
                    if (item.getTag().endsWith("比分推荐")) {
                        defaultTab = 4;
                    } else if (item.getTag().endsWith("半全场推荐")) {
                        defaultTab = 3;
                    } else if (item.getTag().endsWith("总进球推荐")) {
                        defaultTab = 5;
                    }
                    ShowMatchOddsDialog showMatchOddsDialog = new ShowMatchOddsDialog();
                    showMatchOddsDialog.showFromCareFully(getActivity(), item, defaultTab, position);
                }
            }
        });
        //修改样式
        View view = new View(getContext());
        // A 10dp blank header spaces the first row from the top. Because it is a header, adapter
        // positions seen in convert are one more than data indexes.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 10.0F)));
        matchAdapter.addHeaderView(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // bindToRecyclerView also sets the adapter on the list. The later setEmptyView by layout
        // id relies on this binding to find the RecyclerView.
        matchAdapter.bindToRecyclerView(recyclerView);
    }

    private void initRefreshLayout() {
        // The false argument turns load-more off in the refresh holder, and the delegate's
        // load-more callback returns false without loading. Pull-down is therefore the only
        // gesture here that starts a request.
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
                // Pull-down, including the beginRefreshing call in onCreateView, restarts from
                // page 1 with the current filter.
                page = 1;
                loadMatches(leagueFilter);
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                return false;
            }
        });
    }


    @OnClick({R.id.excellent_match_filter})
    public void onViewClicked() {
        loadFilters();
    }

    /**
     * Fetches the league groups for the filter dialog, unless the user must bind a phone, in which
     * case the bind dialog shows instead. On success the response is cached through TokenCache
     * before the filter dialog opens, and dismissDialog runs after that. On error, dismissDialog
     * runs and only ServerError messages are toasted; other errors are just logged.
     */
    private void loadFilters() {
        if (UserManage.needsPhoneBind()) {
            showBindPhoneDialog();
            return;
        }
        BaseReq baseReq = new BaseReq();
        baseReq.setUserId(UserManage.getInstance().getUserId());
        showProgressDialog();
        rx.Subscription subscribe = Api.ins().getSchemeAPI().getCareFullyTypeList(baseReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<CareFullyFilterResp>() {
                    @Override
                    public void onNext(CareFullyFilterResp o) {
                        TokenCache.getIns().saveExcellentMatchFilterLeague(o);
                        showFilterDialog(o);
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.e(t);
                        dismissDialog();
                        if (t instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) t).getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }

    /**
     * Eight color pairs for tag backgrounds on tab 0, indexed by row position modulo 8. For
     * example, position 9 takes entry 1.
     */
    String[][] buttonColors = {
            {"#FF7366", "#FF1919"},
            {"#0FBEF7", "#0296F8"},
            {"#D564FE", "#983EFF"},
            {"#7BD36A", "#11B34E"},
            {"#FF8957", "#FF4419"},
            {"#EFDB02", "#FFB600"},
            {"#FF5768", "#FF1A65"},
            {"#22DB95", "#50E690"},
    };

    /**
     * Five groups of two gradients, used for tabs other than 0. The tab index modulo 5 picks the
     * group, an even row position takes the first gradient and an odd one takes the second.
     */
    String[][][] gradientColors = {
            {
                    {"#FF7366", "#FF1919"}, {"#D564FE", "#983EFF"}
            },
            {
                    {"#0FBEF7", "#0296F8"}, {"#7BD36A", "#11B34E"}
            },
            {
                    {"#FF5768", "#FF1A65"}, {"#F2C93D", "#FF9A22"}
            },
            {
                    {"#FF8957", "#FF4419"}, {"#00E169", "#16BB58"}
            },
            {
                    {"#F3678D", "#FC2748"}, {"#36B0FF", "#3063F4"}
            }
    };


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_excellent_match_recomment_list, container, false);
        // Views are bound before anything touches them. The description set just below comes from
        // the local table and may later be replaced by the server's modelDesc.
        unbinder = ButterKnife.bind(this, view);
        type = getArguments().getString("type");
        index = getArguments().getInt("index");
        LogUtil.d("页面type : " + type + "    index :  " + index);
        excellentMatchDesc.setText(getModelDescription(type));
        // Retry shows the loading state and reloads with the current filter without resetting
        // page.
        initStatusView(refreshLayout, new StatusView.RetryListener() {
            @Override
            public void onRetry() {
                showLoading();
                loadMatches(leagueFilter);
            }
        });
        // The refresh layout and the adapter must be ready before beginRefreshing. Its delegate
        // calls loadMatches, and loadMatchesFiltered stops at the null adapter check if the
        // adapter is not ready yet.
        initRefreshLayout();
        initAdapter();
        refreshLayout.beginRefreshing();
        // Registration comes last, so events posted before this point are not received.
        // onDestroyView unregisters to match.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind stops the event handlers, which touch bound views, from
        // running after those views are released.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainTabChangedEvent(IntValueEvent event) {
        // Only the visible tab reloads, and only when the event value is 2. Hidden tabs reload
        // when setUserVisibleHint makes them visible.
        if (!isFragmentVisible()) {
            return;
        }
        if (event.value == 2) {
            page = 1;
            loadMatches(leagueFilter);
        }
    }

    /**
     * Every registered list fragment receives this and reloads, visible or not. The leagueFilter is the
     * comma-joined selection from submitFilter and becomes the new leagueFilter. Page is not reset
     * here; submitFilter resets it before posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TokenEvent event) {
        LogUtil.d("UpdateMatchListFilter Event");
        loadMatchesFiltered(event.leagueFilter, true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible resets to page 1 and reloads. This can fire before onCreateView, in
        // which case only leagueFilter is set and the load stops at the null adapter check.
        if (isVisibleToUser) {
            page = 1;
            loadMatches(leagueFilter);
        }
    }


    //根据type获取描述
    private String getModelDescription(String type) {
        String desc;
        // Maps each known type to a fixed description shown above the list, and any other type to
        // an empty string. A switch on a String throws on null, so type must be non-null.
        switch (type) {
            case "AI-top":
                desc = "AI预测回归模型（AI Regression Prediction Model）：星图AI综合预测模型对历史所有曾经的预测过的比赛结果进行回归分析，计算出模型对各个球队预测的命中率。当前列表展示的是模型在近期有比赛的球队中甄选出的过去AI预测的最准确及最不准确的球队所属的比赛.";
                break;
            case "high-claim-top":
                desc = "高赔精选（High ROI Match Model）：星图独家半场泊松分布模型及常规全场泊松分布模型的结合对竞彩的所有高赔玩法选项分析，该列表展示的是模型精心筛选出的半全场，比分，总进球三种玩法中比较具备投注价值且打出概率相对较高的的比赛及投注项，适合小博。";
                break;
            case "stable-top":
                desc = "稳场推荐模型（High Probability Prediction Model）：此列表展示的是近期比赛中星图数据模型预测的单项打出概率高于60%或双选打出概率高于80%的比赛，多为实力差异较大的交战，分析预测时可选择其中的比赛作为稳胆，不过需要注意做好防冷分析。";
                break;
            case "status-top":
                desc = "状态模型简介（State Analysis Model）：星图大数据根据今日有比赛的球队中近期交战的成绩，结合交战对手，球员状态，整体场面发挥情况以及是否超出菠菜公司的预期等多方面因素结合计算出球队的状态指数，并将其中状态最好和最差的球队对应的比赛过滤出来。";
                break;
            case "comprehensive-top":
                desc = "综合精选推荐（Comprehensive Selection Model）：此列表显示的是所有星图精选比赛模型中数据特征最为突出的一些比赛，包括状态模型、AI预测回归模型、稳场推荐模型、高配精选模型等。会员定制的自定义指数变化特征模型筛选出的比赛不会在此展示。";
                break;
            case "setting-model":
                desc = "指数变化特征定制模型（Odds Model Customization）是我们针对至尊会员提供的一对一模型定制服务，至尊会员用户可根据自己的长期的选择偏好设定指数变化特征参数，模型会将符合条件的比赛筛选出来优先显示在精选比赛栏目首页。";
                break;
            default:
                desc = "";
                break;
        }
        return desc;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResultEvent event) {
        // Status 0 is ignored. Any other status sets the pick flag to status == 1.
        if (event.status == 0) {
            return;
        }
        // A requestCode that is a valid row index changes that row only, and only if its match id
        // equals message; a mismatch changes nothing. For example, requestCode 3 with status 2
        // unpicks row 3 when row 3 carries that id.
        if (event.requestCode < matchAdapter.getData().size() && event.requestCode != -1) {//修改了某个item的状态
            MatchCareFullyBean matchCareFullyBean = (MatchCareFullyBean) matchAdapter.getData().get(event.requestCode);
            if (event.message.equals(matchCareFullyBean.getMatchId())) {
                matchCareFullyBean.setAlreadyChoice(event.status == 1);
                matchAdapter.notifyDataSetChanged();
            }
        } else {//应该是跨页面修改了选单，需要修改所有的状态
            // For -1 or an index past the end, the first row whose match id equals message is
            // updated and the search stops. The list is redrawn even when no row matched.
            for (int i = 0; i < matchAdapter.getData().size(); i++) {
                MatchCareFullyBean matchCareFullyBean = (MatchCareFullyBean) matchAdapter.getData().get(i);
                if (matchCareFullyBean.getMatchId().equals(event.message)) {
                    matchCareFullyBean.setAlreadyChoice(event.status == 1);
                    break;
                }
            }
            matchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * newInstance is where type and index are placed in the arguments that onCreateView reads
     * back.
     */
    public static ExcellentMatchListFragment newInstance(String type, int index) {
        ExcellentMatchListFragment fragment = new ExcellentMatchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shorthand used by pull-down, retry, tab events and activity results, each passing the
     * remembered leagueFilter.
     */
    public void loadMatches(String filter) {
        loadMatchesFiltered(filter, true);
    }

    /**
     * filterByType sends the filter as league types instead of league ids. Only the string is
     * remembered. Later reloads through loadMatches send it as types too.
     */
    public void loadMatchesFiltered(String filter,boolean filterByType) {
        // leagueFilter is stored before the null adapter check, so a load attempted before the
        // view exists still sets the filter that the first real load will use.
        leagueFilter = filter;
        if (matchAdapter == null) {
            return;
        }
        // Tabs with index 3 or higher, except setting-model, require no pending phone bind, loaded
        // user info and a VIP level of at least 1. Otherwise the VIP prompt shows and no request
        // is sent; for example, index 4 with VIP level 0 stops here.
        if (index >= 3) {
            if (!type.equals("setting-model")) {
                GetUserInfoResp userInfoResp = UserManage.getInstance().getUserInfo();
                if (UserManage.needsPhoneBind()
                        || userInfoResp == null
                        || userInfoResp.getVipLevel() < 1) {
                    showNeedVip();
                    return;
                }
            }
        }
        CareFullyMatchListReq careFullyMatchListReq = new CareFullyMatchListReq();
        careFullyMatchListReq.setFrom(page);
        // Each request asks for 10 rows. The handlers treat a full page of 10 as a sign that more
        // may follow.
        careFullyMatchListReq.setSize(10);
        careFullyMatchListReq.setUserId(UserManage.getInstance().getUserId());
        careFullyMatchListReq.setCarefullType(type);
        // A null filter explicitly sets only the league id list, to null. A non-null filter is
        // split on commas into the type list or the id list, so a,b becomes two entries.
        if (filter == null) {
            careFullyMatchListReq.setLeagueIdList(null);
        } else {
            if(filterByType){
                careFullyMatchListReq.setLeagueTypeList(filter.split(","));
            }else {
                careFullyMatchListReq.setLeagueIdList(filter.split(","));
            }
        }
        rx.Subscription subscribe;
        // setting-model uses the user-setting endpoint and every other type uses the general list
        // endpoint. Both subscribers handle responses the same way.
        if (type.equals("setting-model")) {//定制模型用这个接口
            subscribe = Api.ins().getSchemeAPI().getUserSettingMatchList(careFullyMatchListReq)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<CareFullyMatchListResp>() {
                        @Override
                        public void onNext(CareFullyMatchListResp careFullyMatchListResp) {
                            LogUtil.d("careFullyMatchListResp", careFullyMatchListResp);
                            // Content is restored, the spinner is stopped, pull-down is re-enabled
                            // and load-more is ended before any early return, so even the hint
                            // path below leaves the list idle.
                            showContent();
                            matchAdapter.removeAllFooterView();
                            if (refreshLayout != null) {
                                refreshLayout.endRefreshing();
                                refreshLayout.setPullDownRefreshEnable(true);
                            }
                            matchAdapter.setEmptyView(R.layout.item_layout_empty_view);
                            matchAdapter.loadMoreComplete();
                            // When opStatus is false for setting-model, the set-up hint shows
                            // instead of rows, and the rows already shown are left as they were.
                            if (!careFullyMatchListResp.isOpStatus() && type.equals("setting-model")) {//如果是自定义模型提示去设置模型
                                statusView.showSettingModelHint();
                                return;
                            }
                            List<MatchCareFullyBean> matchCareFullyBeanList = careFullyMatchListResp.getMatchCareFullyBeanList();
                            int size = matchCareFullyBeanList.size();
                            // Page 1 replaces the rows and later pages append. The empty view set
                            // above shows when the replaced list is empty.
                            if (page == 1) {
                                matchAdapter.setNewData(matchCareFullyBeanList);
                            } else {
                                matchAdapter.addData((Collection) matchCareFullyBeanList);
                            }
                            // Exactly 10 rows turns load-more on; fewer, for example 7, turns it
                            // off.
                            if (size == 10) {//还有下一页
                                matchAdapter.setEnableLoadMore(true);
                            } else {//没有下一页不显示加载更多
                                matchAdapter.setEnableLoadMore(false);
                            }
                            // A server modelDesc replaces the local description only when it is
                            // non-empty.
                            if (!StringUtils.isEmpty(careFullyMatchListResp.getModelDesc())) {
                                excellentMatchDesc.setText(careFullyMatchListResp.getModelDesc());
                            }
                            updateModelTime();
                        }

                        @Override
                        public void onError(Throwable t) {
                            LogUtil.e(t);
                            if (t instanceof ServerError) {
                                ServerError serverError = (ServerError) t;
                                // Server code 2967 shows the VIP prompt, and 2964 or 3998 show the
                                // empty state. Any other server error shows retry with its
                                // message, and a non-server error shows a plain retry. Every path
                                // then stops refreshing and load-more.
                                if ("2967".equals(serverError.getErrorCode())) {
                                    ExcellentMatchListFragment.this.showNeedVip();
                                } else if ("2964".equals(serverError.getErrorCode())
                                        || "3998".equals(serverError.getErrorCode())) {
                                    showEmpty();
                                } else {
                                    showRetry(serverError);
                                }
                            } else {
                                showRetry();
                            }
                            if (refreshLayout != null) {
                                refreshLayout.endRefreshing();
                            }
                            matchAdapter.loadMoreComplete();
                            matchAdapter.removeAllFooterView();
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        } else {//其余模型
            // Same handling as the setting-model subscriber above; only the endpoint differs.
            subscribe = Api.ins().getSchemeAPI().careFullyMatchList(careFullyMatchListReq)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<CareFullyMatchListResp>() {
                        @Override
                        public void onNext(CareFullyMatchListResp careFullyMatchListResp) {
                            LogUtil.d("careFullyMatchListResp", careFullyMatchListResp);
                            showContent();
                            matchAdapter.removeAllFooterView();
                            if (refreshLayout != null) {
                                refreshLayout.endRefreshing();
                                refreshLayout.setPullDownRefreshEnable(true);
                            }
                            matchAdapter.setEmptyView(R.layout.item_layout_empty_view);
                            matchAdapter.loadMoreComplete();
                            if (!careFullyMatchListResp.isOpStatus() && type.equals("setting-model")) {//如果是自定义模型提示去设置模型
                                statusView.showSettingModelHint();
                                return;
                            }
                            List<MatchCareFullyBean> matchCareFullyBeanList = careFullyMatchListResp.getMatchCareFullyBeanList();
                            int size = matchCareFullyBeanList.size();
                            if (page == 1) {
                                matchAdapter.setNewData(matchCareFullyBeanList);
                            } else {
                                matchAdapter.addData((Collection) matchCareFullyBeanList);
                            }
                            if (size == 10) {//还有下一页
                                matchAdapter.setEnableLoadMore(true);
                            } else {//没有下一页不显示加载更多
                                matchAdapter.setEnableLoadMore(false);
                            }
                            if (!StringUtils.isEmpty(careFullyMatchListResp.getModelDesc())) {
                                excellentMatchDesc.setText(careFullyMatchListResp.getModelDesc());
                            }
                            updateModelTime();
                        }

                        @Override
                        public void onError(Throwable t) {
                            LogUtil.e(t);
                            if (t instanceof ServerError) {
                                ServerError serverError = (ServerError) t;
                                // Error codes map to the same states as in the setting-model
                                // subscriber.
                                if ("2967".equals(serverError.getErrorCode())) {
                                    ExcellentMatchListFragment.this.showNeedVip();
                                } else if ("2964".equals(serverError.getErrorCode())
                                        || "3998".equals(serverError.getErrorCode())) {
                                    showEmpty();
                                } else {
                                    showRetry(serverError);
                                }
                            } else {
                                showRetry();
                            }
                            if (refreshLayout != null) {
                                refreshLayout.endRefreshing();
                            }
                            matchAdapter.loadMoreComplete();
                            matchAdapter.removeAllFooterView();
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }

        // Whichever branch ran, its single subscription goes to the base fragment's
        // addSubscription.
        addSubscription(subscribe);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        if (matchAdapter == null) {
            return;
        }
        // Only this tab's two result codes, or 8000, react here. For index 1, code 4001 marks the
        // row at KEY_DATA_POSITION picked and 4101 unpicks it.
        if (
                resultCode == (resultCodeBase + index) ||
                        resultCode == (resultCodeBase + index + 100)
        ) {
            boolean baseResult = resultCode == (resultCodeBase + index);
            // A missing position extra defaults to row 0. A position at or past the list end
            // reloads from page 1 instead.
            int position = data.getIntExtra("KEY_DATA_POSITION", 0);
            if (position < matchAdapter.getData().size()) {
                MatchCareFullyBean matchCareFullyBean = (MatchCareFullyBean) matchAdapter.getData().get(position);
                matchCareFullyBean.setAlreadyChoice(baseResult);
                matchAdapter.notifyDataSetChanged();
            } else {
                page = 1;
                loadMatches(leagueFilter);
            }
        } else if (resultCode == 8000) {
            page = 1;
            loadMatches(leagueFilter);
        }
    }

    public void showFilterDialog(CareFullyFilterResp resp) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_match_filter, null);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.customView(contentView, false);
        builder.cancelable(true);
        // The dialog is shown first, then the holder is built: its constructor prepares the
        // section list and bindFilter fills it with the response groups.
        MaterialDialog dialog = builder.show();
        new MatchFilterDialogViewHolder(this, dialog, contentView).bindFilter(resp);
    }

    /**
     * Drives the filter dialog: a list of league group sections, each with an optional grid of
     * leagues. Selecting a section unselects all the others. The outer list's height is set in
     * code to a base height plus the open section's grid height. Confirm collects the choice and
     * submits it on behalf of the owning fragment.
     */
    public static class MatchFilterDialogViewHolder {
        @BindView(R.id.dialog_match_filter_close)
        ImageButton dialogMatchFilterClose;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.dialog_match_filter_sure)
        WJTextView dialogMatchFilterSure;
        private ExcellentMatchListFragment fragment;
        private MaterialDialog dialog;
        /**
         * Set by bindFilter before the sections are handed to the adapter. bindLeagueList and
         * selectSection read its base height.
         */
        private CareFullyFilterResp filterResp;
        private BaseQuickAdapter<CareFullyFilterBean, BaseViewHolder> sectionAdapter;

        public MatchFilterDialogViewHolder(ExcellentMatchListFragment fragment, MaterialDialog dialog, View view) {
            this.fragment = fragment;
            this.dialog = dialog;
            // The ButterKnife binding also wires the close and confirm clicks to onViewClicked.
            // initSectionList needs the bound recyclerView, so it runs after this.
            ButterKnife.bind(this, view);
            initSectionList();
        }

        @OnClick({R.id.dialog_match_filter_close, R.id.dialog_match_filter_sure})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.dialog_match_filter_close:
                    dialog.dismiss();
                    break;
                case R.id.dialog_match_filter_sure:
                    // Confirm takes only the first chosen section. That means its chosen leagues'
                    // types, or the section's own type when it has no leagues. A chosen section
                    // with league A picked and B not yields just A's type.
                    List<String> preferenceIds = new ArrayList<>();
                    for (CareFullyFilterBean section : sectionAdapter.getData()) {
                        if (section.isChoiceThis()) {
                            if (section.getSonList() != null && section.getSonList().size() > 0) {
                                for (CareFullyFilterBean sonLeague : section.getSonList()) {
                                    if (sonLeague.isChoiceThis()) {
                                        preferenceIds.add(sonLeague.getType());
                                    }
                                }
                            } else {
                                preferenceIds.add(section.getType());
                            }
                            break;
                        }
                    }
                    // An empty selection shows a toast and keeps the dialog open.
                    if (ListUtils.isEmpty(preferenceIds)) {
                        ToastUtil.getInstance().show("请至少选择一个选项");
                        return;
                    }
                    // The types are joined with commas, the same form loadMatchesFiltered splits.
                    submitFilter(StringUtils.join(preferenceIds, ","));
                    break;
            }
        }

        public void initSectionList() {
            sectionAdapter = new BaseQuickAdapter<CareFullyFilterBean, BaseViewHolder>(R.layout.dialog_match_filter_item) {
                @Override
                protected void convert(final BaseViewHolder helper, final CareFullyFilterBean item) {
                    String league = item.getName();
                    // The names 竞彩 and 胜负彩 are shown as 官方 and 热门; other names show as given.
                    if ("竞彩".equals(league)) {
                        league = "官方";
                    } else if ("胜负彩".equals(league)) {
                        league = "热门";
                    }
                    // The arrow icon follows isShowSub and shows only when the section has
                    // leagues. The league grid shows only while isShowSub is true.
                    helper.setText(R.id.dialog_match_filter_select, league)
                            .setBackgroundRes(R.id.dialog_match_filter_row, item.isShowSub() ? R.mipmap.black_arrow_up : R.mipmap.black_arrow_down)
                            .setGone(R.id.dialog_match_filter_row, item.getSonList() != null && item.getSonList().size() != 0)
                            .setGone(R.id.league_recycle_view, item.isShowSub());
                    ((Button) helper.getView(R.id.dialog_match_filter_select)).setSelected(item.isChoiceThis());
                    RecyclerView leagueRecyclerView = helper.getView(R.id.league_recycle_view);
                    // Each bind of a section row gives its league grid a fresh adapter over that
                    // section's leagues.
                    bindLeagueList(leagueRecyclerView, item.getSonList(), item);
                    helper.addOnClickListener(R.id.dialog_match_filter_section);
                }
            };
            sectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.dialog_match_filter_section) {//所有标题点击事件
                        selectSection(position);
                    }
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(dialog.getContext());
            recyclerView.setLayoutManager(layoutManager);
            sectionAdapter.bindToRecyclerView(recyclerView);
        }

        /**
         * Tapping a league flips its chosen flag and recolors the tapped view directly, without
         * rebinding. The grid's height is derived from the league count: three per line, 30dp
         * lines with 10dp gaps.
         */
        public void bindLeagueList(RecyclerView recyclerView, List<CareFullyFilterBean> sonList, CareFullyFilterBean section) {
            BaseQuickAdapter<CareFullyFilterBean, BaseViewHolder> leagueAdapter =
                    new BaseQuickAdapter<CareFullyFilterBean, BaseViewHolder>(R.layout.dialog_match_filter_league) {
                        @Override
                        protected void convert(final BaseViewHolder helper, CareFullyFilterBean item) {
                            String league = item.getName();
                            if ("竞彩".equals(league)) {
                                league = "官方";
                            } else if ("胜负彩".equals(league)) {
                                league = "热门";
                            }
                            helper.setText(R.id.dialog_match_filter_league_text, league)
                                    .setBackgroundColor(R.id.dialog_match_filter_league_text, Color.parseColor(item.isChoiceThis() ? "#FFAA00" : "#E6E6E6"))
                                    .setTextColor(R.id.dialog_match_filter_league_text, Color.parseColor(item.isChoiceThis() ? "#ffffff" : "#999999"));
                        }
                    };
            leagueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CareFullyFilterBean league = (CareFullyFilterBean) adapter.getData().get(position);
                    league.setChoiceThis(!league.isChoiceThis());
                    TextView leagueText = (TextView) view.findViewById(R.id.dialog_match_filter_league_text);
                    leagueText.setTextColor(Color.parseColor(league.isChoiceThis() ? "#ffffff" : "#999999"));
                    leagueText.setBackgroundColor(Color.parseColor(league.isChoiceThis() ? "#FFAA00" : "#E6E6E6"));
                }
            });
            // The layout manager and decoration are added only when the grid has none, because
            // convert can bind the same recycled view again and would otherwise stack decorations.
            if (recyclerView.getLayoutManager() == null) {
                GridLayoutManager layoutManager = new GridLayoutManager(dialog.getContext(), 3);
                recyclerView.addItemDecoration(new RecyclerItemDecoration(10, 3));
                recyclerView.setLayoutManager(layoutManager);
            }
            recyclerView.setAdapter(leagueAdapter);
            leagueAdapter.setNewData(sonList);
            //设置高度
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            int line = 0;
            if (sonList != null && sonList.size() > 0) {
                // For example, 7 leagues give ceil(7 / 3.0) = 3 lines and 3 * 30 + 2 * 10 = 110dp.
                line = (int) Math.ceil(sonList.size() / 3.0);
            }
            params.height = DensityUtil.dip2px(dialog.getContext(), line * 30 + (line - 1) * 10);
            recyclerView.setLayoutParams(params);
            // The height is saved on the section so that selectSection can size the outer list
            // without measuring.
            section.setRecycleViewHeight(params.height);
            // An open section also resizes the outer list to the base height plus this grid's
            // height.
            if (section.isShowSub()) {
                ViewGroup.LayoutParams sectionParams = this.recyclerView.getLayoutParams();
                sectionParams.height = filterResp.getBaseHeight() + section.getRecycleViewHeight();
                this.recyclerView.setLayoutParams(sectionParams);
            }
        }

        /**
         * Makes the section at index the only chosen one and sets every league's flag to match its
         * section. Each league grid is refreshed through getViewByPosition. The outer list is then
         * resized to the base height plus the chosen section's saved grid height. With 4 sections
         * the base is 4 * 45 = 180dp in pixels, and choosing a section with a 110dp grid adds that
         * on top.
         */
        public void selectSection(int index) {
            CareFullyFilterBean section = (CareFullyFilterBean) sectionAdapter.getData().get(index);
            int sectionHeight = 0;
            for (int i = 0; i < sectionAdapter.getData().size(); i++) {
                CareFullyFilterBean careFullyFilterBean = (CareFullyFilterBean) sectionAdapter.getData().get(i);
                careFullyFilterBean.setChoiceThis(i == index);
                if (careFullyFilterBean.getSonList() != null && careFullyFilterBean.getSonList().size() > 0) {
                    if (i == index) {
                        sectionHeight += careFullyFilterBean.getRecycleViewHeight();
                    }
                    for (CareFullyFilterBean careFullyFilterBean1 : careFullyFilterBean.getSonList()) {
                        careFullyFilterBean1.setChoiceThis(i == index);
                    }
                    RecyclerView recyclerView = (RecyclerView) sectionAdapter.getViewByPosition(i, R.id.league_recycle_view);
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            params.height = filterResp.getBaseHeight() + sectionHeight;
            recyclerView.setLayoutParams(params);
            sectionAdapter.notifyDataSetChanged();
        }

        public void bindFilter(CareFullyFilterResp filterResp) {
            // A null or empty group list leaves the dialog empty and filterResp unset.
            if (filterResp.getList() != null && filterResp.getList().size() != 0) {
                boolean findChoiceTag = false;
                for (CareFullyFilterBean careFullyFilterBean : filterResp.getList()) {
                    if (careFullyFilterBean.isChoiceThis()) {
                        findChoiceTag = true;
                        break;
                    }
                }
                // If the server marks no section as chosen, the first section and all its leagues
                // become chosen.
                if (!findChoiceTag) {
                    CareFullyFilterBean sectionOne = filterResp.getList().get(0);
                    sectionOne.setChoiceThis(true);
                    if (sectionOne.getSonList() != null) {
                        for (CareFullyFilterBean league : sectionOne.getSonList()) {
                            league.setChoiceThis(true);
                        }
                    }
                }
                this.filterResp = filterResp;
                sectionAdapter.setNewData(filterResp.getList());
                // The base height is 45dp per section, converted to pixels; for example, 4
                // sections give 180dp.
                filterResp.setBaseHeight(DensityUtil.dip2px(dialog.getContext(), filterResp.getList().size() * 45));
            }
        }

        /**
         * Saves the joined types as preference type 1. On success, it resets the owning fragment's
         * page to 1, posts a TokenEvent carrying the same string so every registered list reloads
         * with it, and closes the dialog. On error the dialog stays open, and only ServerError
         * messages are toasted.
         */
        public void submitFilter(String preferenceIds) {//提交筛选条件
            EditUserPreferenceSettingReq editUserPreferenceSettingReq = new EditUserPreferenceSettingReq();
            editUserPreferenceSettingReq.setUserId(UserManage.getInstance().getUserId());
            editUserPreferenceSettingReq.setPreferenceIds(preferenceIds);
            editUserPreferenceSettingReq.setPreferenceType(1);
            rx.Subscription subscribe = Api.ins().getMatchAPI().submitLeagueFilter(editUserPreferenceSettingReq)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<BaseResp>() {

                        @Override
                        public void onNext(BaseResp o) {
                            // Only the owning fragment's page is reset here. Other registered
                            // lists receive the event with their own page unchanged.
                            fragment.page = 1;
                            TokenEvent event = new TokenEvent();
                            event.leagueFilter = preferenceIds;
                            EventBus.getDefault().post(event);
                            dialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable t) {
                            LogUtil.e(t);
                            if (t instanceof ServerError) {
                                ToastUtil.getInstance().show(((ServerError) t).getMsg());
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
            fragment.addSubscription(subscribe);
        }

    }

    public void updateModelTime() {
        //当前时间按5分钟取整显示
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The current local minute is floored to a multiple of 5, so 14:37 shows as 14:35 and
        // 14:40 stays 14:40.
        int minute = (int) Math.floor((double) calendar.get(Calendar.MINUTE) / 5) * 5;//向下取整
        String time = String.format("模型更新时间：%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), minute);
        excellentMatchUpdateTime.setText(time);
    }
}
